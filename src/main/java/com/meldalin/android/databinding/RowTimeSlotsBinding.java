/*
 * Wraps the row_time_slots layout, a ConstraintLayout root with one MaterialTextView child.
 * inflate creates the tree and hands it to bind. bind finds the child by id and throws a
 * NullPointerException with the id's resource name if the child is not there.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public final class RowTimeSlotsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtTimeSlot;

  private RowTimeSlotsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtTimeSlot) {
    this.rootView = rootView;
    this.txtTimeSlot = txtTimeSlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTimeSlotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTimeSlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself, not the parent, so parent is used only
    // for layout params here.
    View root = inflater.inflate(R.layout.row_time_slots, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTimeSlotsBinding bind(@NonNull View rootView) {
    MaterialTextView txtTimeSlot = ViewBindings.findChildViewById(rootView, R.id.txtTimeSlot);
    if (txtTimeSlot == null) {
      // getResourceName turns the numeric id into a readable name for the message.
      String missingId = rootView.getResources().getResourceName(R.id.txtTimeSlot);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new RowTimeSlotsBinding((ConstraintLayout) rootView, txtTimeSlot);
  }
}
