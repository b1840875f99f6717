/*
 * Connects the scan-vehicle layout to a ScanVehicleViewModel, with imgBack as the only clickable
 * view. The constructor maps the view tree into six slots, fills the base-class fields, builds one
 * click listener and marks the binding dirty. executeBindings then attaches that listener to
 * imgBack. Each tap reaches _internalCallbackOnClick, which calls onBackPressed on whatever view
 * model is stored at that moment. mDirtyFlags, guarded by the instance lock, is the state shared
 * by setVm, invalidateAll and executeBindings.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScanVehicleBindingImpl extends ActivityScanVehicleBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2–5. The size 6 passed to mapBindings makes 5 the highest usable
        // slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meldalin.android.R.id.previewView, 2);
        sViewsWithIds.put(com.meldalin.android.R.id.scrollScanner, 3);
        sViewsWithIds.put(com.meldalin.android.R.id.materialTextView, 4);
        sViewsWithIds.put(com.meldalin.android.R.id.viewScanner, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback4;

    public ActivityScanVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityScanVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears the tags on the mapped imgBack and root container, and setRootTag records this
        // binding on the root view.
        this.imgBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones. invalidateAll narrows it
        // to 0x2 so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1, which is harmless because executeBindings reads
                // only 0x2.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only id 85 sets the view model. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Set under the lock that executeBindings uses when it snapshots and zeroes the flags,
            // so a racing update survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        // The listener reads mVm at tap time, so nothing needs reattaching when the view model
        // changes.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is reported for any id.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset are atomic, and bits set later stay pending for the next
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleViewModel vm = mVm;
        // Only the 0x2 bit from invalidateAll does work. Flags holding only 0x1 from setVm are
        // cleared and nothing else happens.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgBack.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        // With no view model stored, the back tap is ignored.
        if (vmJavaLangObjectNull) {


            vm.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
