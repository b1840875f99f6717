/*
 * Binds a date-entry layout: a ConstraintLayout root holding a date label, day, month and year
 * TextInputLayout fields and an error label. inflate builds the view tree and hands it to bind,
 * which resolves the five children by ID and stores them in final fields. Callers then read each
 * view straight from the binding instead of calling findViewById.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2UiDateFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextInputLayout day;

  @NonNull
  public final TextView errorLabel;

  @NonNull
  public final TextInputLayout month;

  @NonNull
  public final TextInputLayout year;

  private Pi2UiDateFieldBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dateLabel,
      @NonNull TextInputLayout day, @NonNull TextView errorLabel, @NonNull TextInputLayout month,
      @NonNull TextInputLayout year) {
    this.rootView = rootView;
    this.dateLabel = dateLabel;
    this.day = day;
    this.errorLabel = errorLabel;
    this.month = month;
    this.year = year;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiDateFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiDateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate(inflater) passes a null parent and false, so the view is created detached; with a
    // non-null parent the inflater still uses it for layout params without adding the view.
    View root = inflater.inflate(R.layout.pi2_ui_date_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiDateFieldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view's ID; for
    // example, if date_label and day exist but error_label does not, the exception names
    // error_label and month and year are never searched.
    missingId: {
      id = R.ViewId.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.ViewId.day;
      TextInputLayout day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.ViewId.error_label;
      TextView errorLabel = ViewBindings.findChildViewById(rootView, id);
      if (errorLabel == null) {
        break missingId;
      }

      id = R.ViewId.month;
      TextInputLayout month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.ViewId.year;
      TextInputLayout year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new Pi2UiDateFieldBinding((ConstraintLayout) rootView, dateLabel, day, errorLabel,
          month, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
