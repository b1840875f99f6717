/*
 * Concrete binding for the helmet lock sheet that maps its views into an 11-slot array and stores
 * them in the parent's fields. It shows either imgLock or imgOgb depending on isOgbLock.
 * setIsOgbLock sets dirty bit 0x2 and requests a rebind, while invalidateAll sets 0x4.
 * executeBindings copies and clears the flags under lock, then applies both visibilities when
 * either bit is set. setIsHideRetry only stores its value, so it changes no view.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class BottomSheetHelmetLockBindingImpl extends BottomSheetHelmetLockBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots for mapBindings. Slots 0 to 2, which hold the root layout,
        // imgLock and imgOgb, are located by binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.crdView, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.lnrLock, 6);
        sViewsWithIds.put(R.id.txtMessage, 7);
        sViewsWithIds.put(R.id.txtCancel, 8);
        sViewsWithIds.put(R.id.btnSkip, 9);
        sViewsWithIds.put(R.id.btnUnLock, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public BottomSheetHelmetLockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BottomSheetHelmetLockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array entries are cast and passed in the parent constructor's order. Zero observable
        // fields means onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.imgLock.setTag(null);
        this.imgOgb.setTag(null);
        // Slot 0 is the root ConstraintLayout, kept here because the parent has no field for it.
        // Its tag is cleared like those of the two bound images.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so both images get a visibility before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit. It overwrites any pending bits and is covered
                // by the 0x6 mask in executeBindings.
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
        boolean variableSet = true;
        // Id 16 routes to isHideRetry and id 22 to isOgbLock. Other ids return false, and a value
        // that is not a Boolean fails at the cast.
        if (16 == variableId) {
            setIsHideRetry((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setIsOgbLock((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsHideRetry(@Nullable java.lang.Boolean IsHideRetry) {
        // Only stores the value: no dirty bit, no property notice and no rebind follow.
        this.mIsHideRetry = IsHideRetry;
    }
    @Override
    public void setIsOgbLock(@Nullable java.lang.Boolean IsOgbLock) {
        this.mIsOgbLock = IsOgbLock;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of id 22, then schedules executeBindings to apply the new
        // visibilities.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during binding
        // then sets a new bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOgbLock = mIsOgbLock;
        int isOgbLockViewGONEViewVISIBLE = 0;
        boolean isOgbLockGetValue = false;
        int isOgbLockViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // a null value counts as false
                isOgbLockGetValue = ViewDataBinding.safeUnbox(isOgbLock);
            if((dirtyFlags & 0x6L) != 0) {
                if(isOgbLockGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read isOgbLock ? View.GONE : View.VISIBLE
                isOgbLockViewGONEViewVISIBLE = ((isOgbLockGetValue) ? (8) : (0));
                // read isOgbLock ? View.VISIBLE : View.GONE
                isOgbLockViewVISIBLEViewGONE = ((isOgbLockGetValue) ? (0) : (8));
        }
        // Example: isOgbLock true gives imgLock 8, View.GONE, and imgOgb 0, View.VISIBLE. False or
        // null gives the reverse, so one image is VISIBLE and the other GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgLock.setVisibility(isOgbLockViewGONEViewVISIBLE);
            this.imgOgb.setVisibility(isOgbLockViewVISIBLEViewGONE);
        }
    }
}
