/*
 * Concrete no-internet binding. The constructor maps the inflated tree into a seven-slot array and
 * hands slots 1 to 6 to the base class as typed views. It keeps slot 0 as the ConstraintLayout
 * root, tags the root with this binding and marks the binding dirty. mDirtyFlags is shared by
 * invalidateAll, hasPendingBindings and executeBindings, each of which touches it under this
 * object's lock. setVariable routes three variable ids to the three Boolean setters, which store
 * the values in the base class fields.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class LayoutNoInternetBindingImpl extends LayoutNoInternetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 6 because slot 0 holds the root. These numbers are the indexes the
        // constructor reads from bindings; for example, btnRetry is put at 6 and read back from
        // bindings[6].
        sViewsWithIds.put(R.id.viewSlider, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.imgSuccess, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.txtMessage, 5);
        sViewsWithIds.put(R.id.btnRetry, 6);
    }
    /**
     * Begins with all bits set, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;
    // views
    private final @NonNull androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutNoInternetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root slot plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutNoInternetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, which is why
        // the indexes jump around.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's inflation tag first so that setRootTag can record this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets it;
                // requestRebind then schedules that pass.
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
        // Starts true and is cleared only by the final else, so an unknown id returns false and
        // sets nothing.
        boolean variableSet = true;
        if (74 == variableId) {
            setIsShowViewSlide((Boolean) variable);
        }
        else if (48 == variableId) {
            setIsShowFailed((Boolean) variable);
        }
        else if (38 == variableId) {
            setIsShowCloseBtn((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowViewSlide(@Nullable Boolean isShowViewSlide) {
        this.mIsShowViewSlide = isShowViewSlide;
    }

    @Override
    public void setIsShowFailed(@Nullable Boolean IsShowFailed) {
        this.mIsShowFailed = IsShowFailed;
    }

    @Override
    public void setIsShowCloseBtn(@Nullable Boolean IsShowCloseBtn) {
        this.mIsShowCloseBtn = IsShowCloseBtn;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock pairs with the write in invalidateAll, so a concurrent
            // hasPendingBindings sees either the earlier flags or zero.
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
