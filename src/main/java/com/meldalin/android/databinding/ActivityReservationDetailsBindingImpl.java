/*
 * Binds the reservation-details layout: it fills the parent's fields from a seventeen-slot view
 * array, wraps the seven included layouts in their own bindings, wires three click callbacks to
 * the view model and shows its reservation-policy text. The constructor clears the binding tags,
 * creates the callbacks and calls invalidateAll so the first pass attaches listeners and loads the
 * text. setVm and LiveData changes OR bits into mDirtyFlags; executeBindings takes and clears them
 * under the lock, re-registers the observed LiveData, then updates only what the set bits cover.
 * Clicks route through _internalCallbackOnClick, which calls the view model only while one is set.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityReservationDetailsBindingImpl extends ActivityReservationDetailsBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 16 are found by id; the included layouts among them arrive as their root
        // views and are turned into bindings by the two helpers below.
        sViewsWithIds.put(R.id.layoutPickUpLocation, 7);
        sViewsWithIds.put(R.id.layoutReturnLocation, 8);
        sViewsWithIds.put(R.id.daysLayout, 9);
        sViewsWithIds.put(R.id.priceLayout, 10);
        sViewsWithIds.put(R.id.rentalCostLayout, 11);
        sViewsWithIds.put(R.id.taxLayout, 12);
        sViewsWithIds.put(R.id.totalLayout, 13);
        sViewsWithIds.put(R.id.guideline1, 14);
        sViewsWithIds.put(R.id.guideline2, 15);
        sViewsWithIds.put(R.id.txtReservationDate, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ActivityReservationDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots, indices 0 to 16, the highest being txtReservationDate.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityReservationDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the policy-text LiveData, registered as local field 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.meldalin.android.view.CustomMaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , bindDetailsLayout(bindings[9])
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , bindLocationLayout(bindings[7])
            , bindLocationLayout(bindings[8])
            , bindDetailsLayout(bindings[10])
            , bindDetailsLayout(bindings[11])
            , bindDetailsLayout(bindings[12])
            , bindDetailsLayout(bindings[13])
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        this.btnPaymentMethodCard.setTag(null);
        this.btnReserve.setTag(null);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slots 2 and 3 have no public field; they are cast and kept only so their binding tags
        // can be cleared.
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.txtReservationPolicy.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback39 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback41 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback40 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    // Included layouts arrive as their root views; wrap each one in its binding.
    @Nullable
    private static com.meldalin.android.databinding.LayoutReservationDetailsBinding bindDetailsLayout(@Nullable Object item) {
        // A missing slot yields null instead of calling bind on a null view.
        return (item != null) ? com.meldalin.android.databinding.LayoutReservationDetailsBinding.bind((View) item) : null;
    }

    @Nullable
    private static com.meldalin.android.databinding.LayoutReservationLocationBinding bindLocationLayout(@Nullable Object item) {
        return (item != null) ? com.meldalin.android.databinding.LayoutReservationLocationBinding.bind((View) item) : null;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which lies inside the 0x7 mask too, so one pass both attaches
                // listeners and loads the policy text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so a caller setting variables by id can tell this layout
        // lacks it.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.ReservationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.ReservationDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies inside 0x7, so a new model makes the next pass re-read its policy text
            // and move the observation to that model's LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 matches the local field id passed to updateLiveDataRegistration(0, ...).
            case 0 :
                return onChangeVmTxtReservationPolicy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTxtReservationPolicy(androidx.lifecycle.MutableLiveData<java.lang.String> VmTxtReservationPolicy, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false, telling the base class that
        // nothing here changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true asks the base class to schedule executeBindings.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTxtReservationPolicyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTxtReservationPolicy = null;
        com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.ReservationDetailViewModel vm = mVm;

        // 0x7 covers all three bits; for example a LiveData update sets only 0x1, 0x1 & 0x7 = 1,
        // so the text is re-read while listeners (0x4) are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.txtReservationPolicy
                    vmTxtReservationPolicy = vm.getTxtReservationPolicy();
                }
                // Runs even when the LiveData is null, so the old registration is dropped when the
                // model or its field is gone.
                updateLiveDataRegistration(0, vmTxtReservationPolicy);


                // A null model or null LiveData leaves the text null, so the view shows no text
                // rather than keeping the old value.
                if (vmTxtReservationPolicy != null) {
                    // read vm.txtReservationPolicy.getValue()
                    vmTxtReservationPolicyGetValue = vmTxtReservationPolicy.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // onClickListener and onBackClickListener are methods of the custom views, called here
            // in place of the platform setter.
            this.btnPaymentMethodCard.onClickListener(mCallback40);
            this.btnReserve.setOnClickListener(mCallback41);
            this.includeAppbar.onBackClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReservationPolicy, vmTxtReservationPolicyGetValue);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm/onBackPressed

                boolean vmJavaLangObjectNull = false;

                // Checked at click time, so a click before setVm or after setVm(null) does
                // nothing.
                vmJavaLangObjectNull = (mVm) != (null);
                if (vmJavaLangObjectNull) {



                    mVm.onBackPressed();
                }
                break;
            }
            case 3: {
                // vm/onReserveBookingEvent

                boolean vmJavaLangObjectNull = false;

                // Same guard as the back branch: no model, no reservation call.
                vmJavaLangObjectNull = (mVm) != (null);
                if (vmJavaLangObjectNull) {



                    mVm.onReserveBookingEvent();
                }
                break;
            }
            case 2: {
                // vm/onPaymentModePressedEvent

                boolean vmJavaLangObjectNull = false;

                // A payment-mode tap is likewise dropped while mVm is null.
                vmJavaLangObjectNull = (mVm) != (null);
                if (vmJavaLangObjectNull) {



                    mVm.onPaymentModePressedEvent();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.txtReservationPolicy
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/

    private long mDirtyFlags = 0xffffffffffffffffL;
}
