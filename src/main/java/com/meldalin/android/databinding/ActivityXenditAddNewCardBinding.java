/*
 * Declares typed, final references to the views of the add-new-card form, along with the bindable
 * view model in mVm. The static inflate and bind overloads all pass the add-new-card layout
 * resource to ViewDataBinding's inflateInternal or bind. Because this class is abstract, the
 * object they return is a concrete subclass that implements setVm. Callers inflate or bind first
 * and then hand in a view model through setVm; until then getVm returns null.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.xenditpayment.XenditAddNewCardViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;

public abstract class ActivityXenditAddNewCardBinding extends ViewDataBinding {
  /**
   * Stays null until setVm runs; subclasses assign it directly, and getVm returns it as is.
   */
  @Bindable
  protected XenditAddNewCardViewModel mVm;

  public final ProgressBar PaymentProcessProgressBar;

  public final MaterialButton btnSaveCard;

  public final AppCompatImageView btnScanner;

  public final MaterialCheckBox chkBoxDefaultMethod;

  public final LinearLayout llDateCvv;

  public final RelativeLayout relativeLayout;

  public final RelativeLayout rlProgressView;

  public final CustomAppToolBar toolBar;

  public final CustomEditTextWithLabel txtInputCVV;

  public final CustomEditTextWithLabel txtInputCardHolder;

  public final CustomEditTextWithLabel txtInputCardNumber;

  public final CustomEditTextWithLabel txtInputExpiryDate;

  public final ProgressBar verificationProcessProgressBar;

  /**
   * Each view arrives already resolved and cast by the subclass constructor. _localFieldCount
   * tells ViewDataBinding how many observable fields the subclass watches.
   */
  protected ActivityXenditAddNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar PaymentProcessProgressBar, MaterialButton btnSaveCard,
      AppCompatImageView btnScanner, MaterialCheckBox chkBoxDefaultMethod, LinearLayout llDateCvv,
      RelativeLayout relativeLayout, RelativeLayout rlProgressView, CustomAppToolBar toolBar,
      CustomEditTextWithLabel txtInputCVV, CustomEditTextWithLabel txtInputCardHolder,
      CustomEditTextWithLabel txtInputCardNumber, CustomEditTextWithLabel txtInputExpiryDate,
      ProgressBar verificationProcessProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PaymentProcessProgressBar = PaymentProcessProgressBar;
    this.btnSaveCard = btnSaveCard;
    this.btnScanner = btnScanner;
    this.chkBoxDefaultMethod = chkBoxDefaultMethod;
    this.llDateCvv = llDateCvv;
    this.relativeLayout = relativeLayout;
    this.rlProgressView = rlProgressView;
    this.toolBar = toolBar;
    this.txtInputCVV = txtInputCVV;
    this.txtInputCardHolder = txtInputCardHolder;
    this.txtInputCardNumber = txtInputCardNumber;
    this.txtInputExpiryDate = txtInputExpiryDate;
    this.verificationProcessProgressBar = verificationProcessProgressBar;
  }

  /**
   * The implementation stores the model, marks it dirty, announces the change and requests a
   * rebind.
   */
  public abstract void setVm(@Nullable XenditAddNewCardViewModel vm);

  @Nullable
  public XenditAddNewCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityXenditAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the overload that takes a component, passing the default one. attachToRoot
    // keeps its LayoutInflater meaning: when true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXenditAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is an untyped Object and is passed to inflateInternal unchanged.
    return ViewDataBinding.<ActivityXenditAddNewCardBinding>inflateInternal(inflater, R.layout.activity_xendit_add_new_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXenditAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXenditAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attachToRoot, so the returned tree is detached and the caller must add
    // its root view to a hierarchy.
    return ViewDataBinding.<ActivityXenditAddNewCardBinding>inflateInternal(inflater, R.layout.activity_xendit_add_new_card, null, false, component);
  }

  /**
   * Wraps a view that already exists, using the default component.
   */
  public static ActivityXenditAddNewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXenditAddNewCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this same layout.
    return (ActivityXenditAddNewCardBinding)bind(component, view, R.layout.activity_xendit_add_new_card);
  }
}
