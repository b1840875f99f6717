/*
 * Binds the document loading screen layout, exposing its title and body text views and its Lottie
 * loading animation as typed fields. Inflate loads the layout and passes the root to bind, which
 * resolves each required child by ID and fails with a NullPointerException naming the first one
 * absent.
 */
package com.jalrador.sdk2.inquiry.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.document.R;
import com.jalrador.sdk2.inquiry.shared.ui.ThemeableLottieAnimationView;

public final class Pi2DocumentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ThemeableLottieAnimationView loadingAnimation;

  @NonNull
  public final TextView title;

  private Pi2DocumentLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView body,
      @NonNull ThemeableLottieAnimationView loadingAnimation, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.loadingAnimation = loadingAnimation;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2DocumentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2DocumentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attach flag lets parent supply layout params without adding the view; it is added
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pi2_document_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2DocumentLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Children are looked up in the order body, loading animation, title, and id is overwritten
    // before each lookup, so on a break it names the missing view; for example, with body present
    // but the animation absent, the error reports the loading_animation ID.
    missingId: {
      id = R.id_2.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id_2.loading_animation;
      ThemeableLottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      id = R.id_2.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so the layout's top element must be a ConstraintLayout.
      return new Pi2DocumentLoadingBinding((ConstraintLayout) rootView, body, loadingAnimation,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
