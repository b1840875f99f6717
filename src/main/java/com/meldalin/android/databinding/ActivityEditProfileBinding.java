/*
 * Declares the typed binding for the edit-profile layout, with one final field per view the layout
 * exposes and three bindable variables: a view model and two nullable Boolean flags. A subclass
 * must implement the setters for those variables. The static inflate overloads build a new view
 * tree from R.layout.activity_edit_profile, while bind attaches to a tree already inflated from
 * that layout. The overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). Callers reach views through the fields, push state
 * through the setters and read the last value back through the getters.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.editprofile.EditProfileViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomIconButton;
import com.meldalin.android.view.CustomPhoneNumberWithLabel;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;

  @NonNull
  public final MaterialButton btnSaveChanges;

  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final CustomAppToolBar includeAppbar;

  @NonNull
  public final LinearLayoutCompat lnrSendNotification;

  @NonNull
  public final NestedScrollView nestedTop;

  @NonNull
  public final SwitchCompat swEmail;

  @NonNull
  public final SwitchCompat swSms;

  @NonNull
  public final AppCompatTextView txtChangePassword;

  @NonNull
  public final MaterialTextView txtEmail;

  @NonNull
  public final MaterialTextView txtEmailMessage;

  @NonNull
  public final CustomEditTextWithLabel txtInputEmail;

  @NonNull
  public final CustomEditTextWithLabel txtInputName;

  @NonNull
  public final CustomPhoneNumberWithLabel txtInputPhone;

  @NonNull
  public final MaterialTextView txtPhoneVerifyDetail;

  @NonNull
  public final AppCompatTextView txtProfileDetails;

  @NonNull
  public final AppCompatTextView txtResendEmail;

  @NonNull
  public final MaterialTextView txtSMS;

  @NonNull
  public final MaterialTextView txtTerm;

  /**
   * Backing values for the bindable variables: the subclass setters write them and the getters
   * return them unchanged, so each reads null until its setter has run.
   */
  @Bindable
  protected EditProfileViewModel mVm;

  @Bindable
  protected Boolean mIsShowPhoneMessage;

  @Bindable
  protected Boolean mIsShowEmailMessage;

  /**
   * Receives every view already resolved by the subclass and stores each one exactly once;
   * _localFieldCount tells the base class how many observed slots the subclass will track.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIconButton btnBack,
      MaterialButton btnSaveChanges,
      SimpleDraweeView imgProfile,
      CustomAppToolBar includeAppbar,
      LinearLayoutCompat lnrSendNotification,
      NestedScrollView nestedTop,
      SwitchCompat swEmail,
      SwitchCompat swSms,
      AppCompatTextView txtChangePassword,
      MaterialTextView txtEmail,
      MaterialTextView txtEmailMessage,
      CustomEditTextWithLabel txtInputEmail,
      CustomEditTextWithLabel txtInputName,
      CustomPhoneNumberWithLabel txtInputPhone,
      MaterialTextView txtPhoneVerifyDetail,
      AppCompatTextView txtProfileDetails,
      AppCompatTextView txtResendEmail,
      MaterialTextView txtSMS,
      MaterialTextView txtTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSaveChanges = btnSaveChanges;
    this.imgProfile = imgProfile;
    this.includeAppbar = includeAppbar;
    this.lnrSendNotification = lnrSendNotification;
    this.nestedTop = nestedTop;
    this.swEmail = swEmail;
    this.swSms = swSms;
    this.txtChangePassword = txtChangePassword;
    this.txtEmail = txtEmail;
    this.txtEmailMessage = txtEmailMessage;
    this.txtInputEmail = txtInputEmail;
    this.txtInputName = txtInputName;
    this.txtInputPhone = txtInputPhone;
    this.txtPhoneVerifyDetail = txtPhoneVerifyDetail;
    this.txtProfileDetails = txtProfileDetails;
    this.txtResendEmail = txtResendEmail;
    this.txtSMS = txtSMS;
    this.txtTerm = txtTerm;
  }

  /**
   * Abstract so the subclass can both store the value and schedule the view update; getVm
   * afterwards returns whatever was last passed, including null.
   */
  public abstract void setVm(@Nullable EditProfileViewModel vm);

  @Nullable
  public EditProfileViewModel getVm() {
    return mVm;
  }

  /**
   * Null is accepted here and is stored as-is, so the getter can return null rather than false.
   */
  public abstract void setIsShowPhoneMessage(@Nullable Boolean isShowPhoneMessage);

  @Nullable
  public Boolean getIsShowPhoneMessage() {
    return mIsShowPhoneMessage;
  }

  public abstract void setIsShowEmailMessage(@Nullable Boolean isShowEmailMessage);

  @Nullable
  public Boolean getIsShowEmailMessage() {
    return mIsShowEmailMessage;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, so callers that need no custom component should prefer
    // this overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflation goes through ViewDataBinding.inflateInternal with a null parent and attachToRoot
    // false, so no parent layout params are applied and the caller must place getRoot() itself.
    return (ActivityEditProfileBinding)ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, a non-null root with attachToRoot false only supplies layout
    // params, while attachToRoot true also adds the inflated tree to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityEditProfileBinding)ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_edit_profile instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id is passed so the base bind can resolve the binding type that matches this
    // layout.
    return (ActivityEditProfileBinding)bind(bindingComponent, view, R.layout.activity_edit_profile);
  }
}
