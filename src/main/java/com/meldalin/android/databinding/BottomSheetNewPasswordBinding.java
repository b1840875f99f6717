/*
 * Holds the typed views of the new-password bottom sheet and one nullable Boolean, isShowSlide,
 * with static factories that inflate or bind bottom_sheet_new_password. The setter is abstract, so
 * changing the value takes effect only through a concrete subclass that rebinds. The getter only
 * returns what was last stored. Factories without a component argument fill in the default one.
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

public abstract class BottomSheetNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final AppCompatImageView crdView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final MaterialTextView txtClickViewPaymentHistory;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * Null until setIsShowSlide is called, and that null is what getIsShowSlide then returns.
   */
  @Bindable
  protected Boolean mIsShowSlide;

  /**
   * The local field count is passed straight to ViewDataBinding, and the view arguments are stored
   * as given.
   */
  protected BottomSheetNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk,
      AppCompatImageView crdView,
      AppCompatImageView imgClose,
      AppCompatImageView imgSuccess,
      MaterialTextView txtClickViewPaymentHistory,
      MaterialTextView txtMessage,
      MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.crdView = crdView;
    this.imgClose = imgClose;
    this.imgSuccess = imgSuccess;
    this.txtClickViewPaymentHistory = txtClickViewPaymentHistory;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass implements this to store the value and schedule a rebind.
   */
  public abstract void setIsShowSlide(@Nullable Boolean isShowSlide);

  @Nullable
  public Boolean getIsShowSlide() {
    return mIsShowSlide;
  }

  @NonNull
  public static BottomSheetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent, and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached, so the caller places the root.
    return (BottomSheetNewPasswordBinding)ViewDataBinding.<BottomSheetNewPasswordBinding>inflateInternal(inflater, R.layout.bottom_sheet_new_password, null, false, bindingComponent);
  }

  @NonNull
  public static BottomSheetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the root view is added to root during inflation.
    return (BottomSheetNewPasswordBinding)ViewDataBinding.<BottomSheetNewPasswordBinding>inflateInternal(inflater, R.layout.bottom_sheet_new_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetNewPasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from bottom_sheet_new_password for the cast to hold.
    return (BottomSheetNewPasswordBinding)bind(bindingComponent, view, R.layout.bottom_sheet_new_password);
  }
}
