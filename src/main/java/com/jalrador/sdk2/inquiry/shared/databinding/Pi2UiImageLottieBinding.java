/*
 * View binding for a layout whose root view is itself a ThemeableLottieAnimationView. inflate
 * creates the layout unattached and adds it to the parent only on request. bind uses the root view
 * as the animation view, so getRoot and lottieView return the same object.
 */
package com.jalrador.sdk2.inquiry.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.shared.R;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

public final class Pi2UiImageLottieBinding implements ViewBinding {
  private final ThemeableLottieAnimationView rootView;

  public final ThemeableLottieAnimationView lottieView;

  private Pi2UiImageLottieBinding(ThemeableLottieAnimationView rootView,
      ThemeableLottieAnimationView lottieView) {
    this.rootView = rootView;
    this.lottieView = lottieView;
  }

  @Override
  public ThemeableLottieAnimationView getRoot() {
    return rootView;
  }

  public static Pi2UiImageLottieBinding inflate(LayoutInflater inflater) {
    // A null parent and no attaching leave the view with no parent for the caller to place.
    return inflate(inflater, null, false);
  }

  public static Pi2UiImageLottieBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so any parent only supplies layout parameters, and the explicit
    // addView below does the attaching. When attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.pi2_ui_image_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Pi2UiImageLottieBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast directly, so a root of any other type throws
    // ClassCastException.
    ThemeableLottieAnimationView lottieView = (ThemeableLottieAnimationView) rootView;

    return new Pi2UiImageLottieBinding((ThemeableLottieAnimationView) rootView, lottieView);
  }
}
