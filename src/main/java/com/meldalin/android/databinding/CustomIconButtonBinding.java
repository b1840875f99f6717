/*
 * Wraps the custom_icon_button layout, a ShadowLayout root holding one AppCompatImageView. inflate
 * builds the view tree and then calls bind, which finds the image by its iconButton id. If that
 * view is absent, bind throws a NullPointerException naming the id.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalin.android.R;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public final class CustomIconButtonBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final AppCompatImageView iconButton;

  private CustomIconButtonBinding(@NonNull ShadowLayout rootView,
      @NonNull AppCompatImageView iconButton) {
    this.rootView = rootView;
    this.iconButton = iconButton;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomIconButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomIconButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; with attachToParent true and a null parent, that call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.custom_icon_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomIconButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iconButton;
      AppCompatImageView iconButton = ViewBindings.findChildViewById(rootView, id);
      if (iconButton == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, otherwise this cast throws ClassCastException.
      return new CustomIconButtonBinding((ShadowLayout) rootView, iconButton);
    }
    // Reached only through the break above; id still holds R.id.iconButton, which the message
    // shows as its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
