/*
 * Wraps the custom_material_button layout: a ConstraintLayout root with one MaterialButton whose
 * id is btn_payment_method. Inflation always passes through bind, which locates that button. If
 * the layout lacks it, bind fails with a NullPointerException carrying the id's name.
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

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;

public final class CustomMaterialButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPaymentMethod;

  private CustomMaterialButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPaymentMethod) {
    this.rootView = rootView;
    this.btnPaymentMethod = btnPaymentMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMaterialButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMaterialButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; when attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.custom_material_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMaterialButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The field is named btnPaymentMethod but the lookup id is btn_payment_method, the same id
      // that CustomPaymentButtonBinding looks up.
      id = R.id.btn_payment_method;
      MaterialButton btnPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentMethod == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new CustomMaterialButtonBinding((ConstraintLayout) rootView, btnPaymentMethod);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
