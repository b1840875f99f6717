/*
 * Exposes the views of the bottom_sheet_cvv_authorization layout as final fields, among them the
 * input field edtCvv and btnSubmit. No bindable variables are declared at this level. The static
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those give R.layout.bottom_sheet_cvv_authorization to ViewDataBinding,
 * which inflates or binds the layout and returns the typed binding.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomEditTextWithLabel;

//@formatter:off
public abstract class BottomSheetCvvAuthorizationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final ConstraintLayout designBottomSheet;

  @NonNull
  public final CustomEditTextWithLabel edtCvv;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgCvvCreditCard;

  @NonNull
  public final MaterialTextView txtCvvAuthorization;

  @NonNull
  public final MaterialTextView txtEnterCvvTitle;

  @NonNull
  public final View viewSlider;

  /**
   * Takes views already found and cast by the creating subclass and keeps them. The superclass
   * receives the binding component, root and local field count unchanged.
   */
  protected BottomSheetCvvAuthorizationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnSubmit, ConstraintLayout designBottomSheet,
      CustomEditTextWithLabel edtCvv, AppCompatImageView imgClose,
      AppCompatImageView imgCvvCreditCard, MaterialTextView txtCvvAuthorization,
      MaterialTextView txtEnterCvvTitle, View viewSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.designBottomSheet = designBottomSheet;
    this.edtCvv = edtCvv;
    this.imgClose = imgClose;
    this.imgCvvCreditCard = imgCvvCreditCard;
    this.txtCvvAuthorization = txtCvvAuthorization;
    this.txtEnterCvvTitle = txtEnterCvvTitle;
    this.viewSlider = viewSlider;
  }

  @NonNull
  public static BottomSheetCvvAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through, so with attachToRoot true the tree joins root
    // before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCvvAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCvvAuthorizationBinding>inflateInternal(inflater, R.layout.bottom_sheet_cvv_authorization, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetCvvAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: it uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetCvvAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the layout is built detached and the caller places
    // getRoot() itself.
    return ViewDataBinding.<BottomSheetCvvAuthorizationBinding>inflateInternal(inflater, R.layout.bottom_sheet_cvv_authorization, null, false, component);
  }

  public static BottomSheetCvvAuthorizationBinding bind(@NonNull View view) {
    // Use this on a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCvvAuthorizationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout. The cast narrows the base ViewDataBinding that bind
    // returns.
    return (BottomSheetCvvAuthorizationBinding)bind(component, view, R.layout.bottom_sheet_cvv_authorization);
  }
}
