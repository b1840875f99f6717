/*
 * Declares the add-new-card screen's view handles and its AddNewCardViewModel variable, with
 * static factories that inflate or bind the activity_add_new_card layout. A subclass finds the
 * views and passes them up the constructor, which stores each one in a final public field. The
 * subclass also implements setVm to record the model and schedule a rebind. The inflate and bind
 * overloads without a component call the overloads that take DataBindingUtil's default component.
 * Those in turn call inflateInternal or the base bind with the layout id.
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
import com.meldalin.android.ui.main.menu.addnewcard.AddNewCardViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;

public abstract class ActivityAddNewCardBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar PaymentProcessProgressBar;

  @NonNull
  public final MaterialButton btnSaveCard;

  @NonNull
  public final AppCompatImageView btnScanner;

  @NonNull
  public final MaterialCheckBox chkBoxDefaultMethod;

  @NonNull
  public final LinearLayout llDateCvv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout rlProgressView;

  @NonNull
  public final CustomAppToolBar toolBar;

  @NonNull
  public final CustomEditTextWithLabel txtInputCVV;

  @NonNull
  public final CustomEditTextWithLabel txtInputCardHolder;

  @NonNull
  public final CustomEditTextWithLabel txtInputCardNumber;

  @NonNull
  public final CustomEditTextWithLabel txtInputExpiryDate;

  @NonNull
  public final ProgressBar verificationProcessProgressBar;

  @Bindable
  protected AddNewCardViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The views are stored exactly as passed, so the caller's argument order must match this
   * parameter order.
   */
  protected ActivityAddNewCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * An implementation stores the model, flags it dirty and requests a rebind; views are updated
   * later in the binding pass, not here.
   */
  public abstract void setVm(@Nullable AddNewCardViewModel vm);

  @Nullable
  public AddNewCardViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; whether the inflated root is added to root follows
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the result is returned typed as this binding.
    return ViewDataBinding.<ActivityAddNewCardBinding>inflateInternal(inflater, R.layout.activity_add_new_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached hierarchy that the caller must add
    // to a window or parent itself.
    return ViewDataBinding.<ActivityAddNewCardBinding>inflateInternal(inflater, R.layout.activity_add_new_card, null, false, component);
  }

  @NonNull
  public static ActivityAddNewCardBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating, again using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddNewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from activity_add_new_card, the layout id passed to the
    // base bind.
    return (ActivityAddNewCardBinding)bind(component, view, R.layout.activity_add_new_card);
  }
}
