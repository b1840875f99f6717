/*
 * Abstract data-binding class for the quick support bottom sheet. It exposes four
 * CustomTextWithIcon rows, a close icon and a phone number text, plus a nullable Boolean variable
 * isShowHideRide. The setter is abstract: the concrete subclass stores the value and rebinds,
 * while getIsShowHideRide only reads the protected field. Static inflate and bind overloads
 * resolve R.layout.bottomsheet_quick_support through ViewDataBinding, and the shorter overloads
 * supply DataBindingUtil's default component.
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

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomTextWithIcon;

public abstract class BottomsheetQuickSupportBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextWithIcon cellFaq;

  @NonNull
  public final CustomTextWithIcon cellHowtoRide;

  @NonNull
  public final CustomTextWithIcon cellPhoneContact;

  @NonNull
  public final CustomTextWithIcon cellReportIssue;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final MaterialTextView txtPhoneNo;

  @Bindable
  protected Boolean mIsShowHideRide;

  protected BottomsheetQuickSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextWithIcon cellFaq,
      CustomTextWithIcon cellHowtoRide,
      CustomTextWithIcon cellPhoneContact,
      CustomTextWithIcon cellReportIssue,
      AppCompatImageView imgClose,
      MaterialTextView txtPhoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellFaq = cellFaq;
    this.cellHowtoRide = cellHowtoRide;
    this.cellPhoneContact = cellPhoneContact;
    this.cellReportIssue = cellReportIssue;
    this.imgClose = imgClose;
    this.txtPhoneNo = txtPhoneNo;
  }

  /**
   * BottomsheetQuickSupportBindingImpl implements this by storing the value, setting its dirty bit
   * and requesting a rebind, so the view changes on the next binding pass, not immediately.
   */
  public abstract void setIsShowHideRide(@Nullable Boolean isShowHideRide);

  @Nullable
  public Boolean getIsShowHideRide() {
    // Returns the last value set, which may be null and may not yet be shown if a rebind is still
    // pending.
    return mIsShowHideRide;
  }

  @NonNull
  public static BottomsheetQuickSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetQuickSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent, the caller attaches the returned root to a container itself.
    return (BottomsheetQuickSupportBinding)ViewDataBinding.<BottomsheetQuickSupportBinding>inflateInternal(inflater, R.layout.bottomsheet_quick_support, null, false, bindingComponent);
  }

  @NonNull
  public static BottomsheetQuickSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetQuickSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated tree is added to root as part of inflation.
    return (BottomsheetQuickSupportBinding)ViewDataBinding.<BottomsheetQuickSupportBinding>inflateInternal(inflater, R.layout.bottomsheet_quick_support, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomsheetQuickSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomsheetQuickSupportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id selects which concrete binding ViewDataBinding creates for the existing view.
    return (BottomsheetQuickSupportBinding)bind(bindingComponent, view, R.layout.bottomsheet_quick_support);
  }
}
