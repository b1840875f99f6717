/*
 * Inflates the government-ID submitting screen layout and holds typed references to its pending
 * animation and its body and title text views. Both inflate overloads end in bind, which looks
 * each child up by ID and returns a binding only when all three are found. The layout root is cast
 * to ConstraintLayout and exposed through getRoot.
 */
package com.jalrador.sdk2.inquiry.governmentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.governmentid.R;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

public final class Pi2GovernmentidSubmittingScreenBinding implements ViewBinding {
  /**
   * Root view of the inflated layout, returned unchanged by getRoot.
   */
  private final ConstraintLayout rootView;

  public final ThemeableLottieAnimationView animationviewGovernmentidPending;

  public final TextView textviewGovernmentidPendingBody;

  public final TextView textviewGovernmentidPendingTitle;

  private Pi2GovernmentidSubmittingScreenBinding(ConstraintLayout rootView,
      ThemeableLottieAnimationView animationviewGovernmentidPending,
      TextView textviewGovernmentidPendingBody,
      TextView textviewGovernmentidPendingTitle) {
    this.rootView = rootView;
    this.animationviewGovernmentidPending = animationviewGovernmentidPending;
    this.textviewGovernmentidPendingBody = textviewGovernmentidPendingBody;
    this.textviewGovernmentidPendingTitle = textviewGovernmentidPendingTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static Pi2GovernmentidSubmittingScreenBinding inflate(
      LayoutInflater inflater) {
    // Without a parent the view is inflated detached, and parent layout params are not applied.
    return inflate(inflater, null, false);
  }

  public static Pi2GovernmentidSubmittingScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent, so bind receives the view that holds the three children; attaching is then done by
    // hand.
    View root = inflater.inflate(R.layout.pi2_governmentid_submitting_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static Pi2GovernmentidSubmittingScreenBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this labeled block to the shared error path below; the only
    // other exit is the return, so reaching the code after the block always means a view was
    // missing.
    missingId: {
      id = R.id.animationview_governmentid_pending;
      ThemeableLottieAnimationView animationviewGovernmentidPending = ViewBindings.findChildViewById(rootView, id);
      if (animationviewGovernmentidPending == null) {
        break missingId;
      }

      id = R.id.textview_governmentid_pending_body;
      TextView textviewGovernmentidPendingBody = ViewBindings.findChildViewById(rootView, id);
      if (textviewGovernmentidPendingBody == null) {
        break missingId;
      }

      id = R.id.textview_governmentid_pending_title;
      TextView textviewGovernmentidPendingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewGovernmentidPendingTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new Pi2GovernmentidSubmittingScreenBinding((ConstraintLayout) rootView,
          animationviewGovernmentidPending, textviewGovernmentidPendingBody,
          textviewGovernmentidPendingTitle);
    }
    // id still holds the lookup that failed: if the body view is missing, id is
    // R.id.textview_governmentid_pending_body and the animation lookup before it has already
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
