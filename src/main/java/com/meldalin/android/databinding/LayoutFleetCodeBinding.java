/*
 * Holds typed references to the fleet-code layout's root LinearLayout, its apply button, a
 * CustomEditTextWithLabel input and a text view. Both inflate overloads inflate the layout
 * resource and pass the root to bind. bind resolves each child by id in a fixed order and either
 * builds the holder or throws, naming the first missing id. getRoot returns the LinearLayout so
 * callers can place the whole form.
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
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomEditTextWithLabel;

public final class LayoutFleetCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final CustomEditTextWithLabel txtInputFleetCode;

  @NonNull
  public final MaterialTextView txtTermsCondition;

  private LayoutFleetCodeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnApply,
      @NonNull CustomEditTextWithLabel txtInputFleetCode,
      @NonNull MaterialTextView txtTermsCondition) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.txtInputFleetCode = txtInputFleetCode;
    this.txtTermsCondition = txtTermsCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFleetCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params from a container are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFleetCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below rather than by the inflater, so a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_fleet_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFleetCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the first view not found.
    // The checks run btnApply first, then the input, then the terms text.
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.txtInputFleetCode;
      CustomEditTextWithLabel txtInputFleetCode = ViewBindings.findChildViewById(rootView, id);
      if (txtInputFleetCode == null) {
        break missingId;
      }

      id = R.id.txtTermsCondition;
      MaterialTextView txtTermsCondition = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsCondition == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast requires the root to be a
      // LinearLayout.
      return new LayoutFleetCodeBinding((LinearLayout) rootView, btnApply, txtInputFleetCode,
          txtTermsCondition);
    }
    // Converts the id to its resource name for the message, so a layout without txtTermsCondition
    // reports that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
