/*
 * Abstract data-binding holder for the custom_tab layout, exposing a LinearLayout, a ShadowLayout
 * and a text view plus one bindable variable, bean, of type FinancialIssueModel. The static
 * inflate and bind methods pass the layout id and a binding component to ViewDataBinding, which
 * creates the concrete instance. The overloads without a component fall back to DataBindingUtil's
 * default component. A subclass implements setBean, while getBean reads back the stored field.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.model.FinancialIssueModel;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class CustomTabBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout crdTab;

  @NonNull
  public final ShadowLayout sdAddPaymentMethod;

  @NonNull
  public final AppCompatTextView txtTabName;

  /**
   * Written by the subclass's setBean; it reads as null until a bean is set.
   */
  @Bindable
  protected FinancialIssueModel mBean;

  /**
   * Stores the views the subclass resolved from the inflated layout after the base class records
   * the component and root.
   */
  protected CustomTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout crdTab, ShadowLayout sdAddPaymentMethod, AppCompatTextView txtTabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdTab = crdTab;
    this.sdAddPaymentMethod = sdAddPaymentMethod;
    this.txtTabName = txtTabName;
  }

  /**
   * An implementation must store the value in mBean for getBean to return it.
   */
  public abstract void setBean(@Nullable FinancialIssueModel bean);

  @Nullable
  public FinancialIssueModel getBean() {
    return mBean;
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and attach flag through unchanged, so attaching follows LayoutInflater's
    // rules for the given parent.
    return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, R.layout.custom_tab, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attach inflate the tab as a standalone view.
    return ViewDataBinding.<CustomTabBinding>inflateInternal(inflater, R.layout.custom_tab, null, false, component);
  }

  @NonNull
  public static CustomTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding from the layout id through the component and narrows it to this type.
    return (CustomTabBinding)bind(component, view, R.layout.custom_tab);
  }
}
