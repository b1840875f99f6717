/*
 * Holds typed references to the views of the custom_swipe_button layout: a ConstraintLayout root,
 * two image views, a text view and a ShimmerLayout. Callers either inflate the layout through one
 * of the inflate overloads or pass an existing root view to bind, and both paths end in bind. bind
 * looks up each child by resource id and builds the holder only when all four are found. If any
 * lookup fails it throws NullPointerException naming that id, so removing or renaming one of these
 * ids in the layout fails at bind time rather than at first use.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalin.android.R;
import com.meldalin.android.view.ShimmerLayout;

public final class CustomSwipeButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView ivCircleSlide;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView tvUnlockSlider;

  @NonNull
  public final ImageView tvUnlockSlider1;

  private CustomSwipeButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout frameLayout, @NonNull ImageView ivCircleSlide,
      @NonNull ShimmerLayout shimmerLayout, @NonNull TextView tvUnlockSlider,
      @NonNull ImageView tvUnlockSlider1) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivCircleSlide = ivCircleSlide;
    this.shimmerLayout = shimmerLayout;
    this.tvUnlockSlider = tvUnlockSlider;
    this.tvUnlockSlider1 = tvUnlockSlider1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSwipeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSwipeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the layout's own root rather than
    // the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_swipe_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSwipeButtonBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path after the labeled block can report
    // which view was missing.
    int id;
    missingId: {
      // The root doubles as frameLayout; this cast throws ClassCastException if the view passed in
      // is not a ConstraintLayout.
      ConstraintLayout frameLayout = (ConstraintLayout) rootView;

      id = R.id.iv_circle_slide;
      ImageView ivCircleSlide = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleSlide == null) {
        // Leaving the block skips the constructor and falls through to the error path with id
        // still set to this view's id.
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_unlock_slider;
      TextView tvUnlockSlider = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockSlider == null) {
        break missingId;
      }

      id = R.id.tv_unlock_slider1;
      ImageView tvUnlockSlider1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockSlider1 == null) {
        break missingId;
      }

      return new CustomSwipeButtonBinding((ConstraintLayout) rootView, frameLayout, ivCircleSlide,
          shimmerLayout, tvUnlockSlider, tvUnlockSlider1);
    }
    // For example, if the shimmerLayout lookup fails, id is R.id.shimmerLayout and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
