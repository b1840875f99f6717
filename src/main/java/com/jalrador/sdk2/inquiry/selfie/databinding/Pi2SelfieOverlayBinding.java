/*
 * Binds the seven views of the selfie overlay layout: blinds, circle mask, hint animation and
 * image, two overlay views and a progress arc. Unlike the other two bindings here, it has no
 * detached form. inflate adds the layout's views directly into a caller's container, and that
 * container becomes the binding root, so getRoot returns the parent rather than a new view. bind
 * searches below whatever root it is given and fails on the first absent view.
 */
package com.jalrador.sdk2.inquiry.selfie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.selfie.R;
import com.jalrador.sdk2.inquiry.selfie.view.CircleMaskView;
import com.jalrador.sdk2.inquiry.selfie.view.ProgressArcView;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

public final class Pi2SelfieOverlayBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the caller's container, whose class is not fixed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View blindsView;

  @NonNull
  public final CircleMaskView circleMask;

  @NonNull
  public final ThemeableLottieAnimationView hintAnimation;

  @NonNull
  public final ImageView hintImage;

  @NonNull
  public final View hintOverlayView;

  @NonNull
  public final View imageOverlayView;

  @NonNull
  public final ProgressArcView progressArc;

  private Pi2SelfieOverlayBinding(@NonNull View rootView, @NonNull View blindsView,
      @NonNull CircleMaskView circleMask, @NonNull ThemeableLottieAnimationView hintAnimation,
      @NonNull ImageView hintImage, @NonNull View hintOverlayView,
      @NonNull View imageOverlayView, @NonNull ProgressArcView progressArc) {
    this.rootView = rootView;
    this.blindsView = blindsView;
    this.circleMask = circleMask;
    this.hintAnimation = hintAnimation;
    this.hintImage = hintImage;
    this.hintOverlayView = hintOverlayView;
    this.imageOverlayView = imageOverlayView;
    this.progressArc = progressArc;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2SelfieOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views go straight into it; a null parent fails
    // here with an exception naming the parameter rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent, so bind must then search parent itself.
    inflater.inflate(R.layout.pi2_selfie_overlay, parent);
    return bind(parent);
  }

  @NonNull
  public static Pi2SelfieOverlayBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view.
    // For example, if hint_image is missing, then blinds_view, circle_mask and hint_animation were
    // found, and the message names hint_image.
    missingId: {
      id = R.id.blinds_view;
      View blindsView = ViewBindings.findChildViewById(rootView, id);
      if (blindsView == null) {
        break missingId;
      }

      id = R.id.circle_mask;
      CircleMaskView circleMask = ViewBindings.findChildViewById(rootView, id);
      if (circleMask == null) {
        break missingId;
      }

      id = R.id.hint_animation;
      ThemeableLottieAnimationView hintAnimation = ViewBindings.findChildViewById(rootView, id);
      if (hintAnimation == null) {
        break missingId;
      }

      id = R.id.hint_image;
      ImageView hintImage = ViewBindings.findChildViewById(rootView, id);
      if (hintImage == null) {
        break missingId;
      }

      id = R.id.hint_overlay_view;
      View hintOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (hintOverlayView == null) {
        break missingId;
      }

      id = R.id.image_overlay_view;
      View imageOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (imageOverlayView == null) {
        break missingId;
      }

      id = R.id.progress_arc;
      ProgressArcView progressArc = ViewBindings.findChildViewById(rootView, id);
      if (progressArc == null) {
        break missingId;
      }

      // No cast is needed here because the root is kept as a plain View, so any container type is
      // accepted.
      return new Pi2SelfieOverlayBinding(rootView, blindsView, circleMask, hintAnimation, hintImage,
          hintOverlayView, imageOverlayView, progressArc);
    }
    // Resolves the id left by the failed lookup into its resource name, so the exception names the
    // absent view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
