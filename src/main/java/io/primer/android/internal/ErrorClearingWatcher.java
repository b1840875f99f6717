/*
 * Text watcher for the input form fragment: after each edit it clears any error shown on the
 * fragment's TextInputLayout, then tells the fragment that its input changed.
 */
package io.primer.android.internal;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class ErrorClearingWatcher implements TextWatcher {
  private final InputFormFragment host;

  public ErrorClearingWatcher(InputFormFragment fragment) {
    this.host = fragment;
  }

  @Override
  public final void afterTextChanged(Editable editable) {
    InputFormFragment fragment = this.host;
    InputFormFragmentCompanion companion = InputFormFragment.Companion;
    TextInputLayout textInputLayout = fragment.getBinding().textInputLayout;
    // The check leaves an error-free layout untouched; the error text is removed before error mode
    // is switched off, and onInputChanged runs whether or not an error was shown.
    if (textInputLayout.isErrorEnabled()) {
      textInputLayout.setError(null);
      textInputLayout.setErrorEnabled(false);
    }
    this.host.onInputChanged();
  }

  @Override
  public final void beforeTextChanged(CharSequence charSequence, int i6, int i7, int i8) {
  }

  @Override
  public final void onTextChanged(CharSequence charSequence, int i6, int i7, int i8) {
  }
}
