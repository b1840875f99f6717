/*
 * Binds the custom_switch layout, a ConstraintLayout root holding a SwitchCompat and a text view,
 * to typed fields. inflate inflates the layout detached, adds it to the parent only if asked, then
 * hands it to bind. bind looks up both children by id and either returns the holder or throws
 * NullPointerException naming the first id it could not find.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalin.android.R;

public final class CustomSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat customMaterialSwitch;

  @NonNull
  public final AppCompatTextView txtSwitchText;

  private CustomSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat customMaterialSwitch, @NonNull AppCompatTextView txtSwitchText) {
    this.rootView = rootView;
    this.customMaterialSwitch = customMaterialSwitch;
    this.txtSwitchText = txtSwitchText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays detached and receives no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation so bind always gets the layout root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSwitchBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id so the message after the block names the missing view.
    int id;
    missingId: {
      id = R.id.custom_material_switch;
      SwitchCompat customMaterialSwitch = ViewBindings.findChildViewById(rootView, id);
      if (customMaterialSwitch == null) {
        break missingId;
      }

      id = R.id.txt_switch_text;
      AppCompatTextView txtSwitchText = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new CustomSwitchBinding((ConstraintLayout) rootView, customMaterialSwitch,
          txtSwitchText);
    }
    // Turns the numeric id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
