/*
 * Wires the add-new-card form to its view model. It resolves the form's views, watches the model's
 * isLoading ObservableBoolean, and drives the save button text and the verification progress bar
 * from it. It also routes the toolbar back click and the save click to the model. Three dirty bits
 * in mDirtyFlags record what changed (isLoading, vm or everything), and executeBindings redoes
 * only the work those bits call for. Clicks read mVm when they happen; a null model makes them
 * no-ops and leaves the form in its idle state.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityXenditAddNewCardBindingImpl extends ActivityXenditAddNewCardBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views reached by id get slots here (4 to 13); slots 0 to 3 are the tagged root,
        // toolbar, verification progress bar and save button.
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
    // listeners
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback91;

    public ActivityXenditAddNewCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, indexes 0 to 13, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityXenditAddNewCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which executeBindings fills with
        // vm.isLoading through updateRegistration.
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
        mCallback92 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback91 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit and the only one that attaches listeners. It also
                // falls inside the 0x7 mask, so the loading state is recomputed in the same pass.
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
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.xenditpayment.XenditAddNewCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.meldalin.android.ui.main.menu.xenditpayment.XenditAddNewCardViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 marks a new vm. Because it lies inside the 0x7 mask, the next pass re-reads
            // isLoading from the new model and registers slot 0 on that model's observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoading observable registered in executeBindings; a true
                // result asks for a rebind.
                return onChangeVmIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsLoading(androidx.databinding.ObservableBoolean VmIsLoading, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIsLoadingVmViewSaveTitle = null;
        com.meldalin.android.ui.main.menu.xenditpayment.XenditAddNewCardViewModel vm = mVm;
        int vmIsLoadingVmViewStatusLoadingVISIBLEVmViewStatusLoadingGONE = 0;
        boolean vmIsLoading = false;
        androidx.databinding.ObservableBoolean vmIsLoading1 = null;

        // Each of the three bits (isLoading changed, vm changed, invalidate all) requires both the
        // button text and the progress visibility to be recomputed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading1 = vm.isLoading();
                }
                // Points slot 0 at the current model's observable, so its later changes come back
                // through onFieldChange as local field 0.
                updateRegistration(0, vmIsLoading1);


                // A null vm or null observable leaves vmIsLoading false. For example, with vm null
                // the progress bar gets GONE and the button shows the Save_Title string.
                if (vmIsLoading1 != null) {
                    // read vm.isLoading.get()
                    vmIsLoading = vmIsLoading1.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // progress bar shows only while loading
            vmIsLoadingVmViewStatusLoadingVISIBLEVmViewStatusLoadingGONE = ((vmIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // button text is hidden while loading
            vmIsLoadingVmViewSaveTitle = ((vmIsLoading) ? ("") : (btnSaveCard.getResources().getString(R.string.Save_Title)));
        }
        // Listeners are attached only on a full invalidate, which the constructor requests; later
        // vm or loading changes leave them in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnSaveCard.setOnClickListener(mCallback92);
            this.toolBar.onBackClickListener(mCallback91);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Trace: with isLoading true the button text is empty and the bar is VISIBLE. When it
            // flips to false, onChangeVmIsLoading sets 0x1, and the next pass restores Save_Title
            // and GONE.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSaveCard, vmIsLoadingVmViewSaveTitle);
            this.verificationProcessProgressBar.setVisibility(vmIsLoadingVmViewStatusLoadingVISIBLEVmViewStatusLoadingGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the handler of the clicked view
        if (sourceId == 2) {
            _internalCallbackOnClick2(sourceId, callbackArg_0);
            return;
        }
        // Ids other than 1 and 2 are ignored; id 1, the toolbar back click, continues below.
        if (sourceId != 1) {
            return;
        }
        // vm
        com.meldalin.android.ui.main.menu.xenditpayment.XenditAddNewCardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With mVm null the back click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_1) {
        // vm
        com.meldalin.android.ui.main.menu.xenditpayment.XenditAddNewCardViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With mVm null the save click is dropped.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onSaveEvent();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
