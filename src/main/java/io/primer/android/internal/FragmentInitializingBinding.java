/*
 * View binding for the fragment_initializing layout that holds the root ConstraintLayout and the
 * progress bar inside it. inflate builds the view tree without attaching it to the container,
 * looks up the progress bar by ID, and throws if the bar is absent. getConstraintLayout and
 * getRoot both return the same root view.
 */
package io.primer.android.internal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.primer.android.R;

public final class FragmentInitializingBinding implements ViewBinding {

  public final ConstraintLayout constraintLayout;

  public final ProgressBar progressBar;

  public FragmentInitializingBinding(
      ConstraintLayout constraintLayout,
      ProgressBar progressBar
  ) {
    this.constraintLayout = constraintLayout;
    this.progressBar = progressBar;
  }

  public final ConstraintLayout getConstraintLayout() {
    return constraintLayout;
  }

  @Override
  public final View getRoot() {
    return constraintLayout;
  }

  public static FragmentInitializingBinding inflate(LayoutInflater inflater,
      ViewGroup container) {
    // attachToRoot is false, so the caller must add the root view itself; the container only
    // supplies layout parameters.
    View rootView = inflater.inflate(R.layout.fragment_initializing, container, false);
    int id = R.id.progress_bar;
    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
    if (progressBar == null) {
      // The message uses the resource name rather than the numeric ID, so the missing view can be
      // identified.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentInitializingBinding((ConstraintLayout) rootView, progressBar);
  }
}
