/*
 * Abstract binding for the activity_show_profile layout. It keeps final references to the screen's
 * views: the profile image, the name and contact texts, four switches, four ShadowLayout entries,
 * the toolbar and the error-dialog container. It also keeps four bindable values: the view model,
 * a Rider model and two Boolean flags. Subclasses implement each setter and the rebinding that
 * pushes these values into the views, while each getter simply returns its stored field. Static
 * inflate and bind methods build an instance for the layout, and the overloads without a component
 * delegate to the ones that take DataBindingUtil's default component.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityShowProfileBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once from a constructor argument and never reassigned, so code
     * holding the binding can keep references to these views.
     */
    @NonNull
    public final com.meldalin.common.utility.shadowlayout.ShadowLayout btnAccountSetting;
    @NonNull
    public final com.meldalin.common.utility.shadowlayout.ShadowLayout btnPrivacyPolicy;
    @NonNull
    public final com.meldalin.common.utility.shadowlayout.ShadowLayout btnRightAgreement;
    @NonNull
    public final com.meldalin.common.utility.shadowlayout.ShadowLayout btnTermsConditions;
    @NonNull
    public final com.meldalin.android.view.CustomAppToolBar customAppToolBar;
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgProfile;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgWarning;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lnrErrorDialog;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat lnrSwtch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lntKmToMile;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedTop;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swEmail;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swKmToMile;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swNotification;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swSms;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDeleteMyAccount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtEmailAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtLogOut;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtMsgEmailAddress;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtNotification;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtNotificationMessage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPhoneNo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPromos;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtResendVerification;

    /**
     * Each bindable value is null until its setter stores something, and the getters return it as
     * is.
     */
    @Bindable
    protected com.meldalin.android.ui.showprofile.ShowProfileViewModel mVm;
    @Bindable
    protected com.meldalin.common.repository.response.Rider mModel;
    /**
     * These are boxed Booleans, so getIsVerifyEmail and getIsHideRide can return null. Unboxing
     * the result into a boolean without a check throws NullPointerException.
     */
    @Bindable
    protected Boolean mIsVerifyEmail;
    @Bindable
    protected Boolean mIsHideRide;

    protected ActivityShowProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.meldalin.common.utility.shadowlayout.ShadowLayout btnAccountSetting
        , com.meldalin.common.utility.shadowlayout.ShadowLayout btnPrivacyPolicy
        , com.meldalin.common.utility.shadowlayout.ShadowLayout btnRightAgreement
        , com.meldalin.common.utility.shadowlayout.ShadowLayout btnTermsConditions
        , com.meldalin.android.view.CustomAppToolBar customAppToolBar, com.facebook.drawee.view.SimpleDraweeView imgProfile
        , androidx.appcompat.widget.AppCompatImageView imgWarning, androidx.constraintlayout.widget.ConstraintLayout lnrErrorDialog
        , androidx.appcompat.widget.LinearLayoutCompat lnrSwtch, androidx.constraintlayout.widget.ConstraintLayout lntKmToMile
        , androidx.core.widget.NestedScrollView nestedTop, androidx.appcompat.widget.SwitchCompat swEmail
        , androidx.appcompat.widget.SwitchCompat swKmToMile, androidx.appcompat.widget.SwitchCompat swNotification
        , androidx.appcompat.widget.SwitchCompat swSms, androidx.appcompat.widget.AppCompatTextView txtDeleteMyAccount
        , androidx.appcompat.widget.AppCompatTextView txtEmailAddress, androidx.appcompat.widget.AppCompatTextView txtLogOut
        , androidx.appcompat.widget.AppCompatTextView txtMsgEmailAddress, androidx.appcompat.widget.AppCompatTextView txtName
        , androidx.appcompat.widget.AppCompatTextView txtNotification, androidx.appcompat.widget.AppCompatTextView txtNotificationMessage
        , androidx.appcompat.widget.AppCompatTextView txtPhoneNo, androidx.appcompat.widget.AppCompatTextView txtPromos
        , androidx.appcompat.widget.AppCompatTextView txtResendVerification) {
        // _localFieldCount tells the base class how many observable slots the subclass will track.
        // The views are then stored exactly as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAccountSetting = btnAccountSetting;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRightAgreement = btnRightAgreement;
        this.btnTermsConditions = btnTermsConditions;
        this.customAppToolBar = customAppToolBar;
        this.imgProfile = imgProfile;
        this.imgWarning = imgWarning;
        this.lnrErrorDialog = lnrErrorDialog;
        this.lnrSwtch = lnrSwtch;
        this.lntKmToMile = lntKmToMile;
        this.nestedTop = nestedTop;
        this.swEmail = swEmail;
        this.swKmToMile = swKmToMile;
        this.swNotification = swNotification;
        this.swSms = swSms;
        this.txtDeleteMyAccount = txtDeleteMyAccount;
        this.txtEmailAddress = txtEmailAddress;
        this.txtLogOut = txtLogOut;
        this.txtMsgEmailAddress = txtMsgEmailAddress;
        this.txtName = txtName;
        this.txtNotification = txtNotification;
        this.txtNotificationMessage = txtNotificationMessage;
        this.txtPhoneNo = txtPhoneNo;
        this.txtPromos = txtPromos;
        this.txtResendVerification = txtResendVerification;
    }
    /**
     * Abstract: storing the value and scheduling a rebind are left to the subclass.
     */
    public abstract void setVm(@Nullable com.meldalin.android.ui.showprofile.ShowProfileViewModel vm);
    @Nullable
    public com.meldalin.android.ui.showprofile.ShowProfileViewModel getVm() {
        return mVm;
    }

    /**
     * Takes the Rider that getModel later returns. Passing null is allowed by the annotation.
     */
    public abstract void setModel(@Nullable com.meldalin.common.repository.response.Rider model);
    @Nullable
    public com.meldalin.common.repository.response.Rider getModel() {
        return mModel;
    }

    /**
     * Takes the verify-email flag that getIsVerifyEmail returns, and null is accepted.
     */
    public abstract void setIsVerifyEmail(@Nullable Boolean isVerifyEmail);
    @Nullable
    public Boolean getIsVerifyEmail() {
        return mIsVerifyEmail;
    }

    /**
     * Takes the hide-ride flag that getIsHideRide returns, and null is accepted.
     */
    public abstract void setIsHideRide(@Nullable Boolean isHideRide);
    @Nullable
    public Boolean getIsHideRide() {
        return mIsHideRide;
    }

    @NonNull
    public static ActivityShowProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShowProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes the activity_show_profile resource id to inflateInternal. The component argument
        // may be null.
        return androidx.databinding.ViewDataBinding.<ActivityShowProfileBinding>inflateInternal(inflater, com.meldalin.android.R.layout.activity_show_profile, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityShowProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so no container resolves the root view's
        // layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityShowProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityShowProfileBinding>inflateInternal(inflater, com.meldalin.android.R.layout.activity_show_profile, null, false, component);
    }
    public static ActivityShowProfileBinding bind(@NonNull android.view.View view) {
        // Uses DataBindingUtil's default component when binding an existing view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityShowProfileBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects the binding built for activity_show_profile to be this class or a
        // subclass of it.
        return (ActivityShowProfileBinding)bind(component, view, com.meldalin.android.R.layout.activity_show_profile);
    }
}
