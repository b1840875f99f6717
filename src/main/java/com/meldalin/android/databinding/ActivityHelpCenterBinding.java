/*
 * Gives typed access to the help-center screen's views, among them a toolbar, a card, a list and
 * several text and image views, and to its view model. Every inflate and bind overload resolves to
 * ViewDataBinding's inflateInternal or bind with activity_help_center. DataBindingUtil's default
 * component is substituted when none is passed. The subclass supplies the views and implements
 * setVm, and getVm returns the stored model.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel;
import com.meldalin.android.view.CustomAppToolBar;

public abstract class ActivityHelpCenterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  /**
   * The subclass sends this toolbar's back click to the view model, not a plain click on the
   * toolbar view.
   */
  @NonNull
  public final CustomAppToolBar includeAppbar;

  /**
   * The subclass forwards a click on this card as a report request.
   */
  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final RecyclerView rcvHelp;

  @NonNull
  public final AppCompatTextView txtReport;

  /**
   * Null until setVm runs; the subclass ignores both clicks while it is null.
   */
  @Bindable
  protected HelpViewModel mVm;

  /**
   * Views are kept in final fields exactly as the subclass passes them.
   */
  protected ActivityHelpCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView3,
      CustomAppToolBar includeAppbar, MaterialCardView materialCardView, RecyclerView rcvHelp,
      AppCompatTextView txtReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatTextView3 = appCompatTextView3;
    this.includeAppbar = includeAppbar;
    this.materialCardView = materialCardView;
    this.rcvHelp = rcvHelp;
    this.txtReport = txtReport;
  }

  public abstract void setVm(@Nullable HelpViewModel vm);

  @Nullable
  public HelpViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and becomes the parent only if attachToRoot is true.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<ActivityHelpCenterBinding>inflateInternal(inflater, R.layout.activity_help_center, null, false, component);
  }

  public static ActivityHelpCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means view is expected to be the root of an activity_help_center layout.
    return (ActivityHelpCenterBinding)bind(component, view, R.layout.activity_help_center);
  }
}
