/*
 * Binding for the row_memnership_plan layout: a card, an arrow image and three text views, plus
 * the PassesItem being shown. All the static inflate and bind overloads reach the base class with
 * the row_memnership_plan layout id, taking the default binding component unless one is given. The
 * constructor stores each view once. setModel is abstract, left for a subclass to write the item
 * into the views, and getModel returns the last value set.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.common.repository.response.PassesItem;

public abstract class RowMemnershipPlanBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardMembershipPlan;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final MaterialTextView txtMembershipAmount;

  @NonNull
  public final MaterialTextView txtMembershipType;

  @NonNull
  public final MaterialTextView txtMembershipUnlock;

  @Bindable
  protected PassesItem mModel;

  /**
   * _localFieldCount is the number of observable fields the base class tracks for this binding.
   */
  protected RowMemnershipPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardMembershipPlan, AppCompatImageView imgArrow,
      MaterialTextView txtMembershipAmount, MaterialTextView txtMembershipType,
      MaterialTextView txtMembershipUnlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMembershipPlan = cardMembershipPlan;
    this.imgArrow = imgArrow;
    this.txtMembershipAmount = txtMembershipAmount;
    this.txtMembershipType = txtMembershipType;
    this.txtMembershipUnlock = txtMembershipUnlock;
  }

  public abstract void setModel(@Nullable PassesItem Model);

  @Nullable
  public PassesItem getModel() {
    return mModel;
  }

  @NonNull
  public static RowMemnershipPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the parent only supplies layout params
    // and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMemnershipPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class builds the concrete binding that matches the row_memnership_plan layout id.
    return ViewDataBinding.<RowMemnershipPlanBinding>inflateInternal(inflater, R.layout.row_memnership_plan, root, attachToRoot, component);
  }

  @NonNull
  public static RowMemnershipPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowMemnershipPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row comes back unattached and without parent layout params.
    return ViewDataBinding.<RowMemnershipPlanBinding>inflateInternal(inflater, R.layout.row_memnership_plan, null, false, component);
  }

  public static RowMemnershipPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMemnershipPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast without a check, so the view must come from row_memnership_plan.
    return (RowMemnershipPlanBinding)bind(component, view, R.layout.row_memnership_plan);
  }
}
