/*
 * Wraps a number-input layout whose root is a TextInputLayout, exposed both by getRoot and by the
 * inputLayout field.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2UiInputNumberBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * This is the same object as rootView, assigned from the single cast in bind.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  private Pi2UiInputNumberBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputLayout inputLayout) {
    this.rootView = rootView;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiInputNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the view is attached only by the
    // addView call below when attachToParent is true.
    View root = inflater.inflate(R.layout.pi2_ui_input_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiInputNumberBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the input layout; a root of another type
    // throws ClassCastException.
    TextInputLayout view = (TextInputLayout) rootView;
    return new Pi2UiInputNumberBinding(view, view);
  }
}
