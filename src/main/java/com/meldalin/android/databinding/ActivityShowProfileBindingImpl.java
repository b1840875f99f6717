/*
 * Connects the profile screen's layout to a Rider model, a ShowProfileViewModel and an isHideRide
 * flag through the Android Data Binding library. Setters and LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes those bits under the lock, clears
 * them, and updates only the views whose bits are set. Bit 0x80 marks a full refresh, and that is
 * the only pass that attaches the eight click listeners. Each listener carries a source id that
 * _internalCallbackOnClick maps to one view-model method, reading mVm at the moment of the click.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityShowProfileBindingImpl extends ActivityShowProfileBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings, so no view comes from a nested binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: slots 14 to 29 hold views located by id, while
     * slots 0 to 13 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id nestedTop lands in bindings[14], which the constructor passes
        // to the base class as the NestedScrollView.
        sViewsWithIds.put(com.meldalin.android.R.id.nestedTop, 14);
        sViewsWithIds.put(com.meldalin.android.R.id.imgProfile, 15);
        sViewsWithIds.put(com.meldalin.android.R.id.imgWarning, 16);
        sViewsWithIds.put(com.meldalin.android.R.id.txtMsgEmailAddress, 17);
        sViewsWithIds.put(com.meldalin.android.R.id.txtNotification, 18);
        sViewsWithIds.put(com.meldalin.android.R.id.swNotification, 19);
        sViewsWithIds.put(com.meldalin.android.R.id.txtNotificationMessage, 20);
        sViewsWithIds.put(com.meldalin.android.R.id.lnrSwtch, 21);
        sViewsWithIds.put(com.meldalin.android.R.id.txtPromos, 22);
        sViewsWithIds.put(com.meldalin.android.R.id.swSms, 23);
        sViewsWithIds.put(com.meldalin.android.R.id.swEmail, 24);
        sViewsWithIds.put(com.meldalin.android.R.id.btnAccountSetting, 25);
        sViewsWithIds.put(com.meldalin.android.R.id.btnTermsConditions, 26);
        sViewsWithIds.put(com.meldalin.android.R.id.btnPrivacyPolicy, 27);
        sViewsWithIds.put(com.meldalin.android.R.id.lntKmToMile, 28);
        sViewsWithIds.put(com.meldalin.android.R.id.swKmToMile, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These four buttons exist only here, for click wiring: mboundView7 opens account settings,
     * mboundView9 the right agreement, mboundView10 terms and conditions, and mboundView11 the
     * privacy policy.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView11;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView7;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView9;
    // listeners
    private final View.OnClickListener mCallback15;
    /**
     * The callback numbers and source ids differ but stay in order: mCallback10 through
     * mCallback17 carry source ids 1 through 8, so mCallback15 is id 6, the privacy-policy
     * handler.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback10;

    /**
     * Asks mapBindings for a 30-slot array (indexes 0 to 29, the highest being swKmToMile at 29)
     * and hands it to the private constructor, which casts each slot to its view type.
     */
    public ActivityShowProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityShowProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the three LiveData slots observed below: 0 timer
        // text, 1 resend-enabled, 2 mail-sent.
        super(bindingComponent, root, 3
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[25]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[27]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[8]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[26]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tags on slots 0 to 13, the views mapBindings found by tag rather than by id,
        // now that direct references are held.
        this.btnRightAgreement.setTag(null);
        this.customAppToolBar.setTag(null);
        this.lnrErrorDialog.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.google.android.material.button.MaterialButton) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        this.txtDeleteMyAccount.setTag(null);
        this.txtEmailAddress.setTag(null);
        this.txtLogOut.setTag(null);
        this.txtName.setTag(null);
        this.txtPhoneNo.setTag(null);
        this.txtResendVerification.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for the same root
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 6);
        mCallback11 = new OnClickListener(this, 2);
        mCallback16 = new OnClickListener(this, 7);
        mCallback12 = new OnClickListener(this, 3);
        mCallback17 = new OnClickListener(this, 8);
        mCallback13 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings pass fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (79 == variableId) {
            setModel((com.meldalin.common.repository.response.Rider) variable);
        }
        else if (85 == variableId) {
            setVm((com.meldalin.android.ui.showprofile.ShowProfileViewModel) variable);
        }
        else if (78 == variableId) {
            setIsVerifyEmail((java.lang.Boolean) variable);
        }
        else if (17 == variableId) {
            setIsHideRide((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.meldalin.common.repository.response.Rider Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.meldalin.android.ui.showprofile.ShowProfileViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setIsVerifyEmail(@Nullable java.lang.Boolean IsVerifyEmail) {
        this.mIsVerifyEmail = IsVerifyEmail;
    }
    @Override
    public void setIsHideRide(@Nullable java.lang.Boolean IsHideRide) {
        this.mIsHideRide = IsHideRide;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTxtTimerCountDown((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsResendEmailEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsMailSend((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData observers report with fieldId 0; only then is bit 0x1 set, and any other field id
     * is ignored.
     */
    private boolean onChangeVmTxtTimerCountDown(androidx.lifecycle.MutableLiveData<java.lang.String> VmTxtTimerCountDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the timer handler, for slot 1 and bit 0x2.
     */
    private boolean onChangeVmIsResendEmailEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsResendEmailEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern again, for slot 2 and bit 0x4.
     */
    private boolean onChangeVmIsMailSend(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMailSend, int fieldId) {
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs during this pass sets
        // new bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.common.repository.response.Rider Model = mModel;
        com.meldalin.android.ui.showprofile.ShowProfileViewModel Vm = mVm;
        java.lang.Boolean IsHideRide = mIsHideRide;
        java.lang.String ModelGetFullName = null;
        java.lang.String ModelGetEmail = null;
        java.lang.String ModelGetCountryCode = null;
        java.lang.String ModelGetPhone = null;
        java.lang.String ModelGetCountryCodeSpace = null;
        java.lang.String txtPhoneNoText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmTxtTimerCountDown = null;
        java.lang.String VmTxtTimerCountDownGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsResendEmailEnable = null;
        boolean VmIsResendEmailEnableNotEnabled = false;
        boolean lnrErrorDialogClickable = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsMailSend = null;
        boolean VmIsMailSendNotSent = false;
        int lnrErrorDialogColor = 0;
        boolean mIsHideRideSafeUnboxIsHideRide = false;
        int btnRightAgreementVisibility = 0;

        if ((dirtyFlags & 0x88L) != 0) {
                // With a null model, name, email and phone stay null, so those fields are cleared
                // rather than keeping stale text.
                if (Model != null) {
                    // read model.fullName
                    ModelGetFullName = Model.getFullName();
                    // read model.email
                    ModelGetEmail = Model.getEmail();
                    // read model.countryCode
                    ModelGetCountryCode = Model.getCountryCode();
                    // read model.phone
                    ModelGetPhone = Model.getPhone();
                }
            // read model.countryCode.concat(@string/space)
            if (ModelGetCountryCode != null) {
                // The phone text is countryCode, then the space string resource, then phone. If
                // countryCode is null, txtPhoneNoText stays null and the phone field is emptied
                // even when phone itself is set.
                ModelGetCountryCodeSpace = ModelGetCountryCode.concat(this.txtPhoneNo.getResources().getString(R.string.space));
            }
            // read model.countryCode.concat(@string/space).concat(model.phone)
            if (ModelGetCountryCodeSpace != null) {
                txtPhoneNoText = ModelGetCountryCodeSpace.concat(ModelGetPhone);
            }
        }
        // 0x97 combines the three LiveData bits with the vm and full-refresh bits; each inner
        // block then tests its own LiveData bit together with 0x90.
        if ((dirtyFlags & 0x97L) != 0) {

                if ((dirtyFlags & 0x91L) != 0) {

                    if (Vm != null) {
                        // read Vm.txtTimerCountDown
                        VmTxtTimerCountDown = Vm.getTxtTimerCountDown();
                    }
                    // Registration runs even when the LiveData is null. It moves or drops the
                    // observer in slot 0, so the LiveData of a replaced view model no longer
                    // triggers rebinds.
                    updateLiveDataRegistration(0, VmTxtTimerCountDown);


                    if (VmTxtTimerCountDown != null) {
                        // read Vm.txtTimerCountDown.getValue()
                        VmTxtTimerCountDownGetValue = VmTxtTimerCountDown.getValue();
                    }
                }
                if ((dirtyFlags & 0x92L) != 0) {

                    if (Vm != null) {
                        // read Vm.isResendEmailEnable
                        VmIsResendEmailEnable = Vm.isResendEmailEnable();
                    }
                    updateLiveDataRegistration(1, VmIsResendEmailEnable);

                    java.lang.Boolean VmIsResendEmailEnableGetValue = null;
                    if (VmIsResendEmailEnable != null) {
                        // read Vm.isResendEmailEnable.getValue()
                        VmIsResendEmailEnableGetValue = VmIsResendEmailEnable.getValue();
                    }

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(Vm.isResendEmailEnable.getValue())
                        VmIsResendEmailEnableNotEnabled = !androidx.databinding.ViewDataBinding.safeUnbox(VmIsResendEmailEnableGetValue);

                        if ((dirtyFlags & 0x92L) != 0)
                        {
                            if(VmIsResendEmailEnableNotEnabled) {
                                dirtyFlags |= 0x200L;
                            } else {
                                dirtyFlags |= 0x100L;
                            }
                        }
                        // safeUnbox turns a null Boolean into false. So with no view model or no
                        // value, lnrErrorDialog is not clickable; only an explicit true makes it
                        // clickable.
                        lnrErrorDialogClickable = !VmIsResendEmailEnableNotEnabled;
                }
                if ((dirtyFlags & 0x94L) != 0) {

                    if (Vm != null) {
                        // read Vm.isMailSend
                        VmIsMailSend = Vm.isMailSend();
                    }
                    updateLiveDataRegistration(2, VmIsMailSend);

                    // A null isMailSend value unboxes to false, which makes VmIsMailSendNotSent
                    // true and the background colorError; only true selects colorSubText.
                    java.lang.Boolean VmIsMailSendGetValue = null;
                    if (VmIsMailSend != null) {
                        // read Vm.isMailSend.getValue()
                        VmIsMailSendGetValue = VmIsMailSend.getValue();
                    }

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(Vm.isMailSend.getValue())
                        VmIsMailSendNotSent = !androidx.databinding.ViewDataBinding.safeUnbox(VmIsMailSendGetValue);
                        if ((dirtyFlags & 0x94L) != 0) {
                            if(VmIsMailSendNotSent) {
                                dirtyFlags |= 0x2000L;
                            } else {
                                dirtyFlags |= 0x1000L;
                            }
                        }

                        // read !androidx.databinding.ViewDataBinding.safeUnbox(Vm.isMailSend.getValue()) ? @color/colorError : @color/colorSubText
                        lnrErrorDialogColor = ((VmIsMailSendNotSent) ? (getColorFromResource(this.lnrErrorDialog, R.color.colorError)) : (getColorFromResource(this.lnrErrorDialog, R.color.colorSubText)));
                }
        }
        // 0xc0 covers both setIsHideRide and a full refresh. A null isHideRide unboxes to false
        // and hides btnRightAgreement with GONE; only true shows it.
        if ((dirtyFlags & 0xc0L) != 0) {



            // read androidx.databinding.ViewDataBinding.safeUnbox(IsHideRide)
            mIsHideRideSafeUnboxIsHideRide = androidx.databinding.ViewDataBinding.safeUnbox(IsHideRide);
            if((dirtyFlags & 0xc0L) != 0) {
                if(mIsHideRideSafeUnboxIsHideRide) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(IsHideRide) ? View.VISIBLE : View.GONE
            btnRightAgreementVisibility = ((mIsHideRideSafeUnboxIsHideRide) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.btnRightAgreement.setVisibility(btnRightAgreementVisibility);
        }
        // Listeners are attached only on a full refresh and stay attached across later partial
        // passes. The toolbar's back and edit actions use its own hooks rather than
        // setOnClickListener.
        if ((dirtyFlags & 0x80L) != 0) {

            this.customAppToolBar.onBackClickListener(mCallback10);
            this.customAppToolBar.onEditClickListener(mCallback11);
            this.mboundView10.setOnClickListener(mCallback14);
            this.mboundView11.setOnClickListener(mCallback15);
            this.mboundView7.setOnClickListener(mCallback12);
            this.mboundView9.setOnClickListener(mCallback13);
            this.txtDeleteMyAccount.setOnClickListener(mCallback17);
            this.txtLogOut.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x94L) != 0) {

            // Converts the chosen color int to a drawable and sets it as lnrErrorDialog's
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lnrErrorDialog, androidx.databinding.adapters.Converters.convertColorToDrawable(lnrErrorDialogColor));
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.lnrErrorDialog.setClickable(lnrErrorDialogClickable);
        }
        // Uses the values read in the 0x88 block above. Both blocks share the mask, so these
        // locals are filled whenever this runs.
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmailAddress, ModelGetEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, ModelGetFullName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneNo, txtPhoneNoText);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            // Shows the countdown text; a null view model, LiveData or value clears
            // txtResendVerification.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtResendVerification, VmTxtTimerCountDownGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the OnClickListener in the constructor: 1 back, 2 edit, 3
        // account settings, 4 right agreement, 5 terms, 6 privacy policy, 7 logout, 8 delete
        // account. Each case reads mVm now and does nothing when it is null, so clicks before
        // setVm are dropped.
        switch(sourceId) {
            // Example: the toolbar back action fires mCallback10 with source id 1, which calls
            // onBackPressed on whichever view model is current.
            case 1: {
                // Vm.onBackPressed()
                com.meldalin.android.ui.showprofile.ShowProfileViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // Vm.onEditPressed()
                com.meldalin.android.ui.showprofile.ShowProfileViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onEditPressed();
                }
                break;
            }
            case 3: {
                // Vm.onAccountSettingsClickEvent()
                com.meldalin.android.ui.showprofile.ShowProfileViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onAccountSettingsClickEvent();
                }
                break;
            }
            case 4: {
                // Vm.onRightAgreementClickEvent()
                com.meldalin.android.ui.showprofile.ShowProfileViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onRightAgreementClickEvent();
                }
                break;
            }
            case 5: {
                // Vm.onTermsConditionClickEvent()
                com.meldalin.android.ui.showprofile.ShowProfileViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onTermsConditionClickEvent();
                }
                break;
            }
            case 6: {
                // Vm.onPrivacyPolicyClickEvent()
                com.meldalin.android.ui.showprofile.ShowProfileViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onPrivacyPolicyClickEvent();
                }
                break;
            }
            case 7: {
                // Vm.onLogoutPressed()
                com.meldalin.android.ui.showprofile.ShowProfileViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onLogoutPressed();
                }
                break;
            }
            case 8: {
                // Vm.onDeleteMyAccountPressed()
                com.meldalin.android.ui.showprofile.ShowProfileViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onDeleteMyAccountPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
