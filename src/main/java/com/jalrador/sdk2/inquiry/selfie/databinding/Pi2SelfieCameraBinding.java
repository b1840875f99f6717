/*
 * Holds direct references to every view of the selfie camera screen layout, so callers avoid
 * repeated id lookups. A binding is built only through bind, and both inflate overloads end in it.
 * bind looks up nine views below the root and refuses to produce a binding unless all of them are
 * present. The root must be a ConstraintLayout, and every field is final and set once in the
 * private constructor, so one binding stays tied to one inflated view tree.
 */
package com.jalrador.sdk2.inquiry.selfie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.camera.camera2.Camera2PreviewView;
import com.jalrador.sdk2.inquiry.selfie.R;
import com.jalrador.sdk2.inquiry.selfie.view.SelfieOverlayView;
import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar;

public final class Pi2SelfieCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach the tree only through getRoot or the
   * named child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Camera2PreviewView camera2Preview;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView hintMessage;

  @NonNull
  public final Pi2NavigationBar navigationBar;

  @NonNull
  public final FrameLayout previewContainer;

  @NonNull
  public final PreviewView previewviewSelfieCamera;

  @NonNull
  public final SelfieOverlayView selfieWindow;

  @NonNull
  public final View viewSelfiePreviewmask;

  /**
   * Private so every instance first passes bind's null checks; the arguments are stored as given.
   */
  private Pi2SelfieCameraBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Camera2PreviewView camera2Preview, @NonNull TextView countdown,
      @NonNull TextView hintMessage, @NonNull Pi2NavigationBar navigationBar,
      @NonNull FrameLayout previewContainer, @NonNull PreviewView previewviewSelfieCamera,
      @NonNull SelfieOverlayView selfieWindow, @NonNull View viewSelfiePreviewmask) {
    this.rootView = rootView;
    this.button = button;
    this.camera2Preview = camera2Preview;
    this.countdown = countdown;
    this.hintMessage = hintMessage;
    this.navigationBar = navigationBar;
    this.previewContainer = previewContainer;
    this.previewviewSelfieCamera = previewviewSelfieCamera;
    this.selfieWindow = selfieWindow;
    this.viewSelfiePreviewmask = viewSelfiePreviewmask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2SelfieCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is attached
    // nowhere; the caller adds it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2SelfieCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params.
    // Attaching is done by addView below, so the same root reaches bind either way. With
    // attachToParent true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.pi2_selfie_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2SelfieCameraBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    // Labeled block: each lookup stores its id before searching, and the first null breaks out and
    // skips the rest, so code after the block sees the id of the missing view. For example, if
    // countdown is absent, then button and camera2_preview were found, id equals R.id.countdown,
    // and hint_message is never searched.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.camera2_preview;
      Camera2PreviewView camera2Preview = ViewBindings.findChildViewById(rootView, id);
      if (camera2Preview == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.hint_message;
      TextView hintMessage = ViewBindings.findChildViewById(rootView, id);
      if (hintMessage == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      Pi2NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.preview_container;
      FrameLayout previewContainer = ViewBindings.findChildViewById(rootView, id);
      if (previewContainer == null) {
        break missingId;
      }

      id = R.id.previewview_selfie_camera;
      PreviewView previewviewSelfieCamera = ViewBindings.findChildViewById(rootView, id);
      if (previewviewSelfieCamera == null) {
        break missingId;
      }

      id = R.id.selfie_window;
      SelfieOverlayView selfieWindow = ViewBindings.findChildViewById(rootView, id);
      if (selfieWindow == null) {
        break missingId;
      }

      id = R.id.view_selfie_previewmask;
      View viewSelfiePreviewmask = ViewBindings.findChildViewById(rootView, id);
      if (viewSelfiePreviewmask == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root view is not a ConstraintLayout.
      return new Pi2SelfieCameraBinding((ConstraintLayout) rootView, button, camera2Preview,
          countdown, hintMessage, navigationBar, previewContainer, previewviewSelfieCamera,
          selfieWindow, viewSelfiePreviewmask);
    }
    // Reached only after a break. getResourceName turns the numeric id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
