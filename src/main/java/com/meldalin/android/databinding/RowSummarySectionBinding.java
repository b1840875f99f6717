/*
 * Exposes the two views of the row_summary_section layout as final fields and holds one bindable
 * SummaryModel. Instances come from the static inflate and bind factories. These end in
 * ViewDataBinding's inflateInternal or bind, with that layout id and a binding component; when
 * none is passed, DataBindingUtil's default one is used. A subclass implements setBean and maps
 * the model onto the views.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.model.SummaryModel;

public abstract class RowSummarySectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lnrCountry;

  @NonNull
  public final AppCompatTextView txtName;

  /**
   * Null until set; getBean returns it as is, so it reflects whatever setBean last stored.
   */
  @Bindable
  protected SummaryModel mBean;

  protected RowSummarySectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lnrCountry, AppCompatTextView txtName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrCountry = lnrCountry;
    this.txtName = txtName;
  }

  public abstract void setBean(@Nullable SummaryModel bean);

  @Nullable
  public SummaryModel getBean() {
    return mBean;
  }

  @NonNull
  public static RowSummarySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the row is added to root; with false, root still provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSummarySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowSummarySectionBinding>inflateInternal(inflater, R.layout.row_summary_section, root, attachToRoot, component);
  }

  @NonNull
  public static RowSummarySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowSummarySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the row is returned detached.
    return ViewDataBinding.<RowSummarySectionBinding>inflateInternal(inflater, R.layout.row_summary_section, null, false, component);
  }

  public static RowSummarySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowSummarySectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for a view already inflated from row_summary_section.
    return (RowSummarySectionBinding)bind(component, view, R.layout.row_summary_section);
  }
}
