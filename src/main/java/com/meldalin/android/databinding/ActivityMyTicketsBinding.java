/*
 * Declares the typed binding for the activity_my_tickets layout: two buttons, a RecyclerView and
 * two include bindings as final fields, plus a @Bindable view model whose setter the concrete
 * subclass supplies. The static inflate and bind overloads all resolve
 * R.layout.activity_my_tickets through ViewDataBinding and cast the result to this type. The short
 * forms pass DataBindingUtil.getDefaultComponent() as the component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsViewModel;

public abstract class ActivityMyTicketsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnActive;

  @NonNull
  public final MaterialButton btnHistory;

  /**
   * includeAppbar and includeNoRecord hold bindings of included layouts rather than views; their
   * root views are reached through those bindings.
   */
  @NonNull
  public final CustomAppToolBarBinding includeAppbar;

  @NonNull
  public final IncludeNoRecordBinding includeNoRecord;

  @NonNull
  public final RecyclerView rvMyTickets;

  /**
   * Assigned only in the subclass's setVm, so getVm returns null before the first call.
   */
  @Bindable
  protected MyTicketsViewModel mVm;

  /**
   * The subclass finds and casts every view before this constructor runs; the constructor only
   * stores them.
   */
  protected ActivityMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnActive,
      MaterialButton btnHistory,
      CustomAppToolBarBinding includeAppbar,
      IncludeNoRecordBinding includeNoRecord,
      RecyclerView rvMyTickets) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnActive = btnActive;
    this.btnHistory = btnHistory;
    this.includeAppbar = includeAppbar;
    this.includeNoRecord = includeNoRecord;
    this.rvMyTickets = rvMyTickets;
  }

  public abstract void setVm(@Nullable MyTicketsViewModel vm);

  @Nullable
  public MyTicketsViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return (ActivityMyTicketsBinding)ViewDataBinding.<ActivityMyTicketsBinding>inflateInternal(inflater, R.layout.activity_my_tickets, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMyTicketsBinding)ViewDataBinding.<ActivityMyTicketsBinding>inflateInternal(inflater, R.layout.activity_my_tickets, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTicketsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view being the root of an activity_my_tickets layout.
    return (ActivityMyTicketsBinding)bind(bindingComponent, view, R.layout.activity_my_tickets);
  }
}
