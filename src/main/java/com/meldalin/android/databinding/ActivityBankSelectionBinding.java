/*
 * Declares the bank-selection screen's views (back button, search field, bank list and heading)
 * and its BankSelectionViewModel variable. Static factories inflate or bind the
 * activity_bank_selection layout. A subclass supplies the located views through the constructor
 * and implements setVm. Overloads without a component use DataBindingUtil's default, then call
 * inflateInternal or the base bind with the layout id.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.payment.bankselection.BankSelectionViewModel;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomIconButton;

public abstract class ActivityBankSelectionBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;

  @NonNull
  public final CustomEditTextWithLabel etSearch;

  @NonNull
  public final RecyclerView rcvBank;

  @NonNull
  public final TextView txtSelectBank;

  @Bindable
  protected BankSelectionViewModel mVm;

  /**
   * The views are stored in parameter order, so the subclass must pass them in that order.
   */
  protected ActivityBankSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomIconButton btnBack, CustomEditTextWithLabel etSearch,
      RecyclerView rcvBank, TextView txtSelectBank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.rcvBank = rcvBank;
    this.txtSelectBank = txtSelectBank;
  }

  /**
   * An implementation records the model and requests a rebind rather than touching views directly.
   */
  public abstract void setVm(@Nullable BankSelectionViewModel vm);

  @Nullable
  public BankSelectionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which XML is inflated for this binding type.
    return ViewDataBinding.<ActivityBankSelectionBinding>inflateInternal(inflater, R.layout.activity_bank_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBankSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return ViewDataBinding.<ActivityBankSelectionBinding>inflateInternal(inflater, R.layout.activity_bank_selection, null, false, component);
  }

  @NonNull
  public static ActivityBankSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBankSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view; the cast expects it to come from activity_bank_selection.
    return (ActivityBankSelectionBinding)bind(component, view, R.layout.activity_bank_selection);
  }
}
