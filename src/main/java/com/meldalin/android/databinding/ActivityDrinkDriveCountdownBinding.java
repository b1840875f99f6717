/*
 * A typed handle for the drink-drive countdown layout that exposes its circular progress bar and
 * countdown text as fields. Every static inflate and bind method ends in the library's
 * inflateInternal or bind, with R.layout.activity_drink_drive_countdown as the layout. The shorter
 * forms pass DataBindingUtil.getDefaultComponent() as the binding component. A subclass supplies
 * the binding logic through the protected constructor.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public abstract class ActivityDrinkDriveCountdownBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final MaterialTextView txtCountDown;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; both views arrive already found in
   * the inflated layout.
   */
  protected ActivityDrinkDriveCountdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressBar circularProgressBar,
      MaterialTextView txtCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressBar = circularProgressBar;
    // These fields are final, so they keep the views given at construction for the binding's whole
    // life.
    this.txtCountDown = txtCountDown;
  }

  @NonNull
  public static ActivityDrinkDriveCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrinkDriveCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so layout params that a parent would supply are
    // not applied to the root.
    return (ActivityDrinkDriveCountdownBinding)ViewDataBinding.<ActivityDrinkDriveCountdownBinding>inflateInternal(inflater, R.layout.activity_drink_drive_countdown, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDrinkDriveCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrinkDriveCountdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When root is given and attachToRoot is false, the view gets layout params from root but is
    // not added to it; when attachToRoot is true, the view is added to root.
    return (ActivityDrinkDriveCountdownBinding)ViewDataBinding.<ActivityDrinkDriveCountdownBinding>inflateInternal(inflater, R.layout.activity_drink_drive_countdown, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDrinkDriveCountdownBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrinkDriveCountdownBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds an existing view that was inflated from this layout, looked up by its layout id.
    return (ActivityDrinkDriveCountdownBinding)bind(bindingComponent, view, R.layout.activity_drink_drive_countdown);
  }
}
