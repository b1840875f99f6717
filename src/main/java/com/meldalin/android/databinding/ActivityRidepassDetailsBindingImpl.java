/*
 * This class binds the ride-pass details screen. It maps the inflated views into the parent's
 * fields, links three click targets to view-model methods, and keeps the purchase-policy text in
 * step with a LiveData read from the view model. Changes only set bits in mDirtyFlags and request
 * a rebind: 0x1 means the policy LiveData fired, 0x2 the included button binding changed, 0x4 the
 * view model was replaced, and 0x8 means refresh everything. executeBindings later takes and
 * clears those bits under the lock and applies only the updates they select, then runs the nested
 * payment-button binding. Clicks return through _internalCallbackOnClick with the id each listener
 * was given.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityRidepassDetailsBindingImpl extends ActivityRidepassDetailsBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-one binding slots. The payment-button layout is included inside slot 3, the
        // llPaymentMethod container, and its binding is placed in slot 6, which the constructor
        // reads as includePaymentButton.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(3, 
            new String[] {"layout_payment_button"},
            new int[] {6},
            new int[] {com.meldalin.android.R.layout.layout_payment_button});
        // Views found by resource id rather than by tag, each mapped to the slot from which the
        // private constructor reads it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 7);
        sViewsWithIds.put(R.id.txtPlanName, 8);
        sViewsWithIds.put(R.id.txtPlanPrice, 9);
        sViewsWithIds.put(R.id.txtPricePerMonth, 10);
        sViewsWithIds.put(R.id.layoutRidePass, 11);
        sViewsWithIds.put(R.id.imgExpire, 12);
        sViewsWithIds.put(R.id.txtExpireDate, 13);
        sViewsWithIds.put(R.id.txtExpireTime, 14);
        sViewsWithIds.put(R.id.imgRideTaken, 15);
        sViewsWithIds.put(R.id.txtRideTaken, 16);
        sViewsWithIds.put(R.id.txtMoneySave, 17);
        sViewsWithIds.put(R.id.imgMoneySaved, 18);
        sViewsWithIds.put(R.id.txtMoneySaved, 19);
        sViewsWithIds.put(R.id.txtWhatGet, 20);
        sViewsWithIds.put(R.id.layoutFeature1, 21);
        sViewsWithIds.put(R.id.csRideEveryRide, 22);
        sViewsWithIds.put(R.id.imgRidesEveryDay, 23);
        sViewsWithIds.put(R.id.txtRidesEveryDay, 24);
        sViewsWithIds.put(R.id.csMinutesEver, 25);
        sViewsWithIds.put(R.id.imgMinutesEveryRide, 26);
        sViewsWithIds.put(R.id.txtMinutesEveryRide, 27);
        sViewsWithIds.put(R.id.sdTxtAddPaymentMethod, 28);
        sViewsWithIds.put(R.id.txtAddPaymentMethod, 29);
        sViewsWithIds.put(R.id.viewSpace, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Listener ids: mCallback22 has id 1 for the app bar back action, mCallback23 has id 2 for the
     * payment-type button, and mCallback24 has id 3 for the extend/cancel button. The id picks the
     * branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityRidepassDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 31-element array using the include
        // and id tables above. The private constructor then picks each view out of that array by
        // slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityRidepassDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the policy LiveData and slot 1 is the included
        // payment-button binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.meldalin.android.view.CustomMaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.meldalin.android.databinding.LayoutPaymentButtonBinding) bindings[6]
            , (com.meldalin.android.view.CustomPlanFeaturesLayout) bindings[21]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (android.widget.Space) bindings[30]
            );
        // Once these views are found, the tag values that marked them for lookup are reset to
        // null.
        this.btnExtendCancel.setTag(null);
        this.btnPaymentType.setTag(null);
        this.includeAppbar.setTag(null);
        // Links the nested binding to this one as its container before any rebind is requested.
        setContainedBinding(this.includePaymentButton);
        this.llPaymentMethod.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPurchasePolicy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so that the first executeBindings attaches the click listeners
        // and sets the policy text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The value 0x8 alone matches both the 0xd text mask and
                // the 0x8 listener mask, so every update in executeBindings runs on the next pass.
                mDirtyFlags = 0x8L;
        }
        // The nested binding keeps its own flags and must be invalidated on its own.
        includePaymentButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as well, because executeBindings runs it at
        // the end.
        if (includePaymentButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The view model, id 85, is the only variable here. Any other id returns false so the
        // caller can tell the value was not accepted. An object of the wrong type fails the cast.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next pass re-reads txtReservationPolicy from
            // the new model and moves the LiveData registration to it. The listener branch (0x8)
            // is skipped because the listeners read mVm at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the included layout observe its own LiveData. This binding
        // needs the same owner for its slot-0 LiveData to deliver updates.
        includePaymentButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or to the contained
        // binding: 0 is the policy LiveData and 1 is the payment-button binding. Other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTxtReservationPolicy((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludePaymentButton((com.meldalin.android.databinding.LayoutPaymentButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTxtReservationPolicy(androidx.lifecycle.MutableLiveData<java.lang.String> VmTxtReservationPolicy, int fieldId) {
        // Only fieldId 0 counts. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePaymentButton(com.meldalin.android.databinding.LayoutPaymentButtonBinding IncludePaymentButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes that arrive during
            // this pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTxtReservationPolicyGetValue = null;
        com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTxtReservationPolicy = null;

        // 0xd is 0x1 | 0x4 | 0x8, so the text is re-read when the LiveData fires, when the view
        // model is replaced, or on a full refresh. Example: after only setVm the flags are 0x4,
        // and 0x4 & 0xd = 0x4, so this branch runs; 0x4 & 0x8 = 0, so the listener branch does
        // not.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.txtReservationPolicy
                    vmTxtReservationPolicy = vm.getTxtReservationPolicy();
                }
                // Called even when the LiveData is null, so that the previous model's LiveData is
                // dropped from slot 0.
                updateLiveDataRegistration(0, vmTxtReservationPolicy);


                // A null model or a null LiveData leaves the value null, and setText then clears
                // txtPurchasePolicy.
                if (vmTxtReservationPolicy != null) {
                    // read vm.txtReservationPolicy.getValue()
                    vmTxtReservationPolicyGetValue = vmTxtReservationPolicy.getValue();
                }
        }
        // Listeners are attached only on a full refresh. They never need attaching again, because
        // each one looks up mVm when clicked.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnExtendCancel.setOnClickListener(mCallback24);
            // btnPaymentType and includeAppbar take the listener through their own methods rather
            // than through setOnClickListener.
            this.btnPaymentType.onClickListener(mCallback23);
            this.includeAppbar.onBackClickListener(mCallback22);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPurchasePolicy, vmTxtReservationPolicyGetValue);
        }
        // Runs the included layout's pending updates after this layout's own updates.
        executeBindingsOn(includePaymentButton);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the app bar back action, 2 the payment-type button and 3 the extend/cancel
        // button, matching the listeners built in the constructor. With no view model set, the
        // click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsViewModel vm = mVm;


                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onPaymentModeEvent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.meldalin.android.ui.main.menu.ridepass.ridepassdetails.RidePassDetailsViewModel vm = mVm;


                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onCancelExtendEvent();
                }
                break;
            }
        }
    }
}
