/*
 * Wraps the custom_payment_button layout: a ConstraintLayout root holding a MaterialButton (id
 * btn_payment_method) and a ShadowLayout (id btnPrivacyPolicy). inflate passes the new root to
 * bind, which looks the two children up in order. It either returns a binding holding both or
 * throws a NullPointerException naming the first id not found.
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
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public final class CustomPaymentButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPaymentMethod;

  @NonNull
  public final ShadowLayout btnPrivacyPolicy;

  private CustomPaymentButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPaymentMethod, @NonNull ShadowLayout btnPrivacyPolicy) {
    this.rootView = rootView;
    this.btnPaymentMethod = btnPaymentMethod;
    this.btnPrivacyPolicy = btnPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPaymentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPaymentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the root takes layout params from parent, then attaches it
    // with addView; a null parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.custom_payment_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPaymentButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_payment_method;
      MaterialButton btnPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentMethod == null) {
        break missingId;
      }

      // Reached only when the button was found; if both children are missing, the error names
      // btn_payment_method because it is checked first.
      id = R.id.btnPrivacyPolicy;
      ShadowLayout btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyPolicy == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root that is not a ConstraintLayout.
      return new CustomPaymentButtonBinding((ConstraintLayout) rootView, btnPaymentMethod,
          btnPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
