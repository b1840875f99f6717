/*
 * Connects the country picker layout to a CountryPickerViewModel. The constructor maps five view
 * slots, creates one click listener and invalidates everything. setVm sets a dirty bit and
 * schedules a rebind. executeBindings then reads the view model's adapter and passes it to the
 * list through countryCodeAdapter, and on a full invalidation also attaches the back listener. A
 * back-button tap calls onBackButton on whichever view model is set at that moment.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.adapter.CountryCodeAdapter;

public class ActivityCountryBindingImpl extends ActivityCountryBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are found by view id; slots 0 to 2 hold the root, the back button and the
        // list, as the constructor's casts show.
        sViewsWithIds.put(R.id.txtSignUp, 3);
        sViewsWithIds.put(R.id.etSearch, 4);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;

    public ActivityCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, one slot per bound view, indexed 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomIconButton) bindings[1]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[4]
            , (com.meldalin.common.ui.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvCountry.setTag(null);
        setRootTag(root);
        // listeners
        mCallback29 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first pass both attaches the listener and pushes the adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is inside both masks in executeBindings (0x2 and 0x3), so a full
                // invalidation redoes all view work.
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
            setVm((com.meldalin.android.ui.countrypicker.CountryPickerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.countrypicker.CountryPickerViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x1 lies in mask 0x3 but not 0x2. For example, with bits 0x1: 0x1 & 0x3 = 0x1
            // re-reads and re-applies the adapter, while 0x1 & 0x2 = 0 leaves the listener in
            // place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under one lock, so a setVm running meanwhile marks the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when vm is null, so countryCodeAdapter is then called with null.
        CountryCodeAdapter vmAdapter = null;
        com.meldalin.android.ui.countrypicker.CountryPickerViewModel vm = mVm;

        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.adapter
                    vmAdapter = vm.getAdapter();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.onClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every pass where bit 0x1 or 0x2 is set, even if the adapter object has not
            // changed.
            com.meldalin.android.utility.BindingAdapterExtensionKt.countryCodeAdapter(this.rcvCountry, vmAdapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id is not checked because only one listener exists here (id 1); a null view
        // model makes the tap a no-op.
        boolean vmNotNull = false;
        // localize variables for thread safety
        com.meldalin.android.ui.countrypicker.CountryPickerViewModel vm = mVm;
        // vm is not null
        vmNotNull = (vm) != (null);
        if (vmNotNull) {
            vm.onBackButton();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
