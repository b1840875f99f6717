/*
 * Binds the helmet lock bottom sheet layout to typed view references and two nullable Boolean
 * variables, isOgbLock and isHideRetry. The static inflate and bind methods pass the layout
 * resource and a binding component to ViewDataBinding, which builds the binding through the
 * protected constructor. Both setters are abstract. In BottomSheetHelmetLockBindingImpl only
 * isOgbLock affects a view, switching which of imgLock and imgOgb is shown.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;

@SuppressWarnings("unchecked")
public abstract class BottomSheetHelmetLockBinding extends ViewDataBinding {
  /**
   * Stored value of setIsOgbLock. Null is treated as false when the image visibilities are
   * computed.
   */
  @Bindable
  protected Boolean mIsOgbLock;

  /**
   * Stored value of setIsHideRetry. The subclass keeps it, but no view reads it.
   */
  @Bindable
  protected Boolean mIsHideRetry;

  public final MaterialButton btnSkip;

  public final MaterialButton btnUnLock;

  public final AppCompatImageView crdView;

  public final AppCompatImageView imgClose;

  /**
   * Shown when isOgbLock is false or null and hidden when it is true, always the opposite of
   * imgOgb.
   */
  public final LottieAnimationView imgLock;

  public final AppCompatImageView imgOgb;

  public final LinearLayoutCompat lnrLock;

  public final AppCompatTextView txtCancel;

  public final AppCompatTextView txtMessage;

  public final AppCompatTextView txtTitle;

  /**
   * Stores views found by the caller. The subclass must pass its array entries in exactly this
   * parameter order.
   */
  protected BottomSheetHelmetLockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSkip, MaterialButton btnUnLock, AppCompatImageView crdView,
      AppCompatImageView imgClose, LottieAnimationView imgLock, AppCompatImageView imgOgb,
      LinearLayoutCompat lnrLock, AppCompatTextView txtCancel, AppCompatTextView txtMessage,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSkip = btnSkip;
    this.btnUnLock = btnUnLock;
    this.crdView = crdView;
    this.imgClose = imgClose;
    this.imgLock = imgLock;
    this.imgOgb = imgOgb;
    this.lnrLock = lnrLock;
    this.txtCancel = txtCancel;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  public abstract void setIsOgbLock(@Nullable Boolean isOgbLock);

  @Nullable
  public Boolean getIsOgbLock() {
    return mIsOgbLock;
  }

  public abstract void setIsHideRetry(@Nullable Boolean isHideRetry);

  @Nullable
  public Boolean getIsHideRetry() {
    return mIsHideRetry;
  }

  @NonNull
  public static BottomSheetHelmetLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. attachToRoot chooses whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetHelmetLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHelmetLockBinding>inflateInternal(inflater, R.layout.bottom_sheet_helmet_lock, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetHelmetLockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetHelmetLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetHelmetLockBinding>inflateInternal(inflater, R.layout.bottom_sheet_helmet_lock, null, false, component);
  }

  public static BottomSheetHelmetLockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetHelmetLockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (BottomSheetHelmetLockBinding)bind(component, view, R.layout.bottom_sheet_helmet_lock);
  }
}
