/*
 * Binds the add-document tile layout, giving typed access to its card and its animated add button.
 * A caller inflates it, optionally attaching to a parent, and bind then checks that both children
 * exist before building the holder. getRoot returns the top-level ConstraintLayout for the caller
 * to place.
 */
package com.jalrador.sdk2.inquiry.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalrador.sdk2.inquiry.document.R;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

public final class Pi2DocumentReviewAddDocumentTileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeableLottieAnimationView addButton;

  @NonNull
  public final MaterialCardView cardView;

  private Pi2DocumentReviewAddDocumentTileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeableLottieAnimationView addButton, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2DocumentReviewAddDocumentTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2DocumentReviewAddDocumentTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; addView below does the attaching, so an
    // attachToParent of true with a null parent throws.
    View root = inflater.inflate(R.layout.pi2_document_review_add_document_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2DocumentReviewAddDocumentTileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // add_button is checked before card_view, and id tracks whichever lookup is current, so if
    // both are absent only add_button is reported.
    missingId: {
      id = R.id_2.add_button;
      ThemeableLottieAnimationView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id_2.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      return new Pi2DocumentReviewAddDocumentTileBinding((ConstraintLayout) rootView, addButton,
          cardView);
    }
    // Turns the numeric ID that failed into its resource name so the exception message identifies
    // the view, for instance the card_view entry when only that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
