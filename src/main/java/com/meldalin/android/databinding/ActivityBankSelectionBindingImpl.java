/*
 * Binds the bank-selection layout to a BankSelectionViewModel. The model's adapter is pushed into
 * the bank RecyclerView through bankListAdapter, and the back button forwards taps to
 * onBackButton. Two dirty bits drive executeBindings: 0x1 when the model is set, and 0x2 for a
 * full invalidation, which also attaches the click listener. No observable fields are registered,
 * so a later change inside the model reaches the views only when setVm or invalidateAll runs
 * again.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityBankSelectionBindingImpl extends ActivityBankSelectionBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // btnBack (slot 1) and rcvBank (slot 2) are absent here; those are the views whose tags
        // the constructor clears. Slot 0 is the root, giving the count of 5 passed to mapBindings.
        sViewsWithIds.put(R.id.txtSelectBank, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ActivityBankSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBankSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 registers no observable fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomIconButton) bindings[1]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvBank.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Since 0x2 & 0x3 is nonzero, a full invalidation also re-reads the adapter as
                // well as attaching the listener.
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
        // 85 is the variable id of vm
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.payment.bankselection.BankSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.payment.bankselection.BankSelectionViewModel Vm) {
        // The field is written before bit 0x1 is set, so the next pass reads the new model.
        this.mVm = Vm;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.adapter.BankListAdapter vmGetAdapter = null;
        com.meldalin.android.ui.main.menu.payment.bankselection.BankSelectionViewModel vm = mVm;

        // Example: setVm alone leaves 0x1, and 1 & 3 is nonzero, so the adapter is re-read; 1 & 2
        // is zero, so the listener is not reattached. With a null vm the adapter stays null and
        // null is passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.adapter
                    vmGetAdapter = vm.getAdapter();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached through the button's own onClickListener method, only on full invalidation.
            this.btnBack.onClickListener(mCallback38);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.meldalin.android.utility.BindingAdapterExtensionKt.bankListAdapter(this.rcvBank, vmGetAdapter);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.meldalin.android.ui.main.menu.payment.bankselection.BankSelectionViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // mVm is read at tap time, so a model set after binding is still reached; taps made before
        // any model is set are ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



            vm.onBackButton();
        }
    }
    /**
     * Every bit is set before the constructor body runs; invalidateAll then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
