/*
 * Declares typed references to the views of the activity_account_setting layout and a bindable
 * AccountSettingViewModel slot. Callers get an instance by inflating the layout with inflate or by
 * wrapping a view that is already inflated with bind. Both paths pass the layout id to
 * ViewDataBinding, which returns the concrete binding for that layout. The constructor takes the
 * views once and keeps them in final fields. The view model is attached later through setVm, which
 * a subclass must implement.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.accountsetting.AccountSettingViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

/**
 * Abstract because setVm and the binding logic live in a subclass; this type fixes only the view
 * fields and the ways to create an instance.
 */
public abstract class ActivityAccountSettingBinding extends ViewDataBinding {
  public final CustomAppToolBar headerToolBar;

  public final ConstraintLayout layoutAccountSetting;

  public final ShadowLayout layoutDistanceUnit;

  public final ShadowLayout layoutMyAccount;

  public final ShadowLayout layoutNotification;

  public final NestedScrollView layoutScrollView;

  public final ConstraintLayout lntChangeDistanceType;

  public final SwitchCompat swEmail;

  public final SwitchCompat swKmToMile;

  public final SwitchCompat swSms;

  public final AppCompatTextView txtDeleteMyAccount;

  public final MaterialTextView txtEmail;

  public final MaterialTextView txtEmailError;

  public final AppCompatTextView txtLogOut;

  public final MaterialTextView txtSMS;

  public final MaterialTextView txtSmsError;

  /**
   * getVm reads this field; in the shown code only the subclass's setVm writes it, so getVm
   * returns null until a view model has been set.
   */
  @Bindable
  protected AccountSettingViewModel mVm;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views are stored as given, without null
   * checks, and the parameter order has to match the order the subclass passes them in.
   */
  protected ActivityAccountSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppToolBar headerToolBar, ConstraintLayout layoutAccountSetting,
      ShadowLayout layoutDistanceUnit, ShadowLayout layoutMyAccount,
      ShadowLayout layoutNotification, NestedScrollView layoutScrollView,
      ConstraintLayout lntChangeDistanceType, SwitchCompat swEmail, SwitchCompat swKmToMile,
      SwitchCompat swSms, AppCompatTextView txtDeleteMyAccount, MaterialTextView txtEmail,
      MaterialTextView txtEmailError, AppCompatTextView txtLogOut, MaterialTextView txtSMS,
      MaterialTextView txtSmsError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerToolBar = headerToolBar;
    this.layoutAccountSetting = layoutAccountSetting;
    this.layoutDistanceUnit = layoutDistanceUnit;
    this.layoutMyAccount = layoutMyAccount;
    this.layoutNotification = layoutNotification;
    this.layoutScrollView = layoutScrollView;
    this.lntChangeDistanceType = lntChangeDistanceType;
    this.swEmail = swEmail;
    this.swKmToMile = swKmToMile;
    this.swSms = swSms;
    this.txtDeleteMyAccount = txtDeleteMyAccount;
    this.txtEmail = txtEmail;
    this.txtEmailError = txtEmailError;
    this.txtLogOut = txtLogOut;
    this.txtSMS = txtSMS;
    this.txtSmsError = txtSmsError;
  }

  /**
   * The subclass implements this to store the view model, mark the binding dirty and schedule a
   * rebind.
   */
  public abstract void setVm(AccountSettingViewModel vm);

  public AccountSettingViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; attachToRoot works as in LayoutInflater and decides
   * whether the new view tree is added to root.
   */
  public static ActivityAccountSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here; component is handed on to ViewDataBinding.inflateInternal
   * along with the layout id.
   */
  @Deprecated
  public static ActivityAccountSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * parent.
   */
  public static ActivityAccountSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityAccountSettingBinding>inflateInternal(inflater, R.layout.activity_account_setting, null, false, component);
  }

  /**
   * For a view already inflated from activity_account_setting; uses the default binding component.
   */
  public static ActivityAccountSettingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSettingBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding to make, and the result is cast to this
    // type.
    return (ActivityAccountSettingBinding)bind(component, view, R.layout.activity_account_setting);
  }
}
