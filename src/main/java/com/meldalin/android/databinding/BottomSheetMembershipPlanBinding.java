/*
 * Declares the membership-plan sheet's views and two nested bindings of the same included
 * payment-button layout, one for card and one for wallet. It also provides static factories that
 * inflate or bind bottom_sheet_membership_plan. The class has no bindable variables of its own;
 * the concrete subclass drives the rebinding of the two nested bindings.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public abstract class BottomSheetMembershipPlanBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnBuy;

  /**
   * This is a child binding rather than a view, and its own views are reached through its fields.
   */
  @NonNull
  public final LayoutPassPaymentButtonBinding includePaymentCard;

  /**
   * Same binding type as includePaymentCard, but a separate instance with separate state.
   */
  @NonNull
  public final LayoutPassPaymentButtonBinding includePaymentWallet;

  @NonNull
  public final MaterialTextView txtPlanDescription;

  @NonNull
  public final MaterialTextView txtPlanName;

  @NonNull
  public final MaterialTextView txtPlanPrice;

  /**
   * Both nested bindings share one type, so the argument order alone decides which field gets
   * which instance.
   */
  protected BottomSheetMembershipPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnBuy, LayoutPassPaymentButtonBinding includePaymentCard,
      LayoutPassPaymentButtonBinding includePaymentWallet, MaterialTextView txtPlanDescription,
      MaterialTextView txtPlanName, MaterialTextView txtPlanPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.includePaymentCard = includePaymentCard;
    this.includePaymentWallet = includePaymentWallet;
    this.txtPlanDescription = txtPlanDescription;
    this.txtPlanName = txtPlanName;
    this.txtPlanPrice = txtPlanPrice;
  }

  @NonNull
  public static BottomSheetMembershipPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMembershipPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (BottomSheetMembershipPlanBinding)ViewDataBinding.<BottomSheetMembershipPlanBinding>inflateInternal(inflater, R.layout.bottom_sheet_membership_plan, null, false, bindingComponent);
  }

  @NonNull
  public static BottomSheetMembershipPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMembershipPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Goes through inflateInternal with this layout id, and the result is cast to this type.
    return (BottomSheetMembershipPlanBinding)ViewDataBinding.<BottomSheetMembershipPlanBinding>inflateInternal(inflater, R.layout.bottom_sheet_membership_plan, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetMembershipPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMembershipPlanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Expects a view inflated from the same layout.
    return (BottomSheetMembershipPlanBinding)bind(bindingComponent, view, R.layout.bottom_sheet_membership_plan);
  }
}
