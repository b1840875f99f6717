/*
 * Binds the no-record layout by placing three child views, found by id, into the base binding's
 * fields and keeping the root ConstraintLayout, whose visibility follows one Boolean variable.
 * Setting that variable, directly or through setVariable, marks a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object lock and applies VISIBLE or
 * GONE. The constructor calls invalidateAll, so the first pass applies a visibility even if the
 * variable is never set.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IncludeNoRecordBindingImpl extends IncludeNoRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meldalin.android.R.id.imgNoRecord, 1);
        sViewsWithIds.put(com.meldalin.android.R.id.txtNoRecord, 2);
        sViewsWithIds.put(com.meldalin.android.R.id.txtErrorMessage, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public IncludeNoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ids fill slots 1 to 3 and slot 0 holds the ConstraintLayout kept as mboundView0, so
        // mapBindings is asked for an array of 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IncludeNoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are tracked, which is why
        // onFieldChange simply returns false. Each cast must match the view type its slot holds,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With mIsShowView still null, this first pass unboxes to false and hides the root until
        // setIsShowView(true) arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This drops any pending bits and leaves only bit 1 (null). executeBindings tests
                // 0x3, so this alone forces the visibility to be recomputed.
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
        // Only id 73 is handled. A value that is not a Boolean throws ClassCastException, and any
        // other id returns false without storing anything.
        if (73 == variableId) {
            setIsShowView((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowView(@Nullable Boolean IsShowView) {
        this.mIsShowView = IsShowView;
        synchronized(this) {
            // Bit 0 marks isShowView dirty, under the same lock that executeBindings uses to read
            // and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a bit set by a concurrent setter is either
            // handled in this pass or kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowView = mIsShowView;
        int isShowViewViewVISIBLEViewGONE = 0;

        // The mask 0x3 covers both isShowView and the full-invalidate flag. For example, after
        // setIsShowView(true) the flags are 0x1, the test passes and the root becomes VISIBLE;
        // after setIsShowView(null) it becomes GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // a null isShowView counts as false
                boolean safeUnboxIsShowView = androidx.databinding.ViewDataBinding.safeUnbox(isShowView);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (safeUnboxIsShowView) {
                        dirtyFlags |= 0x8L;
                    } else {
                        dirtyFlags |= 0x4L;
                    }
                }
                // read isShowView ? View.VISIBLE : View.GONE
                isShowViewViewVISIBLEViewGONE = ((safeUnboxIsShowView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(isShowViewViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowView
        flag 1 (0x2L): null
    flag mapping end*/
}
