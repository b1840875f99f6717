/*
 * Declares the country picker screen's binding: a back button, a search field, a fast-scroll
 * country list and a text view, plus a bindable CountryPickerViewModel whose setter concrete
 * subclasses implement. The inflate and bind methods resolve R.layout.activity_country, and the
 * short forms pass DataBindingUtil's default component.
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

import com.meldalin.android.R;

public abstract class ActivityCountryBinding extends ViewDataBinding {
  // views
  @NonNull
  public final com.meldalin.android.view.CustomIconButton btnBack;
  @NonNull
  public final com.meldalin.android.view.CustomEditTextWithLabel etSearch;
  @NonNull
  public final com.meldalin.common.ui.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView rcvCountry;
  @NonNull
  public final android.widget.TextView txtSignUp;
  // variables
  @Bindable
  protected com.meldalin.android.ui.countrypicker.CountryPickerViewModel mVm;

  /**
   * Subclasses must pass the views in this parameter order; the country implementation passes 0
   * observed local fields.
   */
  protected ActivityCountryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.meldalin.android.view.CustomIconButton btnBack
      , com.meldalin.android.view.CustomEditTextWithLabel etSearch
      , com.meldalin.common.ui.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView rcvCountry
      , android.widget.TextView txtSignUp
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.rcvCountry = rcvCountry;
    this.txtSignUp = txtSignUp;
  }
  /**
   * Abstract so the implementation can set a dirty bit and schedule a rebind; getVm returns the
   * field, which is null until this setter runs.
   */
  public abstract void setVm(@Nullable com.meldalin.android.ui.countrypicker.CountryPickerViewModel vm);
  @Nullable
  public com.meldalin.android.ui.countrypicker.CountryPickerViewModel getVm() {
    return mVm;
  }
  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; root and attachToRoot keep LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryBinding>inflateInternal(inflater, R.layout.activity_country, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so the result is neither attached nor given a parent's layout
   * parameters.
   */
  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountryBinding>inflateInternal(inflater, R.layout.activity_country, null, false, component);
  }
  /**
   * view is expected to be the root of a layout inflated from activity_country; the result is cast
   * to this type.
   */
  @NonNull
  public static ActivityCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCountryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCountryBinding)bind(component, view, R.layout.activity_country);
  }
}
