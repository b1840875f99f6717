/*
 * Abstract data-binding holder for the custom_text_with_icon layout. It exposes seven views: a
 * MaterialButton, a ConstraintLayout, two CardViews, an image view, a ShadowLayout and a text
 * view, and it declares no bindable variables. Each inflate and bind overload ends in
 * ViewDataBinding with R.layout.custom_text_with_icon and a binding component, which produces the
 * concrete instance. Overloads without a component use DataBindingUtil's default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public abstract class CustomTextWithIconBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPin;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final CardView crdImage;

  @NonNull
  public final CardView crdView;

  @NonNull
  public final AppCompatImageView iconButton;

  @NonNull
  public final ShadowLayout sbBtnRightAgreement;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Hands the component, root and field count to ViewDataBinding, then keeps each resolved view in
   * its public field.
   */
  protected CustomTextWithIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPin, ConstraintLayout constraintTop, CardView crdImage, CardView crdView,
      AppCompatImageView iconButton, ShadowLayout sbBtnRightAgreement, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPin = btnPin;
    this.constraintTop = constraintTop;
    this.crdImage = crdImage;
    this.crdView = crdView;
    this.iconButton = iconButton;
    this.sbBtnRightAgreement = sbBtnRightAgreement;
    this.textView = textView;
  }

  @NonNull
  public static CustomTextWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTextWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag pass through unchanged, so attaching follows LayoutInflater's
    // rules for that parent.
    return ViewDataBinding.<CustomTextWithIconBinding>inflateInternal(inflater, R.layout.custom_text_with_icon, root, attachToRoot, component);
  }

  @NonNull
  public static CustomTextWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone by way of the component overload, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTextWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached view without parent layout params.
    return ViewDataBinding.<CustomTextWithIconBinding>inflateInternal(inflater, R.layout.custom_text_with_icon, null, false, component);
  }

  @NonNull
  public static CustomTextWithIconBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomTextWithIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for custom_text_with_icon through the component and narrows it to this
    // type.
    return (CustomTextWithIconBinding)bind(component, view, R.layout.custom_text_with_icon);
  }
}
