/*
 * Gives typed access to the views of the sandbox overlay layout. inflate builds
 * R.layout.pi2_sandbox_overlay and passes its root to bind. bind finds the workflow child stub and
 * the floating action button under that root and wraps them, with the root cast to
 * CoordinatorLayout. A missing view makes bind throw instead of returning a half-filled binding.
 */
package com.jalrador.sdk2.inquiry.sandbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.squareup.workflow1.ui.WorkflowViewStub;
import com.jalrador.sdk2.inquiry.sandbox.R;

/**
 * A view binding utility which assists with find a bound view and casting it to a particular
 * type.
 */
public final class Pi2SandboxOverlayBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final WorkflowViewStub childStub;

  public final FloatingActionButton floatingActionButton;

  private Pi2SandboxOverlayBinding(CoordinatorLayout rootView,
      WorkflowViewStub childStub, FloatingActionButton floatingActionButton) {
    this.rootView = rootView;
    this.childStub = childStub;
    this.floatingActionButton = floatingActionButton;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static Pi2SandboxOverlayBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  public static Pi2SandboxOverlayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view afterwards means inflate still gets the layout root
    // itself to bind. When attachToParent is true, parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.pi2_sandbox_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Pi2SandboxOverlayBinding bind(View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. At that point id still
    // holds the ID that was not found, for example R.id.floating_action_button when only the child
    // stub exists.
    missingId: {
      id = R.id.child_stub;
      WorkflowViewStub childStub = ViewBindings.findChildViewById(rootView, id);
      if (childStub == null) {
        break missingId;
      }

      id = R.id.floating_action_button;
      FloatingActionButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      // The cast requires rootView to be a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new Pi2SandboxOverlayBinding((CoordinatorLayout) rootView, childStub,
          floatingActionButton);
    }
    // getResourceName turns the numeric ID into its resource name, so the error message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
