/*
 * Declares the typed binding for the activity_new_password layout: a custom back button and a
 * submit button as final fields, plus a @Bindable view model whose setter the concrete subclass
 * supplies. The static inflate and bind overloads resolve R.layout.activity_new_password through
 * ViewDataBinding and cast the result to this type. The short forms pass
 * DataBindingUtil.getDefaultComponent() as the component.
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
import com.meldalin.android.ui.newpassword.NewPasswordViewModel;
import com.meldalin.android.view.CustomIconButton;

public abstract class ActivityNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Set only by the subclass's setVm; the subclass's click handling reads it when a click arrives,
   * and it may be null until then.
   */
  @Bindable
  protected NewPasswordViewModel mVm;

  /**
   * The subclass locates and casts both buttons; this constructor only stores them.
   */
  protected ActivityNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIconButton btnBack, MaterialButton btnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
  }

  public abstract void setVm(@Nullable NewPasswordViewModel vm);

  @Nullable
  public NewPasswordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the returned root is detached and the caller must add
    // it.
    return (ActivityNewPasswordBinding)ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityNewPasswordBinding)ViewDataBinding.<ActivityNewPasswordBinding>inflateInternal(inflater, R.layout.activity_new_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of an activity_new_password layout.
    return (ActivityNewPasswordBinding)bind(bindingComponent, view, R.layout.activity_new_password);
  }
}
