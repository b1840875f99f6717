/*
 * Gives typed access to the fourteen views of the past-ride problem row (two cards, three
 * constraint groups, three images and six text views) and holds one bindable FinancialIssueModel.
 * Instances come from the inflate overloads, which build R.layout.row_problem_with_my_past_ride,
 * or from bind, which wraps an existing view of that layout. The bean is set through the abstract
 * setBean in a concrete subclass and read back by getBean.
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
import com.meldalin.android.model.FinancialIssueModel;

public abstract class RowProblemWithMyPastRideBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ConstraintLayout constraintDistance;

  @NonNull
  public final ConstraintLayout constraintKm;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final CardView crdMain;

  @NonNull
  public final CardView crdRide;

  @NonNull
  public final AppCompatImageView imgCost;

  @NonNull
  public final AppCompatImageView imgDistance;

  @NonNull
  public final AppCompatImageView imgMap;

  @NonNull
  public final AppCompatTextView txtCost;

  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtId;

  /**
   * The row's model, null until setBean runs; getBean returns it as stored.
   */
  @Bindable
  protected FinancialIssueModel mBean;

  /**
   * Each located view is stored in the field of the same name; the superclass gets the component,
   * root and local field count.
   */
  protected RowProblemWithMyPastRideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, ConstraintLayout constraintDistance,
      ConstraintLayout constraintKm, ConstraintLayout constraintTop, CardView crdMain,
      CardView crdRide, AppCompatImageView imgCost, AppCompatImageView imgDistance,
      AppCompatImageView imgMap, AppCompatTextView txtCost, AppCompatTextView txtDate,
      AppCompatTextView txtDistance, AppCompatTextView txtId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.constraintDistance = constraintDistance;
    this.constraintKm = constraintKm;
    this.constraintTop = constraintTop;
    this.crdMain = crdMain;
    this.crdRide = crdRide;
    this.imgCost = imgCost;
    this.imgDistance = imgDistance;
    this.imgMap = imgMap;
    this.txtCost = txtCost;
    this.txtDate = txtDate;
    this.txtDistance = txtDistance;
    this.txtId = txtId;
  }

  public abstract void setBean(@Nullable FinancialIssueModel bean);

  @Nullable
  public FinancialIssueModel getBean() {
    return mBean;
  }

  @NonNull
  public static RowProblemWithMyPastRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the row to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProblemWithMyPastRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_problem_with_my_past_ride through the library with the given
    // component.
    return ViewDataBinding.<RowProblemWithMyPastRideBinding>inflateInternal(inflater, R.layout.row_problem_with_my_past_ride, root, attachToRoot, component);
  }

  @NonNull
  public static RowProblemWithMyPastRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProblemWithMyPastRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container.
    return ViewDataBinding.<RowProblemWithMyPastRideBinding>inflateInternal(inflater, R.layout.row_problem_with_my_past_ride, null, false, component);
  }

  public static RowProblemWithMyPastRideBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout rather than inflating a new one, using the default
    // binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowProblemWithMyPastRideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general binding, which is cast to this type.
    return (RowProblemWithMyPastRideBinding)bind(component, view, R.layout.row_problem_with_my_past_ride);
  }
}
