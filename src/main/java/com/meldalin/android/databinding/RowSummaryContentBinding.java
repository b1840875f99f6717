/*
 * Holds eight views of the row_summary_content layout, handed in once through the constructor,
 * plus one bindable String. The static inflate and bind methods build an instance from the layout
 * resource, or from a view already inflated from it. They go through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given. The string is read with getBean and
 * written through setBean, which a subclass implements.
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

public abstract class RowSummaryContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final CardView crdImage;

  @NonNull
  public final CardView crdView;

  @NonNull
  public final AppCompatImageView imgSummary;

  @NonNull
  public final ConstraintLayout layoutSummaryRow;

  @NonNull
  public final AppCompatTextView txtGreenText;

  @NonNull
  public final AppCompatTextView txtSummaryName;

  @NonNull
  public final AppCompatTextView txtValue;

  /**
   * A plain String rather than a model object; it is null until set, and getBean returns it
   * unchanged.
   */
  @Bindable
  protected String mBean;

  protected RowSummaryContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintTop, CardView crdImage, CardView crdView,
      AppCompatImageView imgSummary, ConstraintLayout layoutSummaryRow,
      AppCompatTextView txtGreenText, AppCompatTextView txtSummaryName,
      AppCompatTextView txtValue) {
    // _localFieldCount is the number of observable fields a subclass tracks; this class only
    // forwards it to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintTop = constraintTop;
    this.crdImage = crdImage;
    this.crdView = crdView;
    this.imgSummary = imgSummary;
    this.layoutSummaryRow = layoutSummaryRow;
    this.txtGreenText = txtGreenText;
    this.txtSummaryName = txtSummaryName;
    this.txtValue = txtValue;
  }

  public abstract void setBean(@Nullable String bean);

  @Nullable
  public String getBean() {
    return mBean;
  }

  @NonNull
  public static RowSummaryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSummaryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates row_summary_content through DataBindingUtil and returns the binding
    // created for that layout id.
    return ViewDataBinding.<RowSummaryContentBinding>inflateInternal(inflater, R.layout.row_summary_content, root, attachToRoot, component);
  }

  @NonNull
  public static RowSummaryContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSummaryContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row comes back detached.
    return ViewDataBinding.<RowSummaryContentBinding>inflateInternal(inflater, R.layout.row_summary_content, null, false, component);
  }

  public static RowSummaryContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSummaryContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from row_summary_content, because the layout id is what selects this
    // binding class.
    return (RowSummaryContentBinding)bind(component, view, R.layout.row_summary_content);
  }
}
