/*
 * Holds the custom tooltip layout's root ConstraintLayout and its single message text view.
 * inflate creates the tree, and bind finds the child by id, failing with the missing id's name.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public final class LayoutCustomTooltipBaloonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView txtToolTipMessage;

  private LayoutCustomTooltipBaloonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView txtToolTipMessage) {
    this.rootView = rootView;
    this.txtToolTipMessage = txtToolTipMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomTooltipBaloonBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller places getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomTooltipBaloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens afterwards. attachToParent set
    // to true needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_custom_tooltip_baloon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomTooltipBaloonBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.txt_tool_tip_message;
      MaterialTextView txtToolTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtToolTipMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutCustomTooltipBaloonBinding((ConstraintLayout) rootView, txtToolTipMessage);
    }
    // Reached only through the break, so id is the lookup that returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
