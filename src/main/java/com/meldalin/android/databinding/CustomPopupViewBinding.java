/*
 * Declares the data binding type for the custom_popup_view layout. It holds typed references to a
 * card, close and geofence images, a RecyclerView of parking images, address, description and zone
 * texts and a plain View, plus the bindable isShowImage variable. The static inflate and bind
 * methods obtain an instance from the data binding library. setIsShowImage is abstract, so the
 * subclass stores the value and schedules a rebind; getIsShowImage only reads the stored field.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.meldalin.android.R;

public abstract class CustomPopupViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewKeepRow;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgGeoFence;

  @NonNull
  public final RecyclerView rcvParkingImages;

  @NonNull
  public final AppCompatTextView txtAddress;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtParkingZone;

  @NonNull
  public final View view1;

  /**
   * Written by the subclass in setIsShowImage; null is allowed and reads back as null from
   * getIsShowImage.
   */
  @Bindable
  protected Boolean mIsShowImage;

  /**
   * _localFieldCount is the number of observable fields the base class tracks;
   * CustomPopupViewBindingImpl passes 0.
   */
  protected CustomPopupViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewKeepRow, AppCompatImageView imgClose, AppCompatImageView imgGeoFence,
      RecyclerView rcvParkingImages, AppCompatTextView txtAddress, AppCompatTextView txtDescription,
      AppCompatTextView txtParkingZone, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewKeepRow = cardViewKeepRow;
    this.imgClose = imgClose;
    this.imgGeoFence = imgGeoFence;
    this.rcvParkingImages = rcvParkingImages;
    this.txtAddress = txtAddress;
    this.txtDescription = txtDescription;
    this.txtParkingZone = txtParkingZone;
    this.view1 = view1;
  }

  public abstract void setIsShowImage(@Nullable Boolean isShowImage);

  @Nullable
  public Boolean getIsShowImage() {
    return mIsShowImage;
  }

  @NonNull
  public static CustomPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so callers need not supply one; the deprecated overload takes
    // it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomPopupViewBinding>inflateInternal(inflater, R.layout.custom_popup_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached, so the caller must add getRoot() to a parent
    // itself.
    return ViewDataBinding.<CustomPopupViewBinding>inflateInternal(inflater, R.layout.custom_popup_view, null, false, component);
  }

  public static CustomPopupViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomPopupViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding for this layout id; the cast narrows its ViewDataBinding
    // return type.
    return (CustomPopupViewBinding)bind(component, view, R.layout.custom_popup_view);
  }
}
