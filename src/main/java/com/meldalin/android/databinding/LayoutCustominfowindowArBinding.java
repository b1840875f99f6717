/*
 * Binds the AR info-window layout, which has a root ConstraintLayout, two image views, a
 * LinearLayoutCompat and a distance text view. inflate builds the tree and hands its root to bind.
 * bind looks up each child by id in a fixed order and constructs the binding only when all four
 * are found, otherwise it throws NullPointerException naming the first id that is missing.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public final class LayoutCustominfowindowArBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgInfoWindowArrow;

  @NonNull
  public final AppCompatImageView imgManIndicator;

  @NonNull
  public final LinearLayoutCompat layoutInfoWindow;

  @NonNull
  public final MaterialTextView txtDistance;

  private LayoutCustominfowindowArBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgInfoWindowArrow,
      @NonNull AppCompatImageView imgManIndicator,
      @NonNull LinearLayoutCompat layoutInfoWindow,
      @NonNull MaterialTextView txtDistance) {
    this.rootView = rootView;
    this.imgInfoWindowArrow = imgInfoWindowArrow;
    this.imgManIndicator = imgManIndicator;
    this.layoutInfoWindow = layoutInfoWindow;
    this.txtDistance = txtDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustominfowindowArBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the caller is responsible for adding getRoot() to the
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustominfowindowArBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view for bind. Attaching
    // afterwards requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_custominfowindow_ar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustominfowindowArBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the first view not found.
      // For example, if imgManIndicator is absent, the arrow lookup has already succeeded and the
      // message carries imgManIndicator's id; txtDistance is then never searched.
      id = R.id.imgInfoWindowArrow;
      AppCompatImageView imgInfoWindowArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgInfoWindowArrow == null) {
        break missingId;
      }

      id = R.id.imgManIndicator;
      AppCompatImageView imgManIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgManIndicator == null) {
        break missingId;
      }

      id = R.id.layoutInfoWindow;
      LinearLayoutCompat layoutInfoWindow = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoWindow == null) {
        break missingId;
      }

      id = R.id.txtDistance;
      MaterialTextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      // Runs only when all four lookups succeeded. The cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new LayoutCustominfowindowArBinding((ConstraintLayout) rootView, imgInfoWindowArrow,
          imgManIndicator, layoutInfoWindow, txtDistance);
    }
    // Reached only through a break, so id always holds the failed lookup, whose full resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
