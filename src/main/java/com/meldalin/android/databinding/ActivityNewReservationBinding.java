/*
 * Declares the typed binding for the activity_new_reservation layout: two buttons, a card, four
 * text views and a custom toolbar view as final fields, plus a @Bindable view model whose setter
 * the concrete subclass supplies. The static inflate and bind overloads resolve
 * R.layout.activity_new_reservation through ViewDataBinding and cast the result to this type. The
 * short forms pass DataBindingUtil.getDefaultComponent() as the component.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationViewModel;
import com.meldalin.android.view.CustomAppToolBar;

public abstract class ActivityNewReservationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialButton btnPickupLocation;

  @NonNull
  public final MaterialCardView cvReservation;

  /**
   * The subclass attaches no binding expression to the four text views or the card; code reads or
   * sets them directly through these fields.
   */
  @NonNull
  public final MaterialTextView txtPickupDate;

  @NonNull
  public final MaterialTextView txtPickupTime;

  @NonNull
  public final MaterialTextView txtReturnDate;

  @NonNull
  public final MaterialTextView txtReturnTime;

  /**
   * includeAppbar holds a CustomAppToolBar view, not a binding, so nothing is contained in it or
   * forwarded to it.
   */
  @NonNull
  public final CustomAppToolBar includeAppbar;

  /**
   * Set only by the subclass's setVm; the click callbacks read it when a click arrives.
   */
  @Bindable
  protected NewReservationViewModel mVm;

  /**
   * The subclass locates and casts all eight views before this constructor stores them.
   */
  protected ActivityNewReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue,
      MaterialButton btnPickupLocation,
      MaterialCardView cvReservation,
      MaterialTextView txtPickupDate,
      MaterialTextView txtPickupTime,
      MaterialTextView txtReturnDate,
      MaterialTextView txtReturnTime,
      CustomAppToolBar includeAppbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.btnPickupLocation = btnPickupLocation;
    this.cvReservation = cvReservation;
    this.txtPickupDate = txtPickupDate;
    this.txtPickupTime = txtPickupTime;
    this.txtReturnDate = txtReturnDate;
    this.txtReturnTime = txtReturnTime;
    this.includeAppbar = includeAppbar;
  }

  public abstract void setVm(@Nullable NewReservationViewModel vm);

  @Nullable
  public NewReservationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityNewReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach: the caller adds the returned root itself.
    return (ActivityNewReservationBinding)ViewDataBinding.<ActivityNewReservationBinding>inflateInternal(inflater, R.layout.activity_new_reservation, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNewReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityNewReservationBinding)ViewDataBinding.<ActivityNewReservationBinding>inflateInternal(inflater, R.layout.activity_new_reservation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityNewReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewReservationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of an activity_new_reservation layout.
    return (ActivityNewReservationBinding)bind(bindingComponent, view, R.layout.activity_new_reservation);
  }
}
