/*
 * Holds the views of the rationale sheet layout, found by ID once so the layout runner can set
 * text and listeners without further lookups. bind checks each required view in turn and fails
 * with the resource name of the first one missing.
 */
package com.jalrador.sdk2.inquiry.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.permissions.R;

/**
 * A view binding utility which assists with find a bound view and casting it to a particular
 * type.
 */
public final class Pi2RequestPermissionRationaleBinding implements ViewBinding {
  /**
   * The layout's root, typed FrameLayout by the cast in bind.
   */
  private final FrameLayout rootView;

  public final LinearLayout bottomSheet;

  public final LinearLayout flowLayout;

  public final TextView message;

  public final Button negativeButton;

  public final Button positiveButton;

  public final View tintScreen;

  public final TextView title;

  private Pi2RequestPermissionRationaleBinding(FrameLayout rootView, LinearLayout bottomSheet,
      LinearLayout flowLayout, TextView message, Button negativeButton, Button positiveButton,
      View tintScreen, TextView title) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.flowLayout = flowLayout;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.tintScreen = tintScreen;
    this.title = title;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static Pi2RequestPermissionRationaleBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, so they are
    // not applied.
    return inflate(inflater, null, false);
  }

  public static Pi2RequestPermissionRationaleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding afterwards keeps bind working on the layout's own
    // root, not on the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.pi2_request_permission_rationale, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static Pi2RequestPermissionRationaleBinding bind(View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view;
    // for example, with no message view, id is R.id_2.message.
    missingId: {
      id = R.id_2.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id_2.flow_layout;
      LinearLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id_2.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id_2.negative_button;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id_2.positive_button;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id_2.tint_screen;
      View tintScreen = ViewBindings.findChildViewById(rootView, id);
      if (tintScreen == null) {
        break missingId;
      }

      id = R.id_2.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all seven views are found; the root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new Pi2RequestPermissionRationaleBinding((FrameLayout) rootView, bottomSheet,
          flowLayout, message, negativeButton, positiveButton, tintScreen, title);
    }
    // The numeric id becomes its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
