/*
 * Wraps a date list item layout whose root is itself a TextView, with no child views to look up.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.steps.ui.R;

public final class Pi2UiDateListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private Pi2UiDateListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2UiDateListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2UiDateListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only added to parent when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pi2_ui_date_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2UiDateListItemBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView instead of failing later;
    // the cast below throws ClassCastException for any root that is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView view = (TextView) rootView;
    return new Pi2UiDateListItemBinding(view);
  }
}
