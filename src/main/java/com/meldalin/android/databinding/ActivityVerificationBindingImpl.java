/*
 * Connects the verification screen's views to a VerificationViewModel. It finds the views in the
 * inflated layout, observes three LiveData values on the model (mobile number, resend flag and
 * countdown text) and sends two button clicks back to the model. Every change sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits and
 * rewrites only the views whose inputs changed. Bits 0x1, 0x2 and 0x4 stand for the three LiveData
 * values, 0x8 for a new model and 0x10 for a full refresh, so each view block checks its own bit
 * together with 0x8 and 0x10.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class ActivityVerificationBindingImpl extends ActivityVerificationBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Maps layout view ids to slots in the array mapBindings fills; these six views have ids
        // but no bound expressions, while slots 0 to 5 hold the root and the views that are bound.
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.guideline2, 7);
        sViewsWithIds.put(R.id.txtVerification, 8);
        sViewsWithIds.put(R.id.txtInputOtp, 9);
        sViewsWithIds.put(R.id.otp_view, 10);
        sViewsWithIds.put(R.id.txtHaveAccount, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns a 12-element array (slots 0 to 11), which the
     * private constructor casts into the typed view fields.
     */
    public ActivityVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves three local observable slots, matching ids 0, 1 and 2 that
        // executeBindings passes to updateLiveDataRegistration and that onFieldChange switches on.
        super(bindingComponent, root, 3
                , (com.meldalin.android.view.CustomIconButton) bindings[1]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
                , (com.meldalin.android.otptextview.OtpTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // Clears the tag on each bound view once it has been found; setRootTag below then ties the
        // root view to this binding.
        this.btnBack.setTag(null);
        this.lnrResend.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtCountDown.setTag(null);
        this.txtMessage.setTag(null);
        this.txtResendCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new OnClickListener(this, 1);
        // Source ids 1 and 2 route clicks into _internalCallbackOnClick: 1 is the back button and
        // 2 the resend-code text.
        mCallback31 = new OnClickListener(this, 2);
        // Must come last: it marks everything dirty so the first executeBindings attaches the
        // listeners created just above and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 alone already matches every mask in
            // executeBindings (0x1f, 0x19, 0x1a, 0x1c and 0x10).
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 85 is the same id setVm reports through notifyPropertyChanged; any other id returns
        // false to tell the caller this layout has no such variable.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.verification.VerificationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.meldalin.android.ui.verification.VerificationViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // 0x8 falls inside the 0x19, 0x1a and 0x1c masks, so a new model rereads all three
            // LiveData values and re-registers their observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 mobile number, 1 resend
        // flag, 2 countdown; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVmTxtMobileNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmIsShowResendCode((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeVmTxtCountDown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTxtMobileNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmTxtMobileNumber, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the view dirty; returning true lets
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmIsShowResendCode(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowResendCode, int fieldId) {
        // Same pattern as the mobile number, setting bit 0x2, which only the visibility block
        // reads.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmTxtCountDown(androidx.lifecycle.MutableLiveData<java.lang.String> VmTxtCountDown, int fieldId) {
        // Sets bit 0x4, which only the countdown text block reads.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock the setters use, so a change that arrives
        // while views are being written sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTxtMobileNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowResendCode = null;
        java.lang.String vmTxtMobileNumberGetValue = null;
        // mVm is read once so every block below uses the same model even if setVm runs meanwhile.
        com.meldalin.android.ui.verification.VerificationViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTxtCountDown = null;
        java.lang.Boolean vmIsShowResendCodeGetValue = null;
        int vmIsShowResendCodeAndroidDatabindingViewDataBindingSafeUnboxVmIsShowResendCodeGetValueAndroidDatabindingViewDataBindingSafeUnboxVmIsShowResendCodeGetValue1 = 0;
        boolean vmIsShowResendCodeAndroidDatabindingViewDataBindingSafeUnboxVmIsShowResendCodeGetValue2 = false;
        java.lang.String vmTxtCountDownGetValue = null;
        int vmIsShowResendCodeViewGONEVmIsShowResendCodeViewVISIBLE = 0;

        // 0x1f covers every input bit; when none is set, nothing needs reading.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a countdown tick sets only 0x4, and 0x4 & 0x19 is 0, so this block is
            // skipped while the 0x1c block rereads just the countdown.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.txtMobileNumber
                        vmTxtMobileNumber = vm.getTxtMobileNumber();
                    }
                    // Runs even when vm is null, so the observer on the previous model's LiveData
                    // is dropped and can no longer mark this binding dirty.
                    updateLiveDataRegistration(0, vmTxtMobileNumber);


                    if (vmTxtMobileNumber != null) {
                        // read vm.txtMobileNumber.getValue()
                        vmTxtMobileNumberGetValue = vmTxtMobileNumber.getValue();
                    }
                }
            // safeUnbox turns a null model, null LiveData or null value into false, so with
            // nothing loaded lnrResend is GONE and txtCountDown is VISIBLE; true swaps them, so
            // only one of the two is shown.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.isShowResendCode
                        vmIsShowResendCode = vm.isShowResendCode();
                    }
                    // Re-registers slot 1 so later changes of the resend flag reach
                    // onChangeVmIsShowResendCode.
                    updateLiveDataRegistration(1, vmIsShowResendCode);


                    if (vmIsShowResendCode != null) {
                        // read vm.isShowResendCode.getValue()
                        vmIsShowResendCodeGetValue = vmIsShowResendCode.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowResendCode.getValue())
                    vmIsShowResendCodeAndroidDatabindingViewDataBindingSafeUnboxVmIsShowResendCodeGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowResendCodeGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(vmIsShowResendCodeAndroidDatabindingViewDataBindingSafeUnboxVmIsShowResendCodeGetValue2) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowResendCode.getValue()) ? View.GONE : View.VISIBLE
                    vmIsShowResendCodeViewGONEVmIsShowResendCodeViewVISIBLE = ((vmIsShowResendCodeAndroidDatabindingViewDataBindingSafeUnboxVmIsShowResendCodeGetValue2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShowResendCode.getValue()) ? View.VISIBLE : View.GONE
                    vmIsShowResendCodeAndroidDatabindingViewDataBindingSafeUnboxVmIsShowResendCodeGetValueAndroidDatabindingViewDataBindingSafeUnboxVmIsShowResendCodeGetValue1 = ((vmIsShowResendCodeAndroidDatabindingViewDataBindingSafeUnboxVmIsShowResendCodeGetValue2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.txtCountDown
                        vmTxtCountDown = vm.getTxtCountDown();
                    }
                    // Observer for slot 2; with a null vm the countdown text is set to null below.
                    updateLiveDataRegistration(2, vmTxtCountDown);


                    if (vmTxtCountDown != null) {
                        // read vm.txtCountDown.getValue()
                        vmTxtCountDownGetValue = vmTxtCountDown.getValue();
                    }
                }
        }

        // Writes the mobile number into txtMessage; a null model or value passes null to setText.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, vmTxtMobileNumberGetValue);
        }
        // Only a full refresh attaches the listeners. The callback objects never change and read
        // mVm at click time, so a new model needs no re-attachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnBack.onClickListener(mCallback30);
            this.txtResendCode.setOnClickListener(mCallback31);
        }
        // Both visibilities share one mask because they come from the same flag.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.lnrResend.setVisibility(vmIsShowResendCodeAndroidDatabindingViewDataBindingSafeUnboxVmIsShowResendCodeGetValueAndroidDatabindingViewDataBindingSafeUnboxVmIsShowResendCodeGetValue1);
            this.txtCountDown.setVisibility(vmIsShowResendCodeViewGONEVmIsShowResendCodeViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCountDown, vmTxtCountDownGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.onResendEvent()
        // vm
        com.meldalin.android.ui.verification.VerificationViewModel vm = mVm;
        // vm.onBackButton()
        // vm
        com.meldalin.android.ui.verification.VerificationViewModel vm1 = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;


        // sourceId is the id given to each OnClickListener in the constructor; a click while no
        // model is set does nothing, and an unknown id is ignored.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onResendEvent();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {


                    vm1.onBackButton();
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Paired with source id 2. Both callbacks are created in the constructor and attached once, in
     * the full-refresh pass of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
}
