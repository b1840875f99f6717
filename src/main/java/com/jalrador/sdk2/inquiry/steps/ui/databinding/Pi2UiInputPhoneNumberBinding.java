/*
 * Wraps a phone-number input layout whose root is a TextInputLayout; bind exposes that one view as
 * both rootView and inputLayout.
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

public final class Pi2UiInputPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  /**
   * This refers to the root itself, so changes made through inputLayout and through getRoot()
   * affect the same view.
   */
  @NonNull
  public final TextInputLayout inputLayout;

  private Pi2UiInputPhoneNumberBinding(@NonNull TextInputLayout rootView,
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
  public static Pi2UiInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a null parent with attachToParent true would fail at addView, so
    // callers that attach must supply a parent.
    View root = inflater.inflate(R.layout.pi2_ui_input_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiInputPhoneNumberBinding bind(@NonNull View rootView) {
    // Null input throws NullPointerException with the message rootView before the cast, which
    // throws ClassCastException for a root that is not a TextInputLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextInputLayout view = (TextInputLayout) rootView;
    return new Pi2UiInputPhoneNumberBinding(view, view);
  }
}
