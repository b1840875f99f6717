/*
 * Binds the view_buttons layout, whose root is a LinearLayout, to a typed field so callers reach
 * its single button without repeated lookups. Both inflate overloads funnel into bind, which looks
 * up btnChooseLocation under the root and fails fast with the missing ID's resource name.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;

public final class ViewButtonsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnChooseLocation;

  private ViewButtonsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnChooseLocation) {
    this.rootView = rootView;
    this.btnChooseLocation = btnChooseLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view afterwards, so parent must be non-null
    // whenever attachToParent is true; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.view_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewButtonsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump to the shared error path, and id holds the last
    // ID tried, so the message names exactly the view that was not found.
    missingId: {
      id = R.id.btnChooseLocation;
      MaterialButton btnChooseLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseLocation == null) {
        break missingId;
      }

      return new ViewButtonsBinding((LinearLayout) rootView, btnChooseLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
