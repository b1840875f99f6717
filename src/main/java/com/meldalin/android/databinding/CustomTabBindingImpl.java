/*
 * Concrete binding for custom_tab. The constructor asks mapBindings to gather three views into an
 * array, placing the root at slot 0 and the ids from sViewsWithIds at slots 1 and 2, then passes
 * them to the parent constructor. mDirtyFlags tracks pending work: invalidateAll sets a bit and
 * requests a rebind, hasPendingBindings reports any set bit, and executeBindings clears the flags
 * without touching a view. setVariable accepts only variable id 3 and routes it to setBean, which
 * stores the bean without setting a dirty flag.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.model.FinancialIssueModel;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public class CustomTabBindingImpl extends CustomTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // the constructor reads as sdAddPaymentMethod.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crdTab, 1);
        sViewsWithIds.put(R.id.txtTabName, 2);
    }
    /**
     * Starts at -1, all bits set, so bindings count as pending until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = -1L;

    public CustomTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 3 covers the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ShadowLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            );
        // Clears the root's tag before setRootTag stores this binding on root.
        this.sdAddPaymentMethod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the binding id of the bean variable
        if (3 == variableId) {
            setBean((FinancialIssueModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable FinancialIssueModel Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // For example, after invalidateAll sets 0x2, a rebind pass resets the flags to 0 and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
