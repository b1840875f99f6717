/*
 * View binding for a layout that is a single ImageView. inflate creates it detached and adds it to
 * the parent only when asked, then bind treats the root as the image view, so both fields hold the
 * same object.
 */
package com.jalrador.sdk2.inquiry.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.shared.R;

public final class Pi2UiImageViewBinding implements ViewBinding {
  private final ImageView rootView;

  public final ImageView imageView;

  private Pi2UiImageViewBinding(ImageView rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static Pi2UiImageViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Pi2UiImageViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added with addView only when attachToParent is set, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pi2_ui_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Pi2UiImageViewBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly instead of being searched for by ID, so a root that is not an
    // ImageView fails here.
    ImageView imageView = (ImageView) rootView;

    return new Pi2UiImageViewBinding((ImageView) rootView, imageView);
  }
}
