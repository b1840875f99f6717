/*
 * Abstract data-binding holder for the dialog_delete_account_new layout. It exposes eight views:
 * two MaterialButtons, two image views, a Guideline, a button row and two text views, and it has
 * no bindable variables. The inflate and bind overloads pass R.layout.dialog_delete_account_new
 * and a binding component to ViewDataBinding, which creates the concrete instance. The overloads
 * without a component use DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;

public abstract class DialogDeleteAccountNewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  /**
   * Typed as AppCompatImageView here, so callers get image-view methods on it.
   */
  @NonNull
  public final AppCompatImageView crdView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayoutCompat lnrButtons;

  @NonNull
  public final AppCompatTextView txtMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Stores each resolved view in a final public field after the base class records the component,
   * root and field count.
   */
  protected DialogDeleteAccountNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNo, MaterialButton btnYes, AppCompatImageView crdView, Guideline guideline1,
      AppCompatImageView imgClose, LinearLayoutCompat lnrButtons, AppCompatTextView txtMessage,
      AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.crdView = crdView;
    this.guideline1 = guideline1;
    this.imgClose = imgClose;
    this.lnrButtons = lnrButtons;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogDeleteAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag are forwarded unchanged, so attaching follows LayoutInflater's
    // rules for that parent.
    return ViewDataBinding.<DialogDeleteAccountNewBinding>inflateInternal(inflater, R.layout.dialog_delete_account_new, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteAccountNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach give a detached view without parent layout params.
    return ViewDataBinding.<DialogDeleteAccountNewBinding>inflateInternal(inflater, R.layout.dialog_delete_account_new, null, false, component);
  }

  @NonNull
  public static DialogDeleteAccountNewBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteAccountNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for dialog_delete_account_new through the component and narrows it to
    // this type.
    return (DialogDeleteAccountNewBinding)bind(component, view, R.layout.dialog_delete_account_new);
  }
}
