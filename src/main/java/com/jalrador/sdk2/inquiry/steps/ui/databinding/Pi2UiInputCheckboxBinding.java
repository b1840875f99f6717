/*
 * Wraps a layout whose root is a single MaterialCheckBox; both the root and the checkbox field
 * refer to that one view.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2UiInputCheckboxBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  private Pi2UiInputCheckboxBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiInputCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiInputCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, then added to parent only on request, so a null parent is
    // allowed only with attachToParent false.
    View root = inflater.inflate(R.layout.pi2_ui_input_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiInputCheckboxBinding bind(@NonNull View rootView) {
    // Throws with the message rootView for null input; the cast then throws ClassCastException for
    // anything that is not a MaterialCheckBox.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialCheckBox view = (MaterialCheckBox) rootView;
    // The same view is passed twice, so checkbox and getRoot() return the same object.
    return new Pi2UiInputCheckboxBinding(view, view);
  }
}
