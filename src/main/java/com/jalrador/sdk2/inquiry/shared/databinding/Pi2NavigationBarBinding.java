/*
 * View binding for the navigation bar, which gives typed access to its back and cancel ImageViews.
 * inflate puts the layout straight into a parent that is required and then binds that parent, so
 * the binding's root is the parent itself. bind looks up each child by ID and fails as soon as one
 * is missing.
 */
package com.jalrador.sdk2.inquiry.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.shared.R;

public final class Pi2NavigationBarBinding implements ViewBinding {
  private final View rootView;

  public final ImageView backButton;

  public final ImageView cancelButton;

  private Pi2NavigationBarBinding(View rootView, ImageView backButton,
      ImageView cancelButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.cancelButton = cancelButton;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static Pi2NavigationBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing the parent as the root attaches the inflated views to it, so the lookups in bind
    // search under the parent.
    inflater.inflate(R.layout.pi2_navigation_bar, parent);
    return bind(parent);
  }

  public static Pi2NavigationBarBinding bind(View rootView) {
    // On a missing child, id holds the resource id that could not be found.
    int id;
    // When a lookup fails, the labeled block exits with id still set to that child's ID. For
    // example, if back_button is found but cancel_button is not, the error names cancel_button.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      ImageView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new Pi2NavigationBarBinding(rootView, backButton, cancelButton);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
