/*
 * Binds an identification-number entry layout: an EditText, its label and a visibility Button
 * inside a ConstraintLayout root. inflate creates the tree and passes it to bind, which looks up
 * the three children in order and reports the first missing one by resource name. The root
 * container is exposed twice, through getRoot and as identificationNumberFields.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2UiIdNumberFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText identificationNumberField;

  /**
   * This is the same object as rootView; bind assigns the cast root here rather than looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout identificationNumberFields;

  @NonNull
  public final TextView identificationNumberLabel;

  @NonNull
  public final Button visibilityButton;

  private Pi2UiIdNumberFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText identificationNumberField,
      @NonNull ConstraintLayout identificationNumberFields,
      @NonNull TextView identificationNumberLabel, @NonNull Button visibilityButton) {
    this.rootView = rootView;
    this.identificationNumberField = identificationNumberField;
    this.identificationNumberFields = identificationNumberFields;
    this.identificationNumberLabel = identificationNumberLabel;
    this.visibilityButton = visibilityButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiIdNumberFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiIdNumberFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps attachment under this method's control;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pi2_ui_id_number_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiIdNumberFieldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Any break leaves id naming the view that was not found; if visibility_button is the only one
    // missing, the two earlier lookups succeed and the message gives its resource name.
    missingId: {
      id = R.ViewId.identification_number_field;
      EditText identificationNumberField = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumberField == null) {
        break missingId;
      }

      // The root is cast rather than searched, so there is no missing-ID case for this field; a
      // root that is not a ConstraintLayout throws ClassCastException here, before the label
      // lookup.
      ConstraintLayout identificationNumberFields = (ConstraintLayout) rootView;

      id = R.ViewId.identification_number_label;
      TextView identificationNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (identificationNumberLabel == null) {
        break missingId;
      }

      id = R.ViewId.visibility_button;
      Button visibilityButton = ViewBindings.findChildViewById(rootView, id);
      if (visibilityButton == null) {
        break missingId;
      }

      return new Pi2UiIdNumberFieldBinding((ConstraintLayout) rootView, identificationNumberField,
          identificationNumberFields, identificationNumberLabel, visibilityButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
