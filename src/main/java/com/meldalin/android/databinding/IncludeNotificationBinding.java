/*
 * Declares the notification banner binding. It holds thirteen public view references assigned once
 * in the constructor, and five @Bindable variables (a MainViewModel, a BannersItem, two Booleans
 * and an Integer) with plain getters and abstract setters. Static factories inflate
 * R.layout.include_notification or bind a view that already exists. Because the setters are
 * abstract, the subclass decides which variables mark a dirty flag and schedule a rebind. The
 * getters return the stored field, which is null until it is set.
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
import com.meldalin.android.ui.main.MainViewModel;
import com.meldalin.common.repository.response.BannersItem;

public abstract class IncludeNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout crdMain;

  @NonNull
  public final CardView crdNotification;

  @NonNull
  public final CardView crdOne;

  @NonNull
  public final CardView crdTwo;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imgBanner;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView txtBannerDescription;

  @NonNull
  public final AppCompatTextView txtBannerTitle;

  @NonNull
  public final AppCompatTextView txtInfoTitle;

  @NonNull
  public final AppCompatTextView txtLink;

  @NonNull
  public final View view1;

  /**
   * The variable fields are protected so that the subclass's setters can write them directly. Each
   * getter below returns its field as it stands.
   */
  @Bindable
  protected MainViewModel mVm;

  @Bindable
  protected Boolean mIsShowBanner;

  @Bindable
  protected Boolean mIsHideShadow;

  @Bindable
  protected Integer mCrdOneHeight;

  @Bindable
  protected BannersItem mBean;

  /**
   * The views arrive already looked up, and this constructor only stores them, so any problem
   * finding a view surfaces in the caller that built the bindings array.
   */
  protected IncludeNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout crdMain, CardView crdNotification, CardView crdOne, CardView crdTwo,
      Guideline guideline1, Guideline guideline2, AppCompatImageView imgBanner,
      AppCompatImageView imgClose, AppCompatTextView txtBannerDescription,
      AppCompatTextView txtBannerTitle, AppCompatTextView txtInfoTitle,
      AppCompatTextView txtLink, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crdMain = crdMain;
    this.crdNotification = crdNotification;
    this.crdOne = crdOne;
    this.crdTwo = crdTwo;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgBanner = imgBanner;
    this.imgClose = imgClose;
    this.txtBannerDescription = txtBannerDescription;
    this.txtBannerTitle = txtBannerTitle;
    this.txtInfoTitle = txtInfoTitle;
    this.txtLink = txtLink;
    this.view1 = view1;
  }

  /**
   * Whether assigning vm also triggers a rebind is left to the implementation.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  /**
   * As with setVm, the implementation decides whether this value reaches any view.
   */
  public abstract void setIsShowBanner(@Nullable Boolean isShowBanner);

  @Nullable
  public Boolean getIsShowBanner() {
    return mIsShowBanner;
  }

  public abstract void setIsHideShadow(@Nullable Boolean isHideShadow);

  @Nullable
  public Boolean getIsHideShadow() {
    return mIsHideShadow;
  }

  public abstract void setCrdOneHeight(@Nullable Integer crdOneHeight);

  @Nullable
  public Integer getCrdOneHeight() {
    return mCrdOneHeight;
  }

  public abstract void setBean(@Nullable BannersItem bean);

  @Nullable
  public BannersItem getBean() {
    return mBean;
  }

  @NonNull
  public static IncludeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever component was registered through DataBindingUtil, and
    // it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static IncludeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_notification under root. root may be null when attachToRoot is false.
    return ViewDataBinding.<IncludeNotificationBinding>inflateInternal(inflater, R.layout.include_notification, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static IncludeNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent-derived layout params are applied and the caller
    // attaches the view.
    return ViewDataBinding.<IncludeNotificationBinding>inflateInternal(inflater, R.layout.include_notification, null, false, component);
  }

  @NonNull
  public static IncludeNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static IncludeNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from include_notification, and casts the library's result to
    // this type.
    return (IncludeNotificationBinding)bind(component, view, R.layout.include_notification);
  }
}
