/*
 * Wraps the inflated camera preview layout so callers reach its PreviewView through a typed field
 * instead of looking it up by ID. Either inflate overload loads the layout and hands the root to
 * bind, which finds the required child. The resulting object holds the root and that child for the
 * life of the view tree.
 */
package com.jalrador.sdk2.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.camera.R;

public final class Pi2CameraPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final PreviewView previewView;

  private Pi2CameraPreviewBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.container = container;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2CameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2CameraPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout params still apply; attaching is done
    // separately below, and passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pi2_camera_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2CameraPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The root itself is cast and exposed as container, so the layout's top element must be a
      // FrameLayout or a ClassCastException is thrown here.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      return new Pi2CameraPreviewBinding((FrameLayout) rootView, container, previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
