/*
 * Binds the layout_ticket_details layout, which has a label text view and a value text view and
 * one data variable, a TicketsItem named model. The static factories create the binding from the
 * layout id, as the other bindings do. The model is stored in mModel by a concrete subclass
 * through setModel, and getModel simply reads it back. The text views are final, while the model
 * can be replaced at any time.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.common.repository.response.TicketsItem;

public abstract class LayoutTicketDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView txtLabel;

  @NonNull
  public final MaterialTextView txtValue;

  @Bindable
  protected TicketsItem mModel;

  protected LayoutTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView txtLabel,
      MaterialTextView txtValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtLabel = txtLabel;
    this.txtValue = txtValue;
  }

  /**
   * Abstract so the concrete binding decides how a new model reaches the views. A null model is
   * permitted by the annotation.
   */
  public abstract void setModel(@Nullable TicketsItem model);

  @Nullable
  public TicketsItem getModel() {
    // Returns whatever setModel last stored, or null before any call. The value is not copied.
    return mModel;
  }

  @NonNull
  public static LayoutTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, forwarding the given component.
    return (LayoutTicketDetailsBinding)ViewDataBinding.<LayoutTicketDetailsBinding>inflateInternal(inflater, R.layout.layout_ticket_details, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutTicketDetailsBinding)ViewDataBinding.<LayoutTicketDetailsBinding>inflateInternal(inflater, R.layout.layout_ticket_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutTicketDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTicketDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Static ViewDataBinding.bind with the component first. The view must come from
    // layout_ticket_details.
    return (LayoutTicketDetailsBinding)bind(bindingComponent, view, R.layout.layout_ticket_details);
  }
}
