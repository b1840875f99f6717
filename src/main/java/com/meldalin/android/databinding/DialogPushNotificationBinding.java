/*
 * Gives typed access to the five views of the dialog_push_notification layout: two buttons, a
 * close image and two text views. An instance comes either from inflating that layout or from
 * binding a view already inflated from it. Every factory overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, so the fields
 * here must match the views the layout declares. The protected constructor fills the fields once
 * and they never change. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), which is null unless a default component was registered.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public abstract class DialogPushNotificationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLater;

  @NonNull
  public final MaterialButton btnNotify;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtTitle;

  /**
   * A concrete subclass finds these views in the inflated tree and must pass them in this
   * parameter order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DialogPushNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLater,
      MaterialButton btnNotify,
      AppCompatImageView imgClose,
      MaterialTextView txtMessage,
      MaterialTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLater = btnLater;
    this.btnNotify = btnNotify;
    this.imgClose = imgClose;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null parent and attachToRoot
    // false. The returned root is therefore detached, and its XML layout parameters are not
    // resolved until the caller adds it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogPushNotificationBinding)ViewDataBinding.<DialogPushNotificationBinding>inflateInternal(inflater, R.layout.dialog_push_notification, null, false, bindingComponent);
  }

  @NonNull
  public static DialogPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters. The
    // binding's root view is still the inflated layout root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogPushNotificationBinding)ViewDataBinding.<DialogPushNotificationBinding>inflateInternal(inflater, R.layout.dialog_push_notification, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogPushNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPushNotificationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // With three arguments, component first, this resolves to the static ViewDataBinding.bind
    // helper rather than back to this overload. The view must be the root of a
    // dialog_push_notification layout for the cast to hold.
    return (DialogPushNotificationBinding)bind(bindingComponent, view, R.layout.dialog_push_notification);
  }
}
