/*
 * Gives typed access to the views of the forgot-password screen and to the view model bound to it.
 * Instances are created either by inflating activity_forgot_password or by binding a view already
 * inflated from it. Each inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind with that layout, using DataBindingUtil's default component when the caller gives none. A
 * concrete subclass supplies the views through the constructor and implements setVm, while getVm
 * just returns the stored model.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.ui.forgotpassword.ForgotPasswordViewModel;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomIconButton;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;

  @NonNull
  public final MaterialButton btnLogIn;

  @NonNull
  public final LinearLayout lnrSignUp;

  @NonNull
  public final AppCompatTextView txtHaveAccount;

  @NonNull
  public final CustomEditTextWithLabel txtInputPhone;

  @NonNull
  public final AppCompatTextView txtSignUp;

  @NonNull
  public final AppCompatTextView txtTerm;

  /**
   * Stays null until the subclass's setVm stores a model; the subclass ignores clicks that arrive
   * before then.
   */
  @Bindable
  protected ForgotPasswordViewModel mVm;

  /**
   * Each view argument is stored once in a final field; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIconButton btnBack, MaterialButton btnLogIn, LinearLayout lnrSignUp,
      AppCompatTextView txtHaveAccount, CustomEditTextWithLabel txtInputPhone,
      AppCompatTextView txtSignUp, AppCompatTextView txtTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogIn = btnLogIn;
    this.lnrSignUp = lnrSignUp;
    this.txtHaveAccount = txtHaveAccount;
    this.txtInputPhone = txtInputPhone;
    this.txtSignUp = txtSignUp;
    this.txtTerm = txtTerm;
  }

  public abstract void setVm(@Nullable ForgotPasswordViewModel vm);

  @Nullable
  public ForgotPasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root only supplies layout parameters unless attachToRoot is true, in
    // which case the inflated view is also added to it.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // it in a hierarchy.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view is expected to be the root of an
    // activity_forgot_password layout.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
