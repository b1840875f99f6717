/*
 * Wraps the test layout, a ConstraintLayout root with a SwitchCompat and a MaterialTextView.
 * inflate builds the tree and hands it to bind. bind looks up both children by id in turn and
 * builds the binding only when both exist.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat swSms;

  @NonNull
  public final MaterialTextView txtSMS;

  private TestBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat swSms,
      @NonNull MaterialTextView txtSMS) {
    this.rootView = rootView;
    this.swSms = swSms;
    this.txtSMS = txtSMS;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps root as the inflated layout. parent, if any, only supplies layout
    // params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.swSms;
      SwitchCompat swSms = ViewBindings.findChildViewById(rootView, id);
      if (swSms == null) {
        break missingId;
      }

      id = R.id.txtSMS;
      MaterialTextView txtSMS = ViewBindings.findChildViewById(rootView, id);
      if (txtSMS == null) {
        // For example, if swSms is found but txtSMS is not, id is R.id.txtSMS here and the
        // exception names that view.
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new TestBinding((ConstraintLayout) rootView, swSms, txtSMS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
