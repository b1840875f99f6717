/*
 * Holds typed references to the dialog_reservation layout's reserve button, close and success
 * images, and cost text. The class is built either by inflating that layout or by binding an
 * existing view tree inflated from it. All factory methods pass R.layout.dialog_reservation to
 * ViewDataBinding, and the no-component variants substitute DataBindingUtil.getDefaultComponent().
 * The final fields are set once in the constructor, so replacing a view means inflating or binding
 * again.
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

public abstract class DialogReservationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReserve;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final MaterialTextView txtReservationCost;

  /**
   * The caller supplies the four views in this exact order, already cast. A mismatch between this
   * order and the subclass's lookup would put the wrong view in a field.
   */
  protected DialogReservationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReserve,
      AppCompatImageView imgClose,
      AppCompatImageView imgSuccess,
      MaterialTextView txtReservationCost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReserve = btnReserve;
    this.imgClose = imgClose;
    this.imgSuccess = imgSuccess;
    this.txtReservationCost = txtReservationCost;
  }

  @NonNull
  public static DialogReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the deprecated overload with the default component. The layout is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogReservationBinding)ViewDataBinding.<DialogReservationBinding>inflateInternal(inflater, R.layout.dialog_reservation, null, false, bindingComponent);
  }

  @NonNull
  public static DialogReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. The binding still refers to the
    // layout's own root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (DialogReservationBinding)ViewDataBinding.<DialogReservationBinding>inflateInternal(inflater, R.layout.dialog_reservation, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogReservationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogReservationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Dispatches to the static three-argument ViewDataBinding.bind, keyed by the
    // dialog_reservation layout id. The cast relies on the view coming from that layout.
    return (DialogReservationBinding)bind(bindingComponent, view, R.layout.dialog_reservation);
  }
}
