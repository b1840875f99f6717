/*
 * Wraps a horizontal-stack layout whose root is a ConstraintLayout; the binding holds only that
 * root, so getRoot is the single access point and any children are left to the caller.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2UiHorizontalStackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private Pi2UiHorizontalStackBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiHorizontalStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiHorizontalStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation by addView rather than by the inflater, and both inflate
    // overloads end in bind.
    View root = inflater.inflate(R.layout.pi2_ui_horizontal_stack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiHorizontalStackBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is any other View type.
    ConstraintLayout view = (ConstraintLayout) rootView;
    return new Pi2UiHorizontalStackBinding(view);
  }
}
