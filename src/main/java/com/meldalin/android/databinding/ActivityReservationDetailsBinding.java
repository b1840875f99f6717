/*
 * Holds the typed handle for the reservation-details screen layout: fourteen final view references
 * and one bindable ReservationDetailViewModel whose setter a subclass must provide. Seven of those
 * references are bindings of included layouts, five LayoutReservationDetailsBinding rows and two
 * LayoutReservationLocationBinding blocks, so their inner views are reached through those bindings
 * rather than as raw views. The constructor only stores what it is given; the subclass locates the
 * views and builds the included bindings. The static factories inflate
 * R.layout.activity_reservation_details or bind to a view already inflated from it, using the
 * default binding component unless one is passed.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.ReservationDetailViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomMaterialButton;

public abstract class ActivityReservationDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomMaterialButton btnPaymentMethodCard;

  @NonNull
  public final MaterialButton btnReserve;

  /**
   * The five row fields share one binding type, but each is its own instance over its own included
   * copy of the row layout.
   */
  @NonNull
  public final LayoutReservationDetailsBinding daysLayout;

  /**
   * Guideline views draw nothing and only serve as anchors for positioning other views in the
   * constraint layout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CustomAppToolBar includeAppbar;

  /**
   * Pick-up and return blocks share one binding type; each field wraps a separate included copy.
   */
  @NonNull
  public final LayoutReservationLocationBinding layoutPickUpLocation;

  @NonNull
  public final LayoutReservationLocationBinding layoutReturnLocation;

  @NonNull
  public final LayoutReservationDetailsBinding priceLayout;

  @NonNull
  public final LayoutReservationDetailsBinding rentalCostLayout;

  @NonNull
  public final LayoutReservationDetailsBinding taxLayout;

  @NonNull
  public final LayoutReservationDetailsBinding totalLayout;

  @NonNull
  public final MaterialTextView txtReservationDate;

  @NonNull
  public final MaterialTextView txtReservationPolicy;

  /**
   * Null until setVm runs; the subclass reads the reservation-policy LiveData from this model.
   */
  @Bindable
  protected ReservationDetailViewModel mVm;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the subclass passes 1.
   */
  protected ActivityReservationDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomMaterialButton btnPaymentMethodCard, MaterialButton btnReserve,
      LayoutReservationDetailsBinding daysLayout, Guideline guideline1, Guideline guideline2,
      CustomAppToolBar includeAppbar, LayoutReservationLocationBinding layoutPickUpLocation,
      LayoutReservationLocationBinding layoutReturnLocation,
      LayoutReservationDetailsBinding priceLayout,
      LayoutReservationDetailsBinding rentalCostLayout, LayoutReservationDetailsBinding taxLayout,
      LayoutReservationDetailsBinding totalLayout, MaterialTextView txtReservationDate,
      MaterialTextView txtReservationPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaymentMethodCard = btnPaymentMethodCard;
    this.btnReserve = btnReserve;
    this.daysLayout = daysLayout;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.includeAppbar = includeAppbar;
    this.layoutPickUpLocation = layoutPickUpLocation;
    this.layoutReturnLocation = layoutReturnLocation;
    this.priceLayout = priceLayout;
    this.rentalCostLayout = rentalCostLayout;
    this.taxLayout = taxLayout;
    this.totalLayout = totalLayout;
    this.txtReservationDate = txtReservationDate;
    this.txtReservationPolicy = txtReservationPolicy;
  }

  /**
   * Abstract so the subclass can mark the model dirty and schedule a rebind rather than only
   * storing it.
   */
  public abstract void setVm(@Nullable ReservationDetailViewModel vm);

  @Nullable
  public ReservationDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only lends
    // layout params.
    return ViewDataBinding.<ActivityReservationDetailsBinding>inflateInternal(inflater, R.layout.activity_reservation_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<ActivityReservationDetailsBinding>inflateInternal(inflater, R.layout.activity_reservation_details, null, false, component);
  }

  public static ActivityReservationDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from activity_reservation_details.
    return (ActivityReservationDetailsBinding)bind(component, view, R.layout.activity_reservation_details);
  }
}
