/*
 * Concrete summary binding that treats its three included layouts as child bindings. It inflates
 * them through sIncludes, observes them as local fields, and forwards invalidation, pending-state
 * checks, lifecycle owners and binding passes to each. mapBindings fills 9 slots: 0 is the root
 * ConstraintLayout, 1 to 3 are the included bindings, and 4 to 8 are views found by id. In
 * mDirtyFlags, 0x1, 0x2 and 0x4 record changes reported by includeNoRecord, includeAppbar and
 * includeTreeSaved, and 0x10 marks a full invalidation. Its own pass sets nothing on views: it
 * clears the flags and runs each child's pending bindings.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivitySummaryBindingImpl extends ActivitySummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 9 is the slot count. setIncludes(0, ...) states that the root in slot 0 directly
        // contains the three included layouts, which land in slots 1, 2 and 3 in the order of the
        // names.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"custom_app_tool_bar", "row_summary_content", "include_no_record"},
            new int[] {1, 2, 3},
            new int[] {com.meldalin.android.R.layout.custom_app_tool_bar,
                com.meldalin.android.R.layout.row_summary_content,
                com.meldalin.android.R.layout.include_no_record});
        // Slots 4 to 8 hold views found by id, and each slot number must match the cast in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 4);
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.tabD, 6);
        sViewsWithIds.put(R.id.rcvSummary, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 gives one observed field per included binding, matching cases 0 to 2
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[4]
            , (com.meldalin.android.databinding.CustomAppToolBarBinding) bindings[1]
            , (com.meldalin.android.databinding.IncludeNoRecordBinding) bindings[3]
            , (com.meldalin.android.databinding.RowSummaryContentBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.tabs.TabItem) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Makes each child report to this binding, so a rebind requested by a child is scheduled
        // through the parent.
        setContainedBinding(this.includeAppbar);
        setContainedBinding(this.includeNoRecord);
        setContainedBinding(this.includeTreeSaved);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. The children are invalidated separately below
                // because their flags live in their own objects.
                mDirtyFlags = 0x10L;
        }
        includeAppbar.invalidateAll();
        includeTreeSaved.invalidateAll();
        includeNoRecord.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, since this binding's pass is what
        // drives the children's bindings.
        if (includeAppbar.hasPendingBindings()) {
            return true;
        }
        if (includeTreeSaved.hasPendingBindings()) {
            return true;
        }
        if (includeNoRecord.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.summary.SummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.summary.SummaryViewModel Vm) {
        // Only stores the model; no flag is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so anything they observe follows the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeAppbar.setLifecycleOwner(lifecycleOwner);
        includeTreeSaved.setLifecycleOwner(lifecycleOwner);
        includeNoRecord.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map 0 to includeNoRecord, 1 to includeAppbar and 2 to includeTreeSaved,
        // which is not the order of the constructor arguments.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNoRecord((com.meldalin.android.databinding.IncludeNoRecordBinding) object, fieldId);
            case 1 :
                return onChangeIncludeAppbar((com.meldalin.android.databinding.CustomAppToolBarBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTreeSaved((com.meldalin.android.databinding.RowSummaryContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNoRecord(com.meldalin.android.databinding.IncludeNoRecordBinding IncludeNoRecord, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other property change in the child returns
        // false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeAppbar(com.meldalin.android.databinding.CustomAppToolBarBinding IncludeAppbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTreeSaved(com.meldalin.android.databinding.RowSummaryContentBinding IncludeTreeSaved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because no view here depends on them; the
            // pass exists to drive the children.
            mDirtyFlags = 0;
        }
        // Each child runs its own pending bindings, in the order app bar, summary row, then
        // no-record view.
        executeBindingsOn(includeAppbar);
        executeBindingsOn(includeTreeSaved);
        executeBindingsOn(includeNoRecord);
    }
}
