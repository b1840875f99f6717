/*
 * Binds the finish-ride summary bottom sheet layout to typed view references and one nullable
 * Boolean variable, isShowSlide. The static inflate and bind methods hand the layout resource and
 * a binding component to ViewDataBinding, which builds the binding through the protected
 * constructor with each view it finds. The variable's setter is abstract, and
 * BottomSheetFinishRideSummaryBindingImpl implements it. That subclass stores the value, marks it
 * dirty and later applies it to crdView's visibility. Callers reach the views directly through the
 * public final fields, which are set once in the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.meldalin.android.R;

@SuppressWarnings("unchecked")
public abstract class BottomSheetFinishRideSummaryBinding extends ViewDataBinding {
  /**
   * Last value given to setIsShowSlide. Null is allowed, and the subclass treats it the same as
   * false when it sets crdView's visibility.
   */
  @Bindable
  protected Boolean mIsShowSlide;

  public final AppCompatTextView appCompatTextView;

  public final AppCompatTextView appCompatTextView2;

  public final NestedScrollView bottomSheet;

  public final ConstraintLayout constraintCost;

  public final ConstraintLayout constraintMiddle;

  public final ConstraintLayout constraintTop;

  public final ConstraintLayout constraintkm;

  public final MaterialCardView crdContent;

  public final CardView crdRide;

  /**
   * This is the only view whose state depends on isShowSlide. It is shown when the value is true
   * and set to GONE when it is false or null.
   */
  public final AppCompatImageView crdView;

  public final AppCompatImageView imgClose;

  public final AppCompatImageView imgDislike;

  public final AppCompatImageView imgDistance;

  public final AppCompatImageView imgLike;

  public final AppCompatImageView imgMap;

  public final AppCompatImageView imgTime;

  public final AppCompatTextView txtDate;

  public final AppCompatTextView txtDistance;

  public final AppCompatTextView txtFreeMinute;

  public final AppCompatTextView txtHowWasRide;

  public final AppCompatTextView txtPromoUsed;

  public final AppCompatTextView txtRideCost;

  public final AppCompatTextView txtRideCostPrice;

  public final AppCompatTextView txtTax;

  public final AppCompatTextView txtTaxPrice;

  public final AppCompatTextView txtTime;

  public final AppCompatTextView txtTitle;

  public final AppCompatTextView txtTotalCost;

  public final AppCompatTextView txtTotalCostPrice;

  /**
   * Receives views the caller has already located and stores each one in its field. The subclass
   * must pass its bindings array entries in exactly this parameter order, because swapping two
   * views of the same type would wire the wrong widget without any error. _localFieldCount is the
   * number of observable fields the binding tracks, and the subclass passes zero.
   */
  protected BottomSheetFinishRideSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, NestedScrollView bottomSheet,
      ConstraintLayout constraintCost, ConstraintLayout constraintMiddle,
      ConstraintLayout constraintTop, ConstraintLayout constraintkm, MaterialCardView crdContent,
      CardView crdRide, AppCompatImageView crdView, AppCompatImageView imgClose,
      AppCompatImageView imgDislike, AppCompatImageView imgDistance, AppCompatImageView imgLike,
      AppCompatImageView imgMap, AppCompatImageView imgTime, AppCompatTextView txtDate,
      AppCompatTextView txtDistance, AppCompatTextView txtFreeMinute,
      AppCompatTextView txtHowWasRide, AppCompatTextView txtPromoUsed,
      AppCompatTextView txtRideCost, AppCompatTextView txtRideCostPrice, AppCompatTextView txtTax,
      AppCompatTextView txtTaxPrice, AppCompatTextView txtTime, AppCompatTextView txtTitle,
      AppCompatTextView txtTotalCost, AppCompatTextView txtTotalCostPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.bottomSheet = bottomSheet;
    this.constraintCost = constraintCost;
    this.constraintMiddle = constraintMiddle;
    this.constraintTop = constraintTop;
    this.constraintkm = constraintkm;
    this.crdContent = crdContent;
    this.crdRide = crdRide;
    this.crdView = crdView;
    this.imgClose = imgClose;
    this.imgDislike = imgDislike;
    this.imgDistance = imgDistance;
    this.imgLike = imgLike;
    this.imgMap = imgMap;
    this.imgTime = imgTime;
    this.txtDate = txtDate;
    this.txtDistance = txtDistance;
    this.txtFreeMinute = txtFreeMinute;
    this.txtHowWasRide = txtHowWasRide;
    this.txtPromoUsed = txtPromoUsed;
    this.txtRideCost = txtRideCost;
    this.txtRideCostPrice = txtRideCostPrice;
    this.txtTax = txtTax;
    this.txtTaxPrice = txtTaxPrice;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTotalCost = txtTotalCost;
    this.txtTotalCostPrice = txtTotalCostPrice;
  }

  /**
   * The subclass stores the value, sets a dirty bit, notifies property observers and requests a
   * rebind.
   */
  public abstract void setIsShowSlide(@Nullable Boolean isShowSlide);

  @Nullable
  public Boolean getIsShowSlide() {
    return mIsShowSlide;
  }

  @NonNull
  public static BottomSheetFinishRideSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFinishRideSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates this layout and creates the binding object that
    // maps its views.
    return ViewDataBinding.<BottomSheetFinishRideSummaryBinding>inflateInternal(inflater, R.layout.bottom_sheet_finish_ride_summary, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFinishRideSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFinishRideSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetFinishRideSummaryBinding>inflateInternal(inflater, R.layout.bottom_sheet_finish_ride_summary, null, false, component);
  }

  public static BottomSheetFinishRideSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFinishRideSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already-inflated view. The cast holds only when that view came from this same
    // layout.
    return (BottomSheetFinishRideSummaryBinding)bind(component, view, R.layout.bottom_sheet_finish_ride_summary);
  }
}
