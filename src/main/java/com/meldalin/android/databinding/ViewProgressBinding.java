/*
 * Binds the view_progress layout, whose root is itself the LinearProgressIndicator, so getRoot and
 * progress return the same view. Inflation goes through bind, which needs no child lookup and only
 * checks the view for null before casting it.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.meldalin.android.R;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  private final LinearProgressIndicator rootView;

  @NonNull
  public final LinearProgressIndicator progress;

  private ViewProgressBinding(@NonNull LinearProgressIndicator rootView,
      @NonNull LinearProgressIndicator progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearProgressIndicator getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other type makes this cast throw ClassCastException.
    LinearProgressIndicator progress = (LinearProgressIndicator) rootView;

    return new ViewProgressBinding((LinearProgressIndicator) rootView, progress);
  }
}
