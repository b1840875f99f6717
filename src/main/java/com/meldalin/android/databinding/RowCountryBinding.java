/*
 * Binds one row of the row_country layout. It holds the four views the layout exposes and a
 * nullable CountryCode item, and offers static factories that either inflate the layout or wrap an
 * existing view. Callers get an instance through inflate or bind, then pass the row's item to
 * setBean, which a concrete subclass implements to push it into the views.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.model.CountryCode;

public abstract class RowCountryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lnrCountry;

  @NonNull
  public final TextView txtCountryCode;

  @NonNull
  public final AppCompatTextView txtCountryFlag;

  @NonNull
  public final AppCompatTextView txtCountryName;

  /**
   * Last item handed to setBean; getBean returns it, and it stays null until setBean is called.
   */
  @Bindable
  protected CountryCode mBean;

  protected RowCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lnrCountry, TextView txtCountryCode, AppCompatTextView txtCountryFlag,
      AppCompatTextView txtCountryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnrCountry = lnrCountry;
    this.txtCountryCode = txtCountryCode;
    this.txtCountryFlag = txtCountryFlag;
    this.txtCountryName = txtCountryName;
  }

  /**
   * Implemented by the concrete subclass, which stores the item and schedules the views to be
   * refreshed from it.
   */
  public abstract void setBean(@Nullable CountryCode bean);

  @Nullable
  public CountryCode getBean() {
    return mBean;
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.row_country. When attachToRoot is true and root is non-null, the row is
    // added to root; otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.<RowCountryBinding>inflateInternal(inflater, R.layout.row_country, root, attachToRoot, component);
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is neither attached nor given layout parameters
    // from a parent.
    return ViewDataBinding.<RowCountryBinding>inflateInternal(inflater, R.layout.row_country, null, false, component);
  }

  public static RowCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from row_country instead of inflating a new one; the cast
    // requires the binding for that layout.
    return (RowCountryBinding)bind(component, view, R.layout.row_country);
  }
}
