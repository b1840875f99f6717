/*
 * Gives typed access to the activity_summary layout. This covers plain views such as the tab
 * layout, the recycler and a divider, and three nested bindings for included layouts: an app bar,
 * a summary row and a no-record view. It also holds a bindable SummaryViewModel. The nested
 * bindings are full binding objects, so the views inside each include are reached through them
 * rather than through this class. Static inflate and bind methods create or attach the binding.
 * Overloads without a component forward to DataBindingUtil's default component.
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

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.meldalin.android.R;
import com.meldalin.android.ui.summary.SummaryViewModel;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class ActivitySummaryBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardView2;

  /**
   * A binding object for an included layout rather than a view. The subclass forwards
   * invalidation, lifecycle owner and binding passes to it.
   */
  @NonNull
  public final CustomAppToolBarBinding includeAppbar;

  @NonNull
  public final IncludeNoRecordBinding includeNoRecord;

  @NonNull
  public final RowSummaryContentBinding includeTreeSaved;

  @NonNull
  public final RecyclerView rcvSummary;

  @NonNull
  public final TabItem tabD;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View viewDivider;

  /**
   * Returned by getVm; storing it is left to the subclass's setVm.
   */
  @Bindable
  protected SummaryViewModel mVm;

  /**
   * Here _localFieldCount counts the nested bindings that the subclass observes.
   */
  protected ActivitySummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView2, CustomAppToolBarBinding includeAppbar,
      IncludeNoRecordBinding includeNoRecord, RowSummaryContentBinding includeTreeSaved,
      RecyclerView rcvSummary, TabItem tabD, TabLayout tabLayout, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.includeAppbar = includeAppbar;
    this.includeNoRecord = includeNoRecord;
    this.includeTreeSaved = includeTreeSaved;
    this.rcvSummary = rcvSummary;
    this.tabD = tabD;
    this.tabLayout = tabLayout;
    this.viewDivider = viewDivider;
  }

  public abstract void setVm(@Nullable SummaryViewModel vm);

  @Nullable
  public SummaryViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root means no parent layout params, and attachToRoot decides whether the tree joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, leaving the caller to attach getRoot().
    return ViewDataBinding.<ActivitySummaryBinding>inflateInternal(inflater, R.layout.activity_summary, null, false, component);
  }

  public static ActivitySummaryBinding bind(@NonNull View view) {
    // Does not inflate; the view must already be the root of an activity_summary layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySummaryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySummaryBinding)bind(component, view, R.layout.activity_summary);
  }
}
