/*
 * Connects the scan-ride screen's layout views to a ScanRideViewModel. The constructor maps the
 * view tree into a twelve-slot array, hands the slots to the base-class fields, builds four click
 * listeners tagged with source ids 1–4 and marks the binding dirty. executeBindings then attaches
 * those listeners to btnUnlock, imgBack, imgFlash and imgKeyboard. Each tap comes back through
 * _internalCallbackOnClick, which forwards it to whatever view model is stored at that moment.
 * mDirtyFlags, guarded by the instance lock, is the state shared by setVm, invalidateAll and
 * executeBindings.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityScanRideBindingImpl extends ActivityScanRideBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. The slots listed run from
        // 5 to 11, so the size 12 passed to mapBindings must stay above the highest one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meldalin.android.R.id.previewView, 5);
        sViewsWithIds.put(com.meldalin.android.R.id.scrollScanner, 6);
        sViewsWithIds.put(com.meldalin.android.R.id.materialTextView, 7);
        sViewsWithIds.put(com.meldalin.android.R.id.viewScanner, 8);
        sViewsWithIds.put(com.meldalin.android.R.id.materialTextView4, 9);
        sViewsWithIds.put(com.meldalin.android.R.id.materialTextView3, 10);
        sViewsWithIds.put(com.meldalin.android.R.id.txtInputVehicleId, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback70;

    public ActivityScanRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the slot array that the private constructor
        // consumes. Each cast there throws ClassCastException if the view in that slot has a
        // different class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityScanRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (androidx.camera.view.PreviewView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the views taken from slots 0–4 once they are mapped, and setRootTag
        // records this binding on the root view.
        this.btnUnlock.setTag(null);
        this.imgBack.setTag(null);
        this.imgFlash.setTag(null);
        this.imgKeyboard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.meldalin.android.generated.callback.OnClickListener(this, 4);
        // The field initializer has already set mDirtyFlags to all ones by this point.
        // invalidateAll narrows it to 0x2 so that the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 from setVm is dropped.
                // executeBindings acts only on 0x2, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the all-ones value present before the
            // constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 85 is accepted. Any other id leaves the binding untouched and returns false, and
        // a value of the wrong type fails the cast to ScanRideViewModel.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.scanride.ScanRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.scanride.ScanRideViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and zero
            // the flags. A set that races a rebind either lands in that snapshot or stays for the
            // next pass.
            mDirtyFlags |= 0x1L;
        }
        // The listeners read mVm when a tap happens, so a new view model takes effect on the next
        // tap without reattaching anything.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock makes the snapshot atomic, and flags set afterwards
        // stay in mDirtyFlags for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.scanride.ScanRideViewModel vm = mVm;
        // Only bit 0x2, set by invalidateAll, attaches the listeners. For example, calling setVm
        // after the first bind leaves the flags at 0x1; this pass clears them and skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnUnlock.setOnClickListener(mCallback69);
            this.imgBack.setOnClickListener(mCallback67);
            this.imgFlash.setOnClickListener(mCallback68);
            this.imgKeyboard.setOnClickListener(mCallback70);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown source id matches no case and the tap does nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // vm
                com.meldalin.android.ui.scanride.ScanRideViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // If the view model is null when the tap arrives, the tap is dropped without
                // error.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onUnLockEvent();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm
                com.meldalin.android.ui.scanride.ScanRideViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.meldalin.android.ui.scanride.ScanRideViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onTouchEvent();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.meldalin.android.ui.scanride.ScanRideViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onKeyBordEvent();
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
