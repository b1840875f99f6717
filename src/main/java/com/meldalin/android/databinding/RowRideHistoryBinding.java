/*
 * Holds typed references to the fourteen views of the row_ride_history layout, which include
 * ShadowLayout wrappers, image views and text views, and a bindable RidesItem. The inflate
 * overloads without a component pass DataBindingUtil's default one and reach
 * ViewDataBinding.inflateInternal with R.layout.row_ride_history. bind attaches to a view already
 * inflated from that layout. Subclasses implement setBean and decide which views show data; this
 * class exposes the views and returns mBean.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.common.repository.response.RidesItem;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class RowRideHistoryBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set once in the constructor; the subclass maps crdMain from
   * slot 0, so crdMain is the layout root.
   */
  @NonNull
  public final ConstraintLayout constraintDistance;

  @NonNull
  public final ConstraintLayout constraintKm;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ShadowLayout crdMain;

  @NonNull
  public final CardView crdRide;

  @NonNull
  public final AppCompatImageView imgCost;

  @NonNull
  public final AppCompatImageView imgDistance;

  @NonNull
  public final AppCompatImageView imgMap;

  @NonNull
  public final ShadowLayout sdImgCost;

  @NonNull
  public final ShadowLayout sdImgDistance;

  @NonNull
  public final AppCompatTextView txtCost;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtId;

  /**
   * Stays null until setBean stores an item.
   */
  @Bindable
  protected RidesItem mBean;

  /**
   * Receives the fourteen views, already found, in field order from the concrete subclass.
   */
  protected RowRideHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintDistance, ConstraintLayout constraintKm,
      ConstraintLayout constraintTop, ShadowLayout crdMain, CardView crdRide,
      AppCompatImageView imgCost, AppCompatImageView imgDistance, AppCompatImageView imgMap,
      ShadowLayout sdImgCost, ShadowLayout sdImgDistance, AppCompatTextView txtCost,
      AppCompatTextView txtDate, AppCompatTextView txtDistance, AppCompatTextView txtId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintDistance = constraintDistance;
    this.constraintKm = constraintKm;
    this.constraintTop = constraintTop;
    this.crdMain = crdMain;
    this.crdRide = crdRide;
    this.imgCost = imgCost;
    this.imgDistance = imgDistance;
    this.imgMap = imgMap;
    this.sdImgCost = sdImgCost;
    this.sdImgDistance = sdImgDistance;
    this.txtCost = txtCost;
    this.txtDate = txtDate;
    this.txtDistance = txtDistance;
    this.txtId = txtId;
  }

  /**
   * Accepts null; the stored value is what getBean returns.
   */
  public abstract void setBean(@Nullable RidesItem bean);

  @Nullable
  public RidesItem getBean() {
    // Returns the last stored item, or null.
    return mBean;
  }

  @NonNull
  public static RowRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RowRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type without a cast.
    return ViewDataBinding.<RowRideHistoryBinding>inflateInternal(inflater, R.layout.row_ride_history, root, attachToRoot, component);
  }

  @NonNull
  public static RowRideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RowRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached row.
    return ViewDataBinding.<RowRideHistoryBinding>inflateInternal(inflater, R.layout.row_ride_history, null, false, component);
  }

  public static RowRideHistoryBinding bind(@NonNull View view) {
    // The view should be the root of a row_ride_history layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowRideHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (RowRideHistoryBinding)bind(component, view, R.layout.row_ride_history);
  }
}
