/*
 * Concrete binding for the keep details layout. It locates the layout's views in a 20-slot array,
 * passes them to the parent's fields, and wires two click listeners that forward to the view
 * model. All state is one dirty-flag word guarded by synchronized(this): setVm sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings takes and clears the word but installs listeners
 * only when 0x2 is set. Each listener carries a source id (1 for the toolbar back action, 2 for
 * the cancel button) and calls back into _internalCallbackOnClick, which reads mVm at click time,
 * so replacing the view model needs no rewiring.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

/**
 * Implements the callback Listener interface so one method handles clicks from both
 * OnClickListener instances, which are told apart by source id.
 */
public class ActivityKeepDetailsBindingImpl extends ActivityKeepDetailsBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    /**
     * Null because no included layout is resolved through this table; the include blocks in slots
     * 5 to 10 are found by id and bound in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 4 are absent because those views
     * are found by their layout tags and have their tags cleared later.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutPickUpLocation, 5);
        sViewsWithIds.put(R.id.layoutReturnLocation, 6);
        sViewsWithIds.put(R.id.layoutScooterId, 7);
        sViewsWithIds.put(R.id.layoutRentalCost, 8);
        sViewsWithIds.put(R.id.layoutTax, 9);
        sViewsWithIds.put(R.id.layoutTotal, 10);
        sViewsWithIds.put(R.id.guideline1, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
        sViewsWithIds.put(R.id.txtReservationDetails, 13);
        sViewsWithIds.put(R.id.txtStatus, 14);
        sViewsWithIds.put(R.id.txtReservationDate, 15);
        sViewsWithIds.put(R.id.txtReservationDateDays, 16);
        sViewsWithIds.put(R.id.txtMessage, 17);
        sViewsWithIds.put(R.id.viewDivider, 18);
        sViewsWithIds.put(R.id.txtCancelPolicy, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback100;
    /**
     * Carries source id 2 and is attached to btnCancelReservation; mCallback100 carries id 1 and
     * goes to the toolbar back action.
     */
    private final android.view.View.OnClickListener mCallback101;

    /**
     * mapBindings fills slots 0 through 19, one per view reachable by tag or by id.
     */
    public ActivityKeepDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent constructor's parameter order, not slot order; for example slot
     * 4 is the cancel button and slot 19 the cancel-policy text. Include slots that mapBindings
     * left null produce a null child binding.
     */
    private ActivityKeepDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (bindings[5] != null) ? LayoutReservationLocationBinding.bind((android.view.View) bindings[5]) : null
            , (bindings[8] != null) ? LayoutReservationDetailsBinding.bind((android.view.View) bindings[8]) : null
            , (bindings[6] != null) ? LayoutReservationLocationBinding.bind((android.view.View) bindings[6]) : null
            , (bindings[7] != null) ? LayoutReservationDetailsBinding.bind((android.view.View) bindings[7]) : null
            , (bindings[9] != null) ? LayoutReservationDetailsBinding.bind((android.view.View) bindings[9]) : null
            , (bindings[10] != null) ? LayoutReservationDetailsBinding.bind((android.view.View) bindings[10]) : null
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that identified these views and the root child during mapping.
        this.btnCancelReservation.setTag(null);
        this.includeAppbar.setTag(null);
        this.llDetailSummary.setTag(null);
        this.llPickupReturnLocation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root view with this binding, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback100 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        // Both listeners exist before invalidateAll schedules the first executeBindings, which
        // installs them.
        mCallback101 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 0x2 instead of OR-ing it, so a pending 0x1 bit is dropped; nothing is lost, because
     * executeBindings acts only on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set. The field starts as all ones and the constructor sets it to 0x2,
     * so a new binding reports pending work until its first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 85 is accepted. Any other id returns false and changes nothing, and a wrong
     * object type under id 85 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.keepvehicle.keepdetails.KeepDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and notifies id 85 before the rebind. executeBindings binds nothing from the
     * view model, so the new value only takes effect when the next click reads mVm.
     */
    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.keepvehicle.keepdetails.KeepDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the local field count is 0), so this reports no change and
     * never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so a bit set while binding runs is kept for the
     * next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.keepvehicle.keepdetails.KeepDetailsViewModel vm = mVm;
        // Example: right after construction dirtyFlags is 0x2, so both listeners are installed;
        // after a later setVm alone it is 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCancelReservation.setOnClickListener(mCallback101);
            this.includeAppbar.onBackClickListener(mCallback100);
        }
    }
    /**
     * Reads mVm once into a local, so the null check and the call use the same object even if
     * setVm runs on another thread in between.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.meldalin.android.ui.main.menu.keepvehicle.keepdetails.KeepDetailsViewModel vm = mVm;



        // With a null view model either click does nothing, and an unknown source id matches no
        // case and is ignored.
        switch(sourceId) {
            case 1: {
                // vm.onBackPressed()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm.onCancelReserveEvent()
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onCancelReserveEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
