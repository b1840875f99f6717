/*
 * Wraps the root view of the pi2_check_request_permission_rationale_state layout for view binding.
 * It records no child views, only the root. Both inflate overloads end in bind, which is the only
 * way to construct the wrapper.
 */
package com.jalrador.sdk2.inquiry.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrador.sdk2.inquiry.permissions.R;

public final class Pi2CheckRequestPermissionRationaleStateBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private Pi2CheckRequestPermissionRationaleStateBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2CheckRequestPermissionRationaleStateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false leaves the view detached, and the root's XML layout parameters are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2CheckRequestPermissionRationaleStateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes root the inflated view rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pi2_check_request_permission_rationale_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2CheckRequestPermissionRationaleStateBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new Pi2CheckRequestPermissionRationaleStateBinding(rootView);
  }
}
