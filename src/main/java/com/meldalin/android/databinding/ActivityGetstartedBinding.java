/*
 * Gives typed access to the views of the get-started screen, including the email and phone inputs
 * and a checkbox, and to its view model, and builds instances from activity_getstarted. The
 * shorter inflate overloads fill in DataBindingUtil's default component and, where absent, a null
 * parent with attachToRoot false. All of them then call inflateInternal with that layout, and bind
 * wraps an existing view the same way. The subclass fills the view fields through the constructor
 * and implements setVm, which also decides which input is shown.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.meldalin.android.R;
import com.meldalin.android.ui.getstarted.GetStartedViewModel;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomIconButton;
import com.meldalin.android.view.CustomPhoneNumberWithLabel;

public abstract class ActivityGetstartedBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;

  @NonNull
  public final MaterialButton btnLogIn;

  @NonNull
  public final MaterialCheckBox chkBoxUrl;

  @NonNull
  public final LinearLayoutCompat lnrGetStarted;

  @NonNull
  public final AppCompatTextView txtHaveAccount;

  @NonNull
  public final CustomEditTextWithLabel txtInputEmail;

  @NonNull
  public final CustomPhoneNumberWithLabel txtInputPhone;

  @NonNull
  public final AppCompatTextView txtSignUp;

  /**
   * Null until setVm stores a model; while it is null, clicks do nothing and the subclass shows
   * the phone input rather than the email one.
   */
  @Bindable
  protected GetStartedViewModel mVm;

  /**
   * Views arrive already cast by the subclass and are kept in final fields for the binding's
   * lifetime.
   */
  protected ActivityGetstartedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIconButton btnBack, MaterialButton btnLogIn, MaterialCheckBox chkBoxUrl,
      LinearLayoutCompat lnrGetStarted, AppCompatTextView txtHaveAccount,
      CustomEditTextWithLabel txtInputEmail, CustomPhoneNumberWithLabel txtInputPhone,
      AppCompatTextView txtSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnLogIn = btnLogIn;
    this.chkBoxUrl = chkBoxUrl;
    this.lnrGetStarted = lnrGetStarted;
    this.txtHaveAccount = txtHaveAccount;
    this.txtInputEmail = txtInputEmail;
    this.txtInputPhone = txtInputPhone;
    this.txtSignUp = txtSignUp;
  }

  public abstract void setVm(@Nullable GetStartedViewModel vm);

  @Nullable
  public GetStartedViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityGetstartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetstartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_getstarted, adding the result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityGetstartedBinding>inflateInternal(inflater, R.layout.activity_getstarted, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetstartedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetstartedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityGetstartedBinding>inflateInternal(inflater, R.layout.activity_getstarted, null, false, component);
  }

  public static ActivityGetstartedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetstartedBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view should be the root of an activity_getstarted layout.
    return (ActivityGetstartedBinding)bind(component, view, R.layout.activity_getstarted);
  }
}
