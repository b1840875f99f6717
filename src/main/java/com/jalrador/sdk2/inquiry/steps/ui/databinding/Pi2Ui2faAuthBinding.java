/*
 * Binds the two-factor entry layout, a ConstraintLayout holding four TextInputLayout fields, to
 * typed references. inflate() creates the tree and passes its root to bind(), which must find all
 * four fields or throw. A returned binding therefore never has a null field.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2Ui2faAuthBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextInputLayout first;

  public final TextInputLayout fourth;

  public final TextInputLayout second;

  public final TextInputLayout third;

  /**
   * Arguments run first, fourth, second, third, matching the field order. Passing them
   * positionally in numeric order would swap fourth and second.
   */
  private Pi2Ui2faAuthBinding(ConstraintLayout rootView, TextInputLayout first,
      TextInputLayout fourth, TextInputLayout second,
      TextInputLayout third) {
    this.rootView = rootView;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.third = third;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Pi2Ui2faAuthBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Pi2Ui2faAuthBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned View is the layout root that bind() casts. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pi2_ui_2fa_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Pi2Ui2faAuthBinding bind(View rootView) {
    int id;
    // Lookups run in that same alphabetical order, so when several fields are missing the error
    // names the earliest one in it. With both second and fourth absent, the break happens at
    // fourth and fourth's resource name is reported.
    missingId: {
      id = R.ViewId.first;
      TextInputLayout first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.ViewId.fourth;
      TextInputLayout fourth = ViewBindings.findChildViewById(rootView, id);
      if (fourth == null) {
        break missingId;
      }

      id = R.ViewId.second;
      TextInputLayout second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.ViewId.third;
      TextInputLayout third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      return new Pi2Ui2faAuthBinding((ConstraintLayout) rootView, first, fourth, second, third);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
