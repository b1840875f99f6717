/*
 * Binding for the row_keep_vehicle layout, which pairs a card, three guidelines and three text
 * views with a KeepVehicleModel. The factories inflate or attach the row through the base class
 * with the row_keep_vehicle layout id, using the default component unless one is passed. The
 * constructor stores each view once. setModel is abstract: its subclass writes the date and days
 * into two text views and passes the model to an adapter for the status view.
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

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.model.KeepVehicleModel;

public abstract class RowKeepVehicleBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewKeepRow;

  /**
   * The guidelines receive no data in the bound subclass; they are held because they carry ids in
   * the layout.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final MaterialTextView txtDate;

  @NonNull
  public final MaterialTextView txtDays;

  @NonNull
  public final MaterialTextView txtStatus;

  /**
   * Null until setModel runs. Its generated variable id, 79 in the subclass, differs from the id
   * used by the bean rows.
   */
  @Bindable
  protected KeepVehicleModel mModel;

  protected RowKeepVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewKeepRow, Guideline guideline1, Guideline guideline2,
      Guideline guideline3, MaterialTextView txtDate, MaterialTextView txtDays,
      MaterialTextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewKeepRow = cardViewKeepRow;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.txtDate = txtDate;
    this.txtDays = txtDays;
    this.txtStatus = txtStatus;
  }

  public abstract void setModel(@Nullable KeepVehicleModel Model);

  @Nullable
  public KeepVehicleModel getModel() {
    return mModel;
  }

  @NonNull
  public static RowKeepVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; with attachToRoot false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowKeepVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowKeepVehicleBinding>inflateInternal(inflater, R.layout.row_keep_vehicle, root, attachToRoot, component);
  }

  @NonNull
  public static RowKeepVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowKeepVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<RowKeepVehicleBinding>inflateInternal(inflater, R.layout.row_keep_vehicle, null, false, component);
  }

  public static RowKeepVehicleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowKeepVehicleBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast without a check, so the view must come from row_keep_vehicle.
    return (RowKeepVehicleBinding)bind(component, view, R.layout.row_keep_vehicle);
  }
}
