/*
 * View binding for the loading-indicator button layout, which exposes its ProgressBar. inflate
 * requires a parent, puts the layout into it and binds the parent, so getRoot returns that parent.
 * bind looks for the progress bar under the root view and throws if it is missing.
 */
package com.jalrador.sdk2.inquiry.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.shared.R;

public final class Pi2UiButtonWithLoadingIndicatorBinding implements ViewBinding {
  private final View rootView;

  public final ProgressBar progressBar;

  private Pi2UiButtonWithLoadingIndicatorBinding(View rootView,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static Pi2UiButtonWithLoadingIndicatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the layout is attached to the parent, the progress bar is found under the parent and
    // not under a separate inflated root.
    inflater.inflate(R.layout.pi2_ui_button_with_loading_indicator, parent);
    return bind(parent);
  }

  public static Pi2UiButtonWithLoadingIndicatorBinding bind(View rootView) {
    // On a missing child, id holds the resource id that could not be found.
    int id;
    // There is only one required child here, but the same labeled-block exit is used, so a missing
    // progress_bar still produces an error that names its ID.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new Pi2UiButtonWithLoadingIndicatorBinding(rootView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
