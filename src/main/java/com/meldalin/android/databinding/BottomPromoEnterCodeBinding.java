/*
 * Holds the views of the bottom_promo_enter_code layout and one bindable boolean, mIsShowSlide.
 * The views are an apply button, a code input, a close image, the crdView image and the sheet's
 * root ConstraintLayout. Inflate and bind go through ViewDataBinding with
 * R.layout.bottom_promo_enter_code. The concrete BottomPromoEnterCodeBindingImpl supplies the
 * views and implements the setter, which turns the flag into crdView's visibility.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomEditTextWithLabel;

public abstract class BottomPromoEnterCodeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final AppCompatImageView crdView;

  @NonNull
  public final ConstraintLayout designBottomSheet;

  @NonNull
  public final CustomEditTextWithLabel edtInputCode;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * Primitive, so it starts as false and can never hold null.
   */
  @Bindable
  protected boolean mIsShowSlide;

  /**
   * designBottomSheet receives slot 0, the layout root, from BottomPromoEnterCodeBindingImpl.
   */
  protected BottomPromoEnterCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnApply, AppCompatImageView crdView,
      ConstraintLayout designBottomSheet, CustomEditTextWithLabel edtInputCode,
      AppCompatImageView imgClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.crdView = crdView;
    this.designBottomSheet = designBottomSheet;
    this.edtInputCode = edtInputCode;
    this.imgClose = imgClose;
  }

  /**
   * The implementation also schedules a rebind so that crdView reflects the new value.
   */
  public abstract void setIsShowSlide(boolean isShowSlide);

  public boolean getIsShowSlide() {
    return mIsShowSlide;
  }

  @NonNull
  public static BottomPromoEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params.
   */
  @NonNull
  @Deprecated
  public static BottomPromoEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomPromoEnterCodeBinding>inflateInternal(inflater, R.layout.bottom_promo_enter_code, root, attachToRoot, component);
  }

  @NonNull
  public static BottomPromoEnterCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so no container layout params apply until the view is added somewhere.
   */
  @NonNull
  @Deprecated
  public static BottomPromoEnterCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomPromoEnterCodeBinding>inflateInternal(inflater, R.layout.bottom_promo_enter_code, null, false, component);
  }

  public static BottomPromoEnterCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Finds or creates the binding for a view from this layout, then casts it to this type.
   */
  @Deprecated
  public static BottomPromoEnterCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomPromoEnterCodeBinding)bind(component, view, R.layout.bottom_promo_enter_code);
  }
}
