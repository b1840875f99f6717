/*
 * Concrete binding for the keep vehicle layout. It maps the layout's views into a 16-slot array,
 * hands them to the parent's fields and routes three click sources to the view model. One
 * dirty-flag word, guarded by synchronized(this), records a view model change (0x1) or a full
 * rebind (0x2). executeBindings clears the word and, on 0x2, attaches the listeners for the
 * toolbar back action and the your-keep and past-keep buttons. Each listener's source id lets
 * _internalCallbackOnClick pick the view model method, and mVm is read only at click time.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

/**
 * Implements the callback Listener interface so the three OnClickListener instances share one
 * dispatch method, keyed by source id.
 */
public class ActivityKeepVehicleBindingImpl extends ActivityKeepVehicleBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because the single include, at slot 5, is bound directly in the constructor rather than
     * through this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map covering slots 5 to 15; slots 0 to 4 are found by layout tag and have their
     * tags cleared afterward.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutNewReservation, 5);
        sViewsWithIds.put(R.id.toggleButtonKeep, 6);
        sViewsWithIds.put(R.id.rvKeepVehicles, 7);
        sViewsWithIds.put(R.id.llEmpty, 8);
        sViewsWithIds.put(R.id.imgKeepMap, 9);
        sViewsWithIds.put(R.id.txtKeepTag1, 10);
        sViewsWithIds.put(R.id.txtKeepTag2, 11);
        sViewsWithIds.put(R.id.llDays, 12);
        sViewsWithIds.put(R.id.btn1Day, 13);
        sViewsWithIds.put(R.id.btn7Day, 14);
        sViewsWithIds.put(R.id.btn30Day, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback134;
    /**
     * Source ids: mCallback132 is 1 (back), mCallback133 is 2 (your keep), mCallback134 is 3 (past
     * keep).
     */
    private final android.view.View.OnClickListener mCallback132;

    /**
     * mapBindings fills slots 0 through 15; the root container is slot 0.
     */
    public ActivityKeepVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's order, not slot order: btn1Day comes from slot 13,
     * btn30Day from 15 and btn7Day from 14. An absent slot 5 yields a null fleet-code binding.
     */
    private ActivityKeepVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomMaterialButton) bindings[13]
            , (com.meldalin.android.view.CustomMaterialButton) bindings[15]
            , (com.meldalin.android.view.CustomMaterialButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (bindings[5] != null) ? LayoutFleetCodeBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            );
        // Clears the tags that marked these tag-located views during mapping.
        this.btnPastKeep.setTag(null);
        this.btnYourKeep.setTag(null);
        this.includeAppbar.setTag(null);
        this.llNewReservation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind on it can find it.
        setRootTag(root);
        // listeners
        mCallback133 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback134 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback132 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        // Listeners are created first, because the rebind this schedules installs them.
        invalidateAll();
    }

    /**
     * Overwrites the word with 0x2, discarding a pending 0x1 bit, which executeBindings ignores
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, including the all-ones starting value.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 85; any other id leaves state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x1 and notifies id 85. No view reads the view model during binding, so the change
     * is seen at the next click.
     */
    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Nothing observable is tracked with a local field count of 0, so this returns false and never
     * causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so bits set while binding runs survive for the
     * next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleViewModel vm = mVm;
        // Only three views get click listeners here. Example: after construction dirtyFlags is 0x2
        // and all three are attached; after a later setVm it is 0x1 and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnPastKeep.setOnClickListener(mCallback134);
            this.btnYourKeep.setOnClickListener(mCallback133);
            this.includeAppbar.onBackClickListener(mCallback132);
        }
    }
    /**
     * mVm is copied once into a local, so each null check and its call see the same object even if
     * setVm runs concurrently.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null, checked before vm.onPastKeepPressed()
        boolean vmOnPastKeepPressed = false;
        // vm != null, checked before vm.onYourKeepPressed()
        boolean vmOnYourKeepPressed = false;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.meldalin.android.ui.main.menu.keepvehicle.KeepVehicleViewModel vm = mVm;



        // Each case checks the view model for null first, so clicks before setVm, or after setting
        // null, do nothing.
        switch(sourceId) {
            case 2: {
                // vm.onYourKeepPressed()
                vmOnYourKeepPressed = (vm) != (null);
                if (vmOnYourKeepPressed) {


                    vm.onYourKeepPressed();
                }
                break;
            }
            case 3: {
                // vm.onPastKeepPressed()
                vmOnPastKeepPressed = (vm) != (null);
                if (vmOnPastKeepPressed) {


                    vm.onPastKeepPressed();
                }
                break;
            }
            // Source id 1 comes from the toolbar back action wired in executeBindings.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
