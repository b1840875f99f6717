/*
 * Wraps the custom_snackbar layout, whose root is a RelativeLayout holding one required TextView,
 * txtMessage. Both inflate overloads end in bind. bind looks the TextView up by ID and either
 * builds the binding or throws a NullPointerException that names the missing ID resource.
 */
package com.meldalin.common.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalin.common.R;

public final class CustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtMessage;

  private CustomSnackbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned and can be bound;
    // the parent still lends its layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("RestrictedApi")
  @NonNull
  public static CustomSnackbarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path with the failing ID
    // still held in id.
    missingId: {
      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      // The cast requires the passed view to be a RelativeLayout; any other view type throws
      // ClassCastException.
      return new CustomSnackbarBinding((RelativeLayout) rootView, txtMessage);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
