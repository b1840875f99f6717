/*
 * Abstract data-binding class for the privacy policy bottom sheet layout, holding its agree button
 * and message text view. Callers get an instance through inflate or bind. Each overload without a
 * component argument fills in DataBindingUtil's default component and delegates to its deprecated
 * counterpart. That counterpart passes R.layout.bottom_sheet_privacy_policy to ViewDataBinding,
 * which builds the concrete binding for that layout.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public abstract class BottomSheetPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAgree;

  @NonNull
  public final MaterialTextView txtMessage;

  /**
   * Only stores the views the subclass resolved; _localFieldCount goes to ViewDataBinding, which
   * sizes its observable-field tracking from it.
   */
  protected BottomSheetPrivacyPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAgree,
      MaterialTextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.txtMessage = txtMessage;
  }

  @NonNull
  public static BottomSheetPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a container itself.
    return (BottomSheetPrivacyPolicyBinding)ViewDataBinding.<BottomSheetPrivacyPolicyBinding>inflateInternal(inflater, R.layout.bottom_sheet_privacy_policy, null, false, bindingComponent);
  }

  @NonNull
  public static BottomSheetPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params; the tree is added to root during inflation only when
    // attachToRoot is true.
    return (BottomSheetPrivacyPolicyBinding)ViewDataBinding.<BottomSheetPrivacyPolicyBinding>inflateInternal(inflater, R.layout.bottom_sheet_privacy_policy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomSheetPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Reuses a view that is already inflated; the layout id tells ViewDataBinding which concrete
    // binding class to create for it.
    return (BottomSheetPrivacyPolicyBinding)bind(bindingComponent, view, R.layout.bottom_sheet_privacy_policy);
  }
}
