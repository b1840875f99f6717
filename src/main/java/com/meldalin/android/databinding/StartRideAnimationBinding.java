/*
 * Exposes five views of the start_ride_animation layout and one bindable boolean. Instances come
 * from the static inflate and bind factories. These route through ViewDataBinding with that layout
 * id and a binding component, using DataBindingUtil's default when none is given. The boolean is
 * read by getIsShowSlide and written through setIsShowSlide, which a subclass implements.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalin.android.R;
import com.meldalin.common.utility.dotloaders.LinearDotsLoader;

public abstract class StartRideAnimationBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewAnimation;

  @NonNull
  public final LinearDotsLoader imgProgress;

  @NonNull
  public final AppCompatImageView imgSuccess;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final AppCompatTextView txtCurrentStatus;

  /**
   * A primitive, so it starts false and can never be null; getIsShowSlide returns it unchanged.
   */
  @Bindable
  protected boolean mIsShowSlide;

  protected StartRideAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewAnimation, LinearDotsLoader imgProgress, AppCompatImageView imgSuccess,
      LottieAnimationView lottieAnimationView, AppCompatTextView txtCurrentStatus) {
    // Each view arrives already found, so every field is final and assigned once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewAnimation = cardViewAnimation;
    this.imgProgress = imgProgress;
    this.imgSuccess = imgSuccess;
    this.lottieAnimationView = lottieAnimationView;
    this.txtCurrentStatus = txtCurrentStatus;
  }

  /**
   * Takes a primitive, so callers can't pass null here; setVariable in the subclass unboxes a
   * Boolean before calling it.
   */
  public abstract void setIsShowSlide(boolean isShowSlide);

  public boolean getIsShowSlide() {
    return mIsShowSlide;
  }

  @NonNull
  public static StartRideAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false, root is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartRideAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartRideAnimationBinding>inflateInternal(inflater, R.layout.start_ride_animation, root, attachToRoot, component);
  }

  @NonNull
  public static StartRideAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StartRideAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated layout comes back detached.
    return ViewDataBinding.<StartRideAnimationBinding>inflateInternal(inflater, R.layout.start_ride_animation, null, false, component);
  }

  public static StartRideAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartRideAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding for a view already inflated from start_ride_animation.
    return (StartRideAnimationBinding)bind(component, view, R.layout.start_ride_animation);
  }
}
