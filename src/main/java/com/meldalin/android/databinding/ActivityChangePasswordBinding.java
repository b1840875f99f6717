/*
 * Declares the change-password screen's views (save button, app bar and three password inputs) and
 * two bindable variables: a ChangePasswordViewModel and a Boolean isVerifyEmail. Static factories
 * inflate or bind the activity_change_password layout. Each variable has a protected field, a
 * getter here, and an abstract setter that a subclass implements to store the value and schedule a
 * rebind. Overloads without a component use DataBindingUtil's default and then call
 * inflateInternal or the base bind with the layout id.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.ui.changepassword.ChangePasswordViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSaveChanges;

  @NonNull
  public final CustomAppToolBar includeAppbar;

  @NonNull
  public final CustomEditTextWithLabel txtInputConfirmPassword;

  @NonNull
  public final CustomEditTextWithLabel txtInputCurrent;

  @NonNull
  public final CustomEditTextWithLabel txtInputNewPassword;

  /**
   * The subclass's setVm assigns this field; getVm only reads it.
   */
  @Bindable
  protected ChangePasswordViewModel mVm;

  /**
   * Boxed, so it can stay null until setIsVerifyEmail is called, and getIsVerifyEmail then returns
   * null rather than false.
   */
  @Bindable
  protected Boolean mIsVerifyEmail;

  /**
   * The five views are stored in parameter order, so the subclass must pass them in the same
   * order.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSaveChanges, CustomAppToolBar includeAppbar,
      CustomEditTextWithLabel txtInputConfirmPassword, CustomEditTextWithLabel txtInputCurrent,
      CustomEditTextWithLabel txtInputNewPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveChanges = btnSaveChanges;
    this.includeAppbar = includeAppbar;
    this.txtInputConfirmPassword = txtInputConfirmPassword;
    this.txtInputCurrent = txtInputCurrent;
    this.txtInputNewPassword = txtInputNewPassword;
  }

  public abstract void setVm(@Nullable ChangePasswordViewModel vm);

  @Nullable
  public ChangePasswordViewModel getVm() {
    return mVm;
  }

  /**
   * Like setVm, an implementation records the value and requests a rebind.
   */
  public abstract void setIsVerifyEmail(@Nullable Boolean isVerifyEmail);

  @Nullable
  public Boolean getIsVerifyEmail() {
    return mIsVerifyEmail;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; whether the result is added to root follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated for this binding.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy for the caller to place.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast expects it to come from activity_change_password.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
