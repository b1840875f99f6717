/*
 * Holds the typed handle for the ride-details screen layout: eight final view references and two
 * bindable variables, a RideDetailsViewModel and a FinancialIssueModel, each with an abstract
 * setter and a plain getter. The constructor only stores the views it receives; a concrete
 * subclass locates them and implements the setters. The static factories either inflate
 * R.layout.activity_ride_details or attach to a view already inflated from it, using the default
 * binding component unless one is passed, and return that subclass typed as this class.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.model.FinancialIssueModel;
import com.meldalin.android.ui.main.menu.ridedetails.RideDetailsViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.PageIndicator;

public abstract class ActivityRideDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReceipt;

  @NonNull
  public final ConstraintLayout constraintLike;

  @NonNull
  public final AppCompatImageView imgDislike;

  @NonNull
  public final AppCompatImageView imgLike;

  @NonNull
  public final CustomAppToolBar includeAppbar;

  @NonNull
  public final PageIndicator llImageIndicator;

  @NonNull
  public final AppCompatTextView txtHowWasRide;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setVm runs on the subclass; getVm returns it unchanged.
   */
  @Bindable
  protected RideDetailsViewModel mVm;

  /**
   * A second, independent variable; getBean returns null until setBean runs.
   */
  @Bindable
  protected FinancialIssueModel mBean;

  /**
   * Stores the views in parameter order; _localFieldCount is passed through for the subclass's
   * observed fields.
   */
  protected ActivityRideDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReceipt, ConstraintLayout constraintLike, AppCompatImageView imgDislike,
      AppCompatImageView imgLike, CustomAppToolBar includeAppbar, PageIndicator llImageIndicator,
      AppCompatTextView txtHowWasRide, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReceipt = btnReceipt;
    this.constraintLike = constraintLike;
    this.imgDislike = imgDislike;
    this.imgLike = imgLike;
    this.includeAppbar = includeAppbar;
    this.llImageIndicator = llImageIndicator;
    this.txtHowWasRide = txtHowWasRide;
    this.viewPager = viewPager;
  }

  /**
   * Abstract so the subclass can mark the model dirty and schedule a rebind rather than only
   * storing it.
   */
  public abstract void setVm(@Nullable RideDetailsViewModel vm);

  @Nullable
  public RideDetailsViewModel getVm() {
    return mVm;
  }

  /**
   * Abstract for the same reason as setVm: storing the bean alone would not update any view.
   */
  public abstract void setBean(@Nullable FinancialIssueModel bean);

  @Nullable
  public FinancialIssueModel getBean() {
    return mBean;
  }

  @NonNull
  public static ActivityRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the inflated view is not added to
    // it.
    return ViewDataBinding.<ActivityRideDetailsBinding>inflateInternal(inflater, R.layout.activity_ride_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root to a container.
    return ViewDataBinding.<ActivityRideDetailsBinding>inflateInternal(inflater, R.layout.activity_ride_details, null, false, component);
  }

  public static ActivityRideDetailsBinding bind(@NonNull View view) {
    // Binds with the default component to a view already inflated from activity_ride_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_ride_details.
    return (ActivityRideDetailsBinding)bind(component, view, R.layout.activity_ride_details);
  }
}
