/*
 * Wraps the custom_material_switch layout, whose root view is itself a SwitchCompat, so no child
 * lookup is needed. inflate hands the inflated root to bind, which rejects null. bind then stores
 * the same view as both the root and customMaterialSwitch.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.meldalin.android.R;

public final class CustomMaterialSwitchBinding implements ViewBinding {
  @NonNull
  private final SwitchCompat rootView;

  @NonNull
  public final SwitchCompat customMaterialSwitch;

  private CustomMaterialSwitchBinding(@NonNull SwitchCompat rootView,
      @NonNull SwitchCompat customMaterialSwitch) {
    this.rootView = rootView;
    this.customMaterialSwitch = customMaterialSwitch;
  }

  @Override
  @NonNull
  public SwitchCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMaterialSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMaterialSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the view is added with
    // addView after inflation.
    View root = inflater.inflate(R.layout.custom_material_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMaterialSwitchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up as the same object; the cast throws ClassCastException if the view is not
    // a SwitchCompat.
    SwitchCompat customMaterialSwitch = (SwitchCompat) rootView;

    return new CustomMaterialSwitchBinding((SwitchCompat) rootView, customMaterialSwitch);
  }
}
