/*
 * Puts a FinancialIssueModel's name into the row's check box label. setBean sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings takes and clears
 * the bits under the lock and, if either bit is set, writes the name. The check box is both the
 * root and the only view, so no id map is needed.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowIssueBindingImpl extends RowIssueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the single view is the root, which sits in slot 0 without an id lookup.
        sViewsWithIds = null;
    }

    public RowIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, holding the root check box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private RowIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[0]
            );
        this.chkIssue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass, so the label is set on the first rebind even when no
                // model has been given.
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
        // Variable id 3 is the bean; any other id returns false and has no effect.
        if (3 == variableId) {
            setBean((com.meldalin.android.model.FinancialIssueModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meldalin.android.model.FinancialIssueModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the lock stops this from racing with the clear
            // in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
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
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a setBean during this pass sets a new bit
            // and schedules another pass rather than being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.meldalin.android.model.FinancialIssueModel bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name null, which clears the check box text.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkIssue, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
