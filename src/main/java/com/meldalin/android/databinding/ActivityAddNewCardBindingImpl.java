/*
 * Connects the add-new-card layout to an AddNewCardViewModel. The model's loading flag drives the
 * save button's text and a progress bar, and two click listeners send back and save taps to the
 * model. Bits in mDirtyFlags record what changed: 0x1 for the loading observable, 0x2 for the
 * model, 0x4 for a full invalidation. setVm and onChangeVmIsLoading set bits and request a rebind;
 * executeBindings later copies and clears the bits under the lock, re-reads vm.isLoading and
 * applies the results. Each click listener carries a source id, 1 for back and 2 for save, that
 * _internalCallbackOnClick switches on.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityAddNewCardBindingImpl extends ActivityAddNewCardBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 (toolbar, verification progress bar, save button) are not listed here;
        // those are the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.txtInputCardNumber, 4);
        sViewsWithIds.put(R.id.txtInputCardHolder, 5);
        sViewsWithIds.put(R.id.llDateCvv, 6);
        sViewsWithIds.put(R.id.txtInputExpiryDate, 7);
        sViewsWithIds.put(R.id.txtInputCVV, 8);
        sViewsWithIds.put(R.id.chkBoxDefaultMethod, 9);
        sViewsWithIds.put(R.id.relativeLayout, 10);
        sViewsWithIds.put(R.id.btnScanner, 11);
        sViewsWithIds.put(R.id.rlProgressView, 12);
        sViewsWithIds.put(R.id.PaymentProcessProgressBar, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    @Nullable
    private final android.view.View.OnClickListener mCallback121;

    public ActivityAddNewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus slots 1 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddNewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field is reserved, id 0, used for vm.isLoading by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ProgressBar) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[8]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[5]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[4]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[7]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.btnSaveCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolBar.setTag(null);
        this.verificationProcessProgressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback120 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback121 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 triggers listener attachment, and since 4 & 0x7 is nonzero it also
                // recomputes the loading-driven text and visibility.
                mDirtyFlags = 0x4L;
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
            setVm((com.meldalin.android.ui.main.menu.addnewcard.AddNewCardViewModel) variable);
        }
        else {
            // Any id other than 85 returns false, so the caller learns the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.addnewcard.AddNewCardViewModel Vm) {
        // The field is written before bit 0x2 is set, so the next executeBindings reads the new
        // model; notifyPropertyChanged(85) tells listeners on this binding that vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the vm.isLoading registration, is handled; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == 0) {
            // Sets bit 0x1 and returns true so the base class schedules a rebind; a change to any
            // other field id is ignored.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean vmIsLoading = null;
        // Stays false when vm or vm.isLoading is null, which gives the idle state: Save_Title text
        // and a GONE progress bar.
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIsLoading = false;
        com.meldalin.android.ui.main.menu.addnewcard.AddNewCardViewModel vm = mVm;
        java.lang.String vmIsLoadingBooleanFalseVmIsLoadingBooleanTrueBtnSaveCardAndroidStringSave_Title = null;
        int vmIsLoadingViewVISIBLEViewGONE = 0;

        // Any of bits 0x1, 0x2 or 0x4 recomputes. For example, invalidateAll leaves 0x4, and 4 & 7
        // = 4, so isLoading is re-read even though the model did not change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
                // Re-registering on each pass moves the listener from an old observable to the
                // current one, or drops it when vmIsLoading is null.
                updateRegistration(0, vmIsLoading);


                if (vmIsLoading != null) {
                    // read vm.isLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxVmIsLoading = vmIsLoading.get();
                }
            // Worked case: loading true gives empty button text and a VISIBLE progress bar;
            // loading false gives the Save_Title string and GONE.
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmIsLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read vm.isLoading ? "" : @string/Save_Title
                vmIsLoadingBooleanFalseVmIsLoadingBooleanTrueBtnSaveCardAndroidStringSave_Title = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLoading) ? ("") : (btnSaveCard.getResources().getString(R.string.Save_Title)));
            // read vm.isLoading ? View.VISIBLE : View.GONE
            vmIsLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only invalidateAll sets 0x4, so listeners are attached on the first pass and after full
        // invalidations, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSaveCard.setOnClickListener(mCallback121);
            this.toolBar.onBackClickListener(mCallback120);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text and visibility are applied in the same pass, so the blanked button and the
            // shown progress bar appear together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSaveCard, vmIsLoadingBooleanFalseVmIsLoadingBooleanTrueBtnSaveCardAndroidStringSave_Title);
            this.verificationProcessProgressBar.setVisibility(vmIsLoadingViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.meldalin.android.ui.main.menu.addnewcard.AddNewCardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the id given to each listener in the constructor. mVm is read at tap time,
        // and taps made while no model is set are dropped.
        switch(sourceId) {
            case 1: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // vm
                vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.onSaveEvent();
                }
                break;
            }
        }
    }
    /**
     * Every bit is set before the constructor body runs; invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isLoading
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.isLoading ? "" : @string/Save_Title
        flag 4 (0x10L): vm.isLoading ? "" : @string/Save_Title
        flag 5 (0x20L): vm.isLoading ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
