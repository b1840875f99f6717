/*
 * Connects the views of the pi2_governmentid_review_low_space layout to typed fields. inflate
 * builds the view tree from that resource, can add it to a parent, and passes it to bind. bind
 * finds five required children by id and builds the binding. The root is also cameraView: bind
 * casts the root rather than looking it up, so getRoot and cameraView return the same
 * ConstraintLayout. bind also accepts a tree inflated elsewhere, but throws when any of the five
 * ids is missing.
 */
package com.jalrador.sdk2.inquiry.governmentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.governmentid.R;

public final class Pi2GovernmentidReviewLowSpaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraView;

  @NonNull
  public final LinearLayout disclaimerView;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageView overlayGuide;

  @NonNull
  public final ConstraintLayout overlayHint;

  @NonNull
  public final ImageView reviewImage;

  private Pi2GovernmentidReviewLowSpaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraView, @NonNull LinearLayout disclaimerView,
      @NonNull View overlay, @NonNull ImageView overlayGuide,
      @NonNull ConstraintLayout overlayHint, @NonNull ImageView reviewImage) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.disclaimerView = disclaimerView;
    this.overlay = overlay;
    this.overlayGuide = overlayGuide;
    this.overlayHint = overlayHint;
    this.reviewImage = reviewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2GovernmentidReviewLowSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2GovernmentidReviewLowSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent. The parent only
    // supplies layout params before the manual addView below.
    View root = inflater.inflate(R.layout.pi2_governmentid_review_low_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2GovernmentidReviewLowSpaceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore fails
      // with ClassCastException, not with the missing-view exception.
      ConstraintLayout cameraView = (ConstraintLayout) rootView;

      id = R.id.disclaimer_view;
      LinearLayout disclaimerView = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerView == null) {
        break missingId;
      }

      id = R.id.overlay;
      // This lookup is typed as plain View, so a widget of any type with this id is accepted.
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.overlay_guide;
      ImageView overlayGuide = ViewBindings.findChildViewById(rootView, id);
      if (overlayGuide == null) {
        break missingId;
      }

      id = R.id.overlay_hint;
      // The generic lookup is cast to ConstraintLayout at this assignment, so a view of another
      // type under this id fails here.
      ConstraintLayout overlayHint = ViewBindings.findChildViewById(rootView, id);
      if (overlayHint == null) {
        break missingId;
      }

      id = R.id.review_image;
      ImageView reviewImage = ViewBindings.findChildViewById(rootView, id);
      if (reviewImage == null) {
        break missingId;
      }

      return new Pi2GovernmentidReviewLowSpaceBinding((ConstraintLayout) rootView, cameraView,
          disclaimerView, overlay, overlayGuide, overlayHint, reviewImage);
    }
    // id still holds the lookup that failed. For example, a missing review image makes the message
    // carry the resource name ending in id/review_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
