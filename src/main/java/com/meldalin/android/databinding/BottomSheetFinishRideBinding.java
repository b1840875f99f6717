/*
 * Declares the typed view fields and two nullable Boolean variables for the finish-ride bottom
 * sheet, plus static factories that inflate or bind that layout. The setters are abstract, so
 * values reach the views only through a concrete subclass that marks them dirty and rebinds. The
 * getters just return the last value stored. Every factory ends in inflateInternal or bind with
 * the same layout resource.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public abstract class BottomSheetFinishRideBinding extends ViewDataBinding {
  /**
   * View fields are set once in the constructor from the slots resolved at bind time and are never
   * reassigned.
   */
  @NonNull
  public final LottieAnimationView imgLock;

  @NonNull
  public final AppCompatImageView imgOgb;

  @NonNull
  public final MaterialButton txtCancel;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialButton txtRetry;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Holds the last value passed to setIsHideRetry, and is null until that setter is called.
   */
  @Bindable
  protected Boolean mIsHideRetry;

  /**
   * Holds the last value passed to setIsOgbLock, and is null until that setter is called.
   */
  @Bindable
  protected Boolean mIsOgbLock;

  protected BottomSheetFinishRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView imgLock,
      AppCompatImageView imgOgb,
      MaterialButton txtCancel,
      MaterialTextView txtMessage,
      MaterialButton txtRetry,
      MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLock = imgLock;
    this.imgOgb = imgOgb;
    this.txtCancel = txtCancel;
    this.txtMessage = txtMessage;
    this.txtRetry = txtRetry;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass implements this to store the value and schedule a rebind.
   */
  public abstract void setIsHideRetry(@Nullable Boolean isHideRetry);

  @Nullable
  public Boolean getIsHideRetry() {
    return mIsHideRetry;
  }

  public abstract void setIsOgbLock(@Nullable Boolean isOgbLock);

  @Nullable
  public Boolean getIsOgbLock() {
    return mIsOgbLock;
  }

  @NonNull
  public static BottomSheetFinishRideBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFinishRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the layout root unattached, and the caller
    // adds it to a container.
    return (BottomSheetFinishRideBinding)ViewDataBinding.<BottomSheetFinishRideBinding>inflateInternal(inflater, R.layout.bottom_sheet_finish_ride, null, false, bindingComponent);
  }

  @NonNull
  public static BottomSheetFinishRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFinishRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root.
    return (BottomSheetFinishRideBinding)ViewDataBinding.<BottomSheetFinishRideBinding>inflateInternal(inflater, R.layout.bottom_sheet_finish_ride, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetFinishRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFinishRideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from bottom_sheet_finish_ride.
    return (BottomSheetFinishRideBinding)bind(bindingComponent, view, R.layout.bottom_sheet_finish_ride);
  }
}
