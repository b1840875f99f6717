/*
 * Wraps the row_ticket_photos layout, a ConstraintLayout root with one SimpleDraweeView child.
 * inflate builds the view tree and passes it to bind. bind looks the child up by id and throws a
 * NullPointerException naming that id when it is absent.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.meldalin.android.R;

public final class RowTicketPhotosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView imgTicketPhotos;

  private RowTicketPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView imgTicketPhotos) {
    this.rootView = rootView;
    this.imgTicketPhotos = imgTicketPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTicketPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTicketPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated layout rather than the parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.row_ticket_photos, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTicketPhotosBinding bind(@NonNull View rootView) {
    SimpleDraweeView imgTicketPhotos = ViewBindings.findChildViewById(rootView, R.id.imgTicketPhotos);
    if (imgTicketPhotos == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imgTicketPhotos);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ConstraintLayout, or the cast throws ClassCastException.
    return new RowTicketPhotosBinding((ConstraintLayout) rootView, imgTicketPhotos);
  }
}
