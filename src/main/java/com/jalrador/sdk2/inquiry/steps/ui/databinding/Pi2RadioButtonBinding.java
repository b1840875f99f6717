/*
 * Wraps the radio-button layout, whose root view is itself the MaterialRadioButton. There are no
 * child lookups, and the binding holds only that root.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2RadioButtonBinding implements ViewBinding {
  private final MaterialRadioButton rootView;

  private Pi2RadioButtonBinding(MaterialRadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  public static Pi2RadioButtonBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Pi2RadioButtonBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned View is the button itself, which bind() then
    // casts.
    View root = inflater.inflate(R.layout.pi2_radio_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Pi2RadioButtonBinding bind(View rootView) {
    // This explicit check is needed because, with no child lookups, nothing else would reject a
    // null root before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Pi2RadioButtonBinding((MaterialRadioButton) rootView);
  }
}
