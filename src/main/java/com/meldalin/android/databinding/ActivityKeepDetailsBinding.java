/*
 * Declares the typed view holder for the keep details screen layout. It exposes each view of that
 * layout as a final field, with each nested reservation row or location block held as its own
 * binding, and adds a bindable view model slot. Every static inflate and bind method ends in
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_keep_details, and the object
 * returned is a subclass that implements setVm. Callers inflate or bind first, then hand a
 * KeepDetailsViewModel to setVm.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.keepvehicle.keepdetails.KeepDetailsViewModel;
import com.meldalin.android.view.CustomAppToolBar;

/**
 * Abstract because setVm has no body here; the subclass supplies it together with the dirty-flag
 * and rebinding logic.
 */
public abstract class ActivityKeepDetailsBinding extends ViewDataBinding {
  /**
   * Stays null until setVm is called on the subclass; getVm returns it as is, so readers must
   * handle null.
   */
  @Bindable
  protected KeepDetailsViewModel mVm;

  @NonNull
  public final MaterialButton btnCancelReservation;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final CustomAppToolBar includeAppbar;

  /**
   * Included blocks are stored as their own binding objects rather than raw views, so their inner
   * views are reached through these, for example through layoutTotal's own fields.
   */
  @NonNull
  public final LayoutReservationLocationBinding layoutPickUpLocation;

  @NonNull
  public final LayoutReservationDetailsBinding layoutRentalCost;

  @NonNull
  public final LayoutReservationLocationBinding layoutReturnLocation;

  @NonNull
  public final LayoutReservationDetailsBinding layoutScooterId;

  @NonNull
  public final LayoutReservationDetailsBinding layoutTax;

  @NonNull
  public final LayoutReservationDetailsBinding layoutTotal;

  @NonNull
  public final LinearLayoutCompat llDetailSummary;

  @NonNull
  public final LinearLayoutCompat llPickupReturnLocation;

  @NonNull
  public final MaterialTextView txtCancelPolicy;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtReservationDate;

  @NonNull
  public final MaterialTextView txtReservationDateDays;

  @NonNull
  public final MaterialTextView txtReservationDetails;

  @NonNull
  public final MaterialTextView txtStatus;

  @NonNull
  public final View viewDivider;

  /**
   * Takes views the subclass has already located and only stores them; _localFieldCount goes to
   * ViewDataBinding, which uses it to size its tracking of observable fields.
   */
  protected ActivityKeepDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancelReservation, Guideline guideline1, Guideline guideline2,
      CustomAppToolBar includeAppbar, LayoutReservationLocationBinding layoutPickUpLocation,
      LayoutReservationDetailsBinding layoutRentalCost,
      LayoutReservationLocationBinding layoutReturnLocation,
      LayoutReservationDetailsBinding layoutScooterId, LayoutReservationDetailsBinding layoutTax,
      LayoutReservationDetailsBinding layoutTotal, LinearLayoutCompat llDetailSummary,
      LinearLayoutCompat llPickupReturnLocation, MaterialTextView txtCancelPolicy,
      MaterialTextView txtMessage, MaterialTextView txtReservationDate,
      MaterialTextView txtReservationDateDays, MaterialTextView txtReservationDetails,
      MaterialTextView txtStatus, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelReservation = btnCancelReservation;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.includeAppbar = includeAppbar;
    this.layoutPickUpLocation = layoutPickUpLocation;
    this.layoutRentalCost = layoutRentalCost;
    this.layoutReturnLocation = layoutReturnLocation;
    this.layoutScooterId = layoutScooterId;
    this.layoutTax = layoutTax;
    this.layoutTotal = layoutTotal;
    this.llDetailSummary = llDetailSummary;
    this.llPickupReturnLocation = llPickupReturnLocation;
    this.txtCancelPolicy = txtCancelPolicy;
    this.txtMessage = txtMessage;
    this.txtReservationDate = txtReservationDate;
    this.txtReservationDateDays = txtReservationDateDays;
    this.txtReservationDetails = txtReservationDetails;
    this.txtStatus = txtStatus;
    this.viewDivider = viewDivider;
  }

  /**
   * The subclass stores the value in mVm, marks the binding dirty and requests a rebind.
   */
  public abstract void setVm(@Nullable KeepDetailsViewModel vm);

  /**
   * Returns whatever setVm last stored, or null if it was never called.
   */
  @Nullable
  public KeepDetailsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityKeepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; root and attachToRoot behave as they do for
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_keep_details and casts the result to this type; the component
    // argument is passed through as given, possibly null.
    return ViewDataBinding.<ActivityKeepDetailsBinding>inflateInternal(inflater, R.layout.activity_keep_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKeepDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root view is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityKeepDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, with root fixed to null and attachToRoot to false.
    return ViewDataBinding.<ActivityKeepDetailsBinding>inflateInternal(inflater, R.layout.activity_keep_details, null, false, component);
  }

  public static ActivityKeepDetailsBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityKeepDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view comes from R.layout.activity_keep_details, because
    // ViewDataBinding.bind picks the binding type from that layout id.
    return (ActivityKeepDetailsBinding)bind(component, view, R.layout.activity_keep_details);
  }
}
