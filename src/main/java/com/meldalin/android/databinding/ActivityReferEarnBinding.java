/*
 * Declares typed references to the refer-and-earn screen's views and one bindable view model, with
 * static factories that inflate activity_refer_earn or bind to a view already inflated from it. A
 * subclass supplies every view through the constructor and implements setVm, which must write mVm
 * because getVm returns that field. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which do the inflating or
 * binding.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.referandearn.ReferAndEarnViewModel;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class ActivityReferEarnBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnShareCode;

  @NonNull
  public final AppCompatImageView imgNoRecord;

  /**
   * Unlike the promo screen, the toolbar here is an included layout, so this is its binding, and
   * its views are reached through it rather than directly.
   */
  @NonNull
  public final CustomAppToolBarBinding includeAppbar;

  @NonNull
  public final RelativeLayout materialCardView2;

  @NonNull
  public final ShadowLayout sbBtnRightAgreement;

  @NonNull
  public final AppCompatTextView txtCompletedReferral;

  @NonNull
  public final AppCompatTextView txtEarn;

  @NonNull
  public final AppCompatTextView txtErrorMessage;

  @NonNull
  public final AppCompatTextView txtShareYourCode;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Null until setVm is called; the getter returns whatever the subclass last stored.
   */
  @Bindable
  protected ReferAndEarnViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the view
   * fields are final, so they cannot be replaced after construction.
   */
  protected ActivityReferEarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnShareCode, AppCompatImageView imgNoRecord,
      CustomAppToolBarBinding includeAppbar, RelativeLayout materialCardView2,
      ShadowLayout sbBtnRightAgreement, AppCompatTextView txtCompletedReferral,
      AppCompatTextView txtEarn, AppCompatTextView txtErrorMessage,
      AppCompatTextView txtShareYourCode, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShareCode = btnShareCode;
    this.imgNoRecord = imgNoRecord;
    this.includeAppbar = includeAppbar;
    this.materialCardView2 = materialCardView2;
    this.sbBtnRightAgreement = sbBtnRightAgreement;
    this.txtCompletedReferral = txtCompletedReferral;
    this.txtEarn = txtEarn;
    this.txtErrorMessage = txtErrorMessage;
    this.txtShareYourCode = txtShareYourCode;
    this.txtTitle = txtTitle;
  }

  public abstract void setVm(@Nullable ReferAndEarnViewModel vm);

  @Nullable
  public ReferAndEarnViewModel getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferEarnBinding>inflateInternal(inflater, R.layout.activity_refer_earn, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return ViewDataBinding.<ActivityReferEarnBinding>inflateInternal(inflater, R.layout.activity_refer_earn, null, false, component);
  }

  public static ActivityReferEarnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds against activity_refer_earn, so the view passed in should come from that layout.
   */
  @Deprecated
  public static ActivityReferEarnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReferEarnBinding)bind(component, view, R.layout.activity_refer_earn);
  }
}
