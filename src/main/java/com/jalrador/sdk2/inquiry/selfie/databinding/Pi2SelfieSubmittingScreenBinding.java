/*
 * Binds the submitting screen layout: a ConstraintLayout root holding a pending animation plus
 * title and body text views. The inflate overloads inflate detached, optionally add the root to a
 * parent, and then hand that root to bind. bind checks the three ids in turn and only then builds
 * the binding through the private constructor.
 */
package com.jalrador.sdk2.inquiry.selfie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.selfie.R;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

public final class Pi2SelfieSubmittingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ThemeableLottieAnimationView pendingAnimation;

  @NonNull
  public final TextView textviewSelfieSubmittingBody;

  @NonNull
  public final TextView textviewSelfieSubmittingTitle;

  private Pi2SelfieSubmittingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ThemeableLottieAnimationView pendingAnimation,
      @NonNull TextView textviewSelfieSubmittingBody,
      @NonNull TextView textviewSelfieSubmittingTitle) {
    this.rootView = rootView;
    this.pendingAnimation = pendingAnimation;
    this.textviewSelfieSubmittingBody = textviewSelfieSubmittingBody;
    this.textviewSelfieSubmittingTitle = textviewSelfieSubmittingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2SelfieSubmittingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned unattached and without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2SelfieSubmittingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so bind receives the inflated root
    // and not the parent. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pi2_selfie_submitting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2SelfieSubmittingScreenBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Searches pending_animation, then the body text, then the title. A break leaves id on the
    // first view not found: with the body missing, the message names
    // textview_selfie_submitting_body and the title is never looked up.
    missingId: {
      id = R.id.pending_animation;
      ThemeableLottieAnimationView pendingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pendingAnimation == null) {
        break missingId;
      }

      id = R.id.textview_selfie_submitting_body;
      TextView textviewSelfieSubmittingBody = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfieSubmittingBody == null) {
        break missingId;
      }

      id = R.id.textview_selfie_submitting_title;
      TextView textviewSelfieSubmittingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewSelfieSubmittingTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given tree is not a ConstraintLayout, even
      // when all three children were found.
      return new Pi2SelfieSubmittingScreenBinding((ConstraintLayout) rootView, pendingAnimation,
          textviewSelfieSubmittingBody, textviewSelfieSubmittingTitle);
    }
    // Resolves the saved id to its resource name, so the exception identifies the layout entry
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
