/*
 * Gives typed access to the app bar and issue list of the activity_problem_with_my_pass_ride
 * layout and holds one bindable ProblemWithMyPassRideViewModel. Instances come from inflate or
 * bind with this layout id. The subclass that ViewDataBinding creates fills the two view fields
 * and implements setVm, and getVm returns whatever was last stored, which may be null.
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

import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.problemwithmypassride.ProblemWithMyPassRideViewModel;
import com.meldalin.android.view.CustomAppToolBar;

@SuppressWarnings("unchecked")
public abstract class ActivityProblemWithMyPassRideBinding extends ViewDataBinding {
  @NonNull
  public final CustomAppToolBar includeAppbar;

  /**
   * Receives the adapter taken from the view model on each binding pass that sees a view model
   * change or a full invalidation.
   */
  @NonNull
  public final RecyclerView rcvIssue;

  @Bindable
  protected ProblemWithMyPassRideViewModel mVm;

  /**
   * The subclass resolves both views before this runs.
   */
  protected ActivityProblemWithMyPassRideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomAppToolBar includeAppbar, RecyclerView rcvIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppbar = includeAppbar;
    this.rcvIssue = rcvIssue;
  }

  public abstract void setVm(@Nullable ProblemWithMyPassRideViewModel vm);

  @Nullable
  public ProblemWithMyPassRideViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityProblemWithMyPassRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot follows LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProblemWithMyPassRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProblemWithMyPassRideBinding>inflateInternal(inflater, R.layout.activity_problem_with_my_pass_ride, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProblemWithMyPassRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProblemWithMyPassRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityProblemWithMyPassRideBinding>inflateInternal(inflater, R.layout.activity_problem_with_my_pass_ride, null, false, component);
  }

  public static ActivityProblemWithMyPassRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProblemWithMyPassRideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Only valid for a view inflated from this layout, since the result is cast to this type.
    return (ActivityProblemWithMyPassRideBinding)bind(component, view, R.layout.activity_problem_with_my_pass_ride);
  }
}
