/*
 * Wraps the custom_social_button layout, whose root is itself the AppCompatImageView, so bind does
 * no child lookup. inflate hands the root to bind, which rejects null. bind then stores that one
 * view both as the root and as iconButton.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.meldalin.android.R;

public final class CustomSocialButtonBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView iconButton;

  private CustomSocialButtonBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView iconButton) {
    this.rootView = rootView;
    this.iconButton = iconButton;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSocialButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSocialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because the view is attached afterwards by
    // addView.
    View root = inflater.inflate(R.layout.custom_social_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSocialButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields hold the same view; a root of another type makes this cast throw
    // ClassCastException.
    AppCompatImageView iconButton = (AppCompatImageView) rootView;

    return new CustomSocialButtonBinding((AppCompatImageView) rootView, iconButton);
  }
}
