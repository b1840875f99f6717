/*
 * Declares the views of the sign-up layout that callers use, plus the bindable SignUpViewModel,
 * and the factory methods that inflate or bind that layout through the Data Binding library. A
 * concrete subclass supplies setVm and the rebind logic. The view references are assigned once in
 * the constructor and can be used directly after inflation.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.ui.signup.SignUpViewModel;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomIconButton;

/**
 * Abstract so that the concrete binding can supply setVm; getVm reads the same mVm field that
 * setVm writes.
 */
public abstract class ActivitySignupBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final LinearLayout lnrLogIn;

  @NonNull
  public final AppCompatTextView txtHaveAccount;

  @NonNull
  public final CustomEditTextWithLabel txtInputPassword;

  @NonNull
  public final CustomEditTextWithLabel txtInputPhone;

  @NonNull
  public final TextView txtSignUp;

  @NonNull
  public final TextView txtTerm;

  @Bindable
  protected SignUpViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the sign-up
   * implementation passes 0.
   */
  protected ActivitySignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIconButton btnBack, MaterialButton btnGetStarted, LinearLayout lnrLogIn,
      AppCompatTextView txtHaveAccount, CustomEditTextWithLabel txtInputPassword,
      CustomEditTextWithLabel txtInputPhone, TextView txtSignUp, TextView txtTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGetStarted = btnGetStarted;
    this.lnrLogIn = lnrLogIn;
    this.txtHaveAccount = txtHaveAccount;
    this.txtInputPassword = txtInputPassword;
    this.txtInputPhone = txtInputPhone;
    this.txtSignUp = txtSignUp;
    this.txtTerm = txtTerm;
  }

  public abstract void setVm(@Nullable SignUpViewModel Vm);

  @Nullable
  public SignUpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, null, false, component);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignupBinding>inflateInternal(inflater, R.layout.activity_signup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignupBinding)bind(component, view, R.layout.activity_signup);
  }
}
