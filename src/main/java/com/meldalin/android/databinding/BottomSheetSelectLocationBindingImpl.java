/*
 * Builds the select-location binding from a root view. A static table maps seven view ids to slots
 * in a bindings array, the root takes slot 0, and the constructor casts each slot into the
 * matching base-class field. A single long of dirty flags tracks whether a rebind is pending,
 * guarded by synchronizing on this. invalidateAll sets a flag and requests a rebind, and
 * executeBindings clears the flags without touching any view.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class BottomSheetSelectLocationBindingImpl extends BottomSheetSelectLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_slider, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.scrollLocation, 3);
        sViewsWithIds.put(R.id.txtPaymentMethod, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.txtNearLocation, 6);
        sViewsWithIds.put(R.id.rvNearLocationList, 7);
    }

    public BottomSheetSelectLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: slot 0 for the root plus the seven ids in sViewsWithIds.
        // sIncludes is null, so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomSheetSelectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.meldalin.android.view.CustomScrollView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        // Clears the root's existing tag before setRootTag stores this binding on the same view.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings reports true
        // until executeBindings runs.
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
        // Only variable id 85 is accepted, and it is routed to setVm. Any other id returns false,
        // telling the caller the variable was not set.
        if (85 == variableId) {
            // An object that is not a SelectLocationViewModel throws ClassCastException here.
            setVm((com.meldalin.android.ui.main.menu.keepvehicle.selectlocation.SelectLocationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.keepvehicle.selectlocation.SelectLocationViewModel Vm) {
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending from construction. All reads and
     * writes of this field happen inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
