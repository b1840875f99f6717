/*
 * Binds the past-ride problem screen to a ProblemWithMyPassRideViewModel. setVm and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads the view model's
 * financial adapter and hands it to rcvIssue through a binding adapter whenever the view model
 * changed or everything was invalidated. It attaches the back listener only on a full
 * invalidation. The back listener calls into _internalCallbackOnClick, which forwards to the
 * current view model's onBackPressed.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityProblemWithMyPassRideBindingImpl extends ActivityProblemWithMyPassRideBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are located by id; the root, the app bar and the list occupy indexes 0 to 2.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProblemWithMyPassRideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityProblemWithMyPassRideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.includeAppbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvIssue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone drives the listener branch and, through the 0x3 mask, the adapter
                // branch.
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
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.problemwithmypassride.ProblemWithMyPassRideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.problemwithmypassride.ProblemWithMyPassRideViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: setVm(model) sets 0x1. The next pass sees 0x1 & 0x3 != 0 and re-applies
            // model's adapter, but 0x1 & 0x2 is zero, so the listener is left as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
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
            // Snapshotting and clearing under the lock means a setVm that runs during the pass
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.problemwithmypassride.ProblemWithMyPassRideViewModel vm = mVm;
        // Stays null when vm is null, so clearing the view model passes null to the list's binding
        // adapter.
        com.meldalin.android.adapter.ProblemWithMyPastRideAdapter vmFinancialAdapter = null;
        if ((dirtyFlags & 0x3L) != 0) {


            if (vm != null) {
                // read vm.getFinancialAdapter()
                vmFinancialAdapter = vm.getFinancialAdapter();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.includeAppbar.onBackClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // getFinancialAdapter is called again on every pass that matches 0x3, so each view
            // model change or invalidation hands the list the adapter current at that moment.
            com.meldalin.android.utility.BindingAdapterExtensionKt.problemWithMyPastRideAdapter(this.rcvIssue, vmFinancialAdapter);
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
                com.meldalin.android.ui.main.menu.problemwithmypassride.ProblemWithMyPassRideViewModel vm = mVm;


                // Reads mVm at click time; with no view model the back click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onBackPressed();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
