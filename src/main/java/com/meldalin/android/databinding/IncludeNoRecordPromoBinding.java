/*
 * Declares the binding for the promo no-record layout: three public view fields assigned once by
 * the constructor, plus static factories that inflate R.layout.include_no_record_promo or bind a
 * view that already exists. The non-deprecated overloads pass DataBindingUtil's default component
 * to the deprecated ones. Those hand off to ViewDataBinding.inflateInternal or bind, and
 * IncludeNoRecordPromoBindingImpl's constructor supplies the actual view references.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public abstract class IncludeNoRecordPromoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgNoRecord;

  @NonNull
  public final ConstraintLayout noRecord;

  @NonNull
  public final AppCompatTextView txtErrorMessage;

  protected IncludeNoRecordPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgNoRecord, ConstraintLayout noRecord, AppCompatTextView txtErrorMessage) {
    // The base class records the component, the root and the count of observable fields before the
    // view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoRecord = imgNoRecord;
    this.noRecord = noRecord;
    this.txtErrorMessage = txtErrorMessage;
  }

  @NonNull
  public static IncludeNoRecordPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static IncludeNoRecordPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. root may be null when
    // attachToRoot is false.
    return ViewDataBinding.<IncludeNoRecordPromoBinding>inflateInternal(inflater, R.layout.include_no_record_promo, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNoRecordPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static IncludeNoRecordPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned binding's root is detached, and the caller must
    // add it to a container.
    return ViewDataBinding.<IncludeNoRecordPromoBinding>inflateInternal(inflater, R.layout.include_no_record_promo, null, false, component);
  }

  @NonNull
  public static IncludeNoRecordPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  @NonNull
  public static IncludeNoRecordPromoBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a general ViewDataBinding for the layout id, and it is cast here
    // to this layout's type.
    return (IncludeNoRecordPromoBinding)bind(component, view, R.layout.include_no_record_promo);
  }
}
