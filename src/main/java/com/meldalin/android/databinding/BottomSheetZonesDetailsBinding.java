/*
 * View binding for R.layout.bottom_sheet_zones_details that finds four required child views of a
 * ConstraintLayout root and exposes them, with the root, as final fields. Every inflate overload
 * inflates without attaching. When the caller asks for attachment, the parent's addView is called
 * afterwards, and bind then does the lookups. bind checks the ids in a fixed order; at the first
 * one it cannot find, it throws a NullPointerException naming that id's resource.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalin.android.R;

/**
 * Final, with a private constructor, so bind is the only way to get an instance, and it does so
 * only when all four views exist.
 */
public final class BottomSheetZonesDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView crdView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtTitle;

  private BottomSheetZonesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView crdView, @NonNull AppCompatImageView imgClose,
      @NonNull AppCompatTextView txtDescription, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.crdView = crdView;
    this.imgClose = imgClose;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetZonesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetZonesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater does not attach the view. The parent, if any, only
    // supplies layout parameters here.
    View root = inflater.inflate(R.layout.bottom_sheet_zones_details, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetZonesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labelled block as soon as a view is missing. Control then
    // falls through to the throw below, while id still holds the id that failed.
    missingId: {
      id = R.id.crdView;
      AppCompatImageView crdView = ViewBindings.findChildViewById(rootView, id);
      if (crdView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout, even
      // though all four children were found.
      return new BottomSheetZonesDetailsBinding((ConstraintLayout) rootView, crdView, imgClose,
          txtDescription, txtTitle);
    }
    // getResourceName turns the numeric id into its resource name, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
