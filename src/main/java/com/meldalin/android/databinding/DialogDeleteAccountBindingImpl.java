/*
 * Concrete binding for dialog_delete_account. mapBindings collects eight views, with the root at
 * slot 0 and the seven mapped ids at slots 1 to 7. The constructor hands them to the parent in its
 * parameter order and keeps the root as mboundView0. invalidateAll marks a pending rebind,
 * hasPendingBindings reports it, and executeBindings clears it without changing any view. No
 * variables exist, and setVariable returns true for every id.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;

public class DialogDeleteAccountBindingImpl extends DialogDeleteAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // For example, R.id.btnNo maps to slot 6, which the constructor then reads as btnNo.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtMessage, 4);
        sViewsWithIds.put(R.id.lnrButtons, 5);
        sViewsWithIds.put(R.id.btnNo, 6);
        sViewsWithIds.put(R.id.btnYes, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts at -1, so bindings count as pending until the constructor's invalidateAll sets the
     * single bit 0x1.
     */
    private  long mDirtyFlags = -1L;

    public DialogDeleteAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogDeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: btnNo comes from
        // slot 6 and btnYes from slot 7, while guideline1 comes from slot 1.
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[6]
            , (MaterialButton) bindings[7]
            , (Guideline) bindings[1]
            , (AppCompatImageView) bindings[2]
            , (LinearLayoutCompat) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // The variable argument is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
