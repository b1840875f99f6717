/*
 * Wires the photo preview screen's buttons and app bar back action to a TakePhotoViewModel. The
 * constructor maps nine views, builds three click listeners and calls invalidateAll. Its bit 0x8
 * makes the next executeBindings attach those listeners, and executeBindings acts on the views
 * only when that bit is set. Each listener reports an id to _internalCallbackOnClick, which reads
 * mVm at click time and calls onBackPressed, onSharePhotoPressed or onRetakePressed. The two
 * Boolean setters only store their values.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityPreviewRideImageBindingImpl extends ActivityPreviewRideImageBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that no expression touches are found by id and stored at indexes 4 to 8. Index 0
        // is the root, and indexes 1 to 3 hold the app bar and the two buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgPreview, 4);
        sViewsWithIds.put(R.id.imgBorder, 5);
        sViewsWithIds.put(R.id.txtDescriptionMessage, 6);
        sViewsWithIds.put(R.id.guideline1, 7);
        sViewsWithIds.put(R.id.layoutSpace, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback131;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback129;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPreviewRideImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 slots cover indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewRideImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (androidx.legacy.widget.Space) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        this.buttonRetake.setTag(null);
        this.buttonSharePhoto.setTag(null);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback131 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback130 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback129 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a full invalidation leaves exactly the one
                // bit that re-attaches the listeners.
                mDirtyFlags = 0x8L;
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
        // Dispatches by variable id: 19 and 37 go to the Boolean setters and 85 goes to setVm. Any
        // other id returns false.
        if (19 == variableId) {
            setIsHideTakePhotoBtn((java.lang.Boolean) variable);
        }
        else if (85 == variableId) {
            setVm((com.meldalin.android.ui.takephoto.TakePhotoViewModel) variable);
        }
        else if (37 == variableId) {
            setIsShowCameraView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHideTakePhotoBtn(@Nullable java.lang.Boolean IsHideTakePhotoBtn) {
        // Stores the flag only; it sets no dirty bit and requests no rebind.
        this.mIsHideTakePhotoBtn = IsHideTakePhotoBtn;
    }
    @Override
    public void setVm(@Nullable com.meldalin.android.ui.takephoto.TakePhotoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x2, but executeBindings tests only 0x8, so the next pass just clears this
            // bit. The listeners pick up the new mVm on their next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setIsShowCameraView(@Nullable java.lang.Boolean IsShowCameraView) {
        // Stores the flag only, with no dirty bit and no rebind, the same as
        // setIsHideTakePhotoBtn.
        this.mIsShowCameraView = IsShowCameraView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bits set by a setter during the pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.takephoto.TakePhotoViewModel vm = mVm;
        // Example: right after construction the flags are 0x8, so this branch runs. A later setVm
        // leaves only 0x2, so the branch is skipped.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonRetake.setOnClickListener(mCallback131);
            this.buttonSharePhoto.setOnClickListener(mCallback130);
            this.includeAppbar.onBackClickListener(mCallback129);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.meldalin.android.ui.takephoto.TakePhotoViewModel vm = mVm;


                // With no view model the click is ignored; the local copy keeps the check and the
                // call on the same object.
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
                com.meldalin.android.ui.takephoto.TakePhotoViewModel vm = mVm;


                // Share button, id 2; it is ignored while no view model is set.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onSharePhotoPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.meldalin.android.ui.takephoto.TakePhotoViewModel vm = mVm;


                // Retake button, id 3; it is also ignored while no view model is set.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onRetakePressed();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 1 (0x2L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
