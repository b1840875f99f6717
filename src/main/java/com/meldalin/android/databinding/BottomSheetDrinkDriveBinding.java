/*
 * Base binding type for the bottom_sheet_drink_drive layout. It exposes ten views as final fields
 * and four bindable variables: two Boolean flags and two Strings. Instances come from the static
 * inflate overloads, which inflate the layout, or from bind on an existing view. The overloads
 * without a component pass the default component on to the deprecated ones. The setters are
 * abstract, so a subclass stores the values and updates the views, and each getter returns the
 * stored field.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public abstract class BottomSheetDrinkDriveBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOkReady;

  @NonNull
  public final MaterialButton btnTestRound;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgStatus;

  @NonNull
  public final LinearLayoutCompat lnrRestoreTime;

  @NonNull
  public final LinearLayoutCompat lnrTryAgain;

  @NonNull
  public final MaterialTextView txtAttempt;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtTitle;

  @NonNull
  public final MaterialTextView txtTryAgain;

  /**
   * The four bindable fields are read by the getters below. No code in this class assigns them, so
   * each starts as null.
   */
  @Bindable
  protected Boolean mIsCloseVisible;

  @Bindable
  protected Boolean mIsShowSlide;

  @Bindable
  protected String mAttemptLeft;

  @Bindable
  protected String mAttemptTimer;

  /**
   * Stores views resolved by the caller in the final fields. _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observable local fields.
   */
  protected BottomSheetDrinkDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOkReady,
      MaterialButton btnTestRound,
      AppCompatImageView imgClose,
      AppCompatImageView imgStatus,
      LinearLayoutCompat lnrRestoreTime,
      LinearLayoutCompat lnrTryAgain,
      MaterialTextView txtAttempt,
      MaterialTextView txtMessage,
      MaterialTextView txtTitle,
      MaterialTextView txtTryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkReady = btnOkReady;
    this.btnTestRound = btnTestRound;
    this.imgClose = imgClose;
    this.imgStatus = imgStatus;
    this.lnrRestoreTime = lnrRestoreTime;
    this.lnrTryAgain = lnrTryAgain;
    this.txtAttempt = txtAttempt;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.txtTryAgain = txtTryAgain;
  }

  /**
   * Abstract: how each variable is stored and applied is left to a subclass. All four accept null.
   */
  public abstract void setIsCloseVisible(@Nullable Boolean isCloseVisible);

  @Nullable
  public Boolean getIsCloseVisible() {
    return mIsCloseVisible;
  }

  public abstract void setIsShowSlide(@Nullable Boolean isShowSlide);

  @Nullable
  public Boolean getIsShowSlide() {
    return mIsShowSlide;
  }

  public abstract void setAttemptLeft(@Nullable String attemptLeft);

  @Nullable
  public String getAttemptLeft() {
    return mAttemptLeft;
  }

  public abstract void setAttemptTimer(@Nullable String attemptTimer);

  @Nullable
  public String getAttemptTimer() {
    return mAttemptTimer;
  }

  @NonNull
  public static BottomSheetDrinkDriveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the layout is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDrinkDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The caller must add the returned root view to a parent itself.
    return (BottomSheetDrinkDriveBinding)ViewDataBinding.<BottomSheetDrinkDriveBinding>inflateInternal(inflater, R.layout.bottom_sheet_drink_drive, null, false, bindingComponent);
  }

  @NonNull
  public static BottomSheetDrinkDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDrinkDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root.
    return (BottomSheetDrinkDriveBinding)ViewDataBinding.<BottomSheetDrinkDriveBinding>inflateInternal(inflater, R.layout.bottom_sheet_drink_drive, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetDrinkDriveBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload with DataBindingUtil.getDefaultComponent().
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetDrinkDriveBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Chooses this binding type for the existing view by the bottom_sheet_drink_drive layout id.
    return (BottomSheetDrinkDriveBinding)bind(bindingComponent, view, R.layout.bottom_sheet_drink_drive);
  }
}
