/*
 * Gives typed access to the views of the notification row layout and carries one bindable banner
 * item for it. Callers get an instance through an inflate overload, which builds the view tree
 * from R.layout.row_notification, or through bind, which wraps a view already built from that
 * layout. Either way the library returns a concrete subclass. That subclass implements setBean and
 * writes to mBean, which getBean reads back.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.common.repository.response.BannersItem;

public abstract class RowNotificationBinding extends ViewDataBinding {
  @NonNull
  public final CardView crdNotification;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ConstraintLayout layoutNotificationBanner;

  @NonNull
  public final AppCompatTextView txtBannerDescription;

  @NonNull
  public final AppCompatTextView txtBannerTitle;

  @NonNull
  public final AppCompatTextView txtInfoTitle;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewDivider;

  /**
   * Current banner item for this row, set through setBean and returned unchanged by getBean; it is
   * null until one is set.
   */
  @Bindable
  protected BannersItem mBean;

  /**
   * Called by the concrete subclass once the library has located each view. Every view argument is
   * kept in the field of the same name, and _localFieldCount goes to the superclass unchanged.
   */
  protected RowNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView crdNotification, Guideline guideline1, Guideline guideline2,
      AppCompatImageView imgBanner, AppCompatImageView imgClose,
      ConstraintLayout layoutNotificationBanner, AppCompatTextView txtBannerDescription,
      AppCompatTextView txtBannerTitle, AppCompatTextView txtInfoTitle, View view1,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdNotification = crdNotification;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgBanner = imgBanner;
    this.imgClose = imgClose;
    this.layoutNotificationBanner = layoutNotificationBanner;
    this.txtBannerDescription = txtBannerDescription;
    this.txtBannerTitle = txtBannerTitle;
    this.txtInfoTitle = txtInfoTitle;
    this.view1 = view1;
    this.viewDivider = viewDivider;
  }

  public abstract void setBean(@Nullable BannersItem bean);

  @Nullable
  public BannersItem getBean() {
    return mBean;
  }

  /**
   * Shortest path for adapters: fills in the default binding component and delegates to the
   * four-argument overload. As with LayoutInflater, attachToRoot true adds the new row to root,
   * while false uses root only for layout parameters.
   */
  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, root, attachToRoot, component);
  }

  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNotificationBinding>inflateInternal(inflater, R.layout.row_notification, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the notification layout instead of inflating a new
   * one, using the default component.
   */
  public static RowNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNotificationBinding)bind(component, view, R.layout.row_notification);
  }
}
