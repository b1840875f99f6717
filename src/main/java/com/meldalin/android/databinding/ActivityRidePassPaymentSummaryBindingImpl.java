/*
 * Binds the ride-pass payment summary layout to its view model. The constructor locates the views,
 * wraps two click sources as numbered callbacks and requests a full bind; executeBindings then
 * attaches those callbacks. Clicks come back through _internalCallbackOnClick, which forwards them
 * to whatever view model is set when the click happens. A bit mask in mDirtyFlags, guarded by
 * synchronized(this), records what must be rebound: setters and invalidateAll set bits, and
 * executeBindings takes and clears them together. The model variable is only stored, and no
 * observable fields are watched.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class ActivityRidePassPaymentSummaryBindingImpl extends ActivityRidePassPaymentSummaryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slots in the bindings array; slots 3 to 12 are found by id
     * here, while slots 0 to 2 (scroll view, app bar, OK button) are the tagged views whose tags
     * the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    /**
     * Carries source id 1 for the app bar's back action; mCallback47 above carries id 2 for the OK
     * button.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    static {
        sIncludes = null;
        {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.txtPricingDetails, 3);
            sViewsWithIds.put(R.id.cnPassDetails, 4);
            sViewsWithIds.put(R.id.txtPassPriceTitle, 5);
            sViewsWithIds.put(R.id.txtPassPrice, 6);
            sViewsWithIds.put(R.id.cnTax, 7);
            sViewsWithIds.put(R.id.txtTaxTitle, 8);
            sViewsWithIds.put(R.id.txtTax, 9);
            sViewsWithIds.put(R.id.cnTotal, 10);
            sViewsWithIds.put(R.id.txtTotalTitle, 11);
            sViewsWithIds.put(R.id.txtTotal, 12);
        }
    }

    public ActivityRidePassPaymentSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 13 slots, one for each index 0 to 12 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityRidePassPaymentSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, so onFieldChange never has a change to
        // handle here.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // The three tagged views have their tags cleared once they are located, and setRootTag
        // then ties the root view to this binding.
        this.btnOk.setTag(null);
        this.includeAppbar.setTag(null);
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        // These source ids must match the cases in _internalCallbackOnClick: 2 goes to onOkEvent
        // and 1 goes to onBackPressed.
        mCallback46 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value on
                // construction. A full rebind is marked only by 0x4, the bit executeBindings tests
                // before attaching the click listeners.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable ids: 79 = model, 85 = vm
        boolean variableSet = true;
        if (79 == variableId) {
            setModel((com.meldalin.common.repository.response.Passes) variable);
        }
        else if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.ridepass.paymentsummary.RidePassPaymentSummaryViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.meldalin.common.repository.response.Passes Model) {
        this.mModel = Model;
    }
    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.ridepass.paymentsummary.RidePassPaymentSummaryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets the vm bit 0x2, but executeBindings tests only 0x4, so this schedules a pass
            // that attaches nothing new. The listeners still reach the new vm, because clicks read
            // mVm when they happen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is read and cleared under the lock, so a bit set after this point stays for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.ridepass.paymentsummary.RidePassPaymentSummaryViewModel vm = mVm;
        // Example: after construction the mask is 0x4, so both listeners are attached; a later
        // setVm leaves only 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnOk.setOnClickListener(mCallback47);
            this.includeAppbar.onBackClickListener(mCallback46);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm
        com.meldalin.android.ui.main.menu.ridepass.paymentsummary.RidePassPaymentSummaryViewModel vm = mVm;



        // vm was read once above, so the null check and the call see the same object; a click with
        // no vm set does nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {



                    vm.onOkEvent();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onBackPressed();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
