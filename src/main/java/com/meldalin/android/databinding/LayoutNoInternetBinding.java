/*
 * Declares the binding for the no-internet layout: six view fields, including a retry button, a
 * close image and a plain View slider, plus three nullable Boolean bindable variables whose
 * setters are left to the subclass. Each getter returns the protected field that its setter fills.
 * All inflate and bind overloads resolve through ViewDataBinding with this layout's resource id.
 * The overloads without a component argument pass DataBindingUtil's default component.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public abstract class LayoutNoInternetBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Typed only as View, so callers get the general view API and no widget-specific methods.
   */
  @NonNull
  public final View viewSlider;

  /**
   * Boxed Boolean, so unset, true and false are three separate states. A caller that unboxes a
   * getter result must handle null.
   */
  @Bindable
  protected Boolean mIsShowViewSlide;

  @Bindable
  protected Boolean mIsShowCloseBtn;

  @Bindable
  protected Boolean mIsShowFailed;

  /**
   * Receives views the subclass has already resolved; _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected LayoutNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRetry, AppCompatImageView imgClose, AppCompatImageView imgSuccess,
      MaterialTextView txtMessage, MaterialTextView txtTitle, View viewSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.imgClose = imgClose;
    this.imgSuccess = imgSuccess;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.viewSlider = viewSlider;
  }

  public abstract void setIsShowViewSlide(@Nullable Boolean isShowViewSlide);

  @Nullable
  public Boolean getIsShowViewSlide() {
    return mIsShowViewSlide;
  }

  public abstract void setIsShowCloseBtn(@Nullable Boolean isShowCloseBtn);

  @Nullable
  public Boolean getIsShowCloseBtn() {
    return mIsShowCloseBtn;
  }

  public abstract void setIsShowFailed(@Nullable Boolean isShowFailed);

  @Nullable
  public Boolean getIsShowFailed() {
    return mIsShowFailed;
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as calling the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoInternetBinding>inflateInternal(inflater, R.layout.layout_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutNoInternetBinding>inflateInternal(inflater, R.layout.layout_no_internet, null, false, component);
  }

  @NonNull
  public static LayoutNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view against this layout's resource id, then
    // casts it to this type.
    return (LayoutNoInternetBinding)bind(component, view, R.layout.layout_no_internet);
  }
}
