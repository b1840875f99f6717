/*
 * Connects the views of the pi2_governmentid_idlist layout to typed fields. inflate builds the
 * view tree from that resource, can add it to a parent, and passes it to bind. bind finds three
 * required children by id and builds the binding. bind also accepts a tree inflated elsewhere, but
 * its root must be a ConstraintLayout and every id must be present, or it throws. getRoot and
 * rootLayout return the same object.
 */
package com.jalrador.sdk2.inquiry.governmentid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.governmentid.R;

public final class Pi2GovernmentidIdlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewCountryselectListrightarrow;

  @NonNull
  public final ImageView imageviewGovernmentidListicon;

  /**
   * This is the root itself: bind casts the root instead of searching for it by id.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView textviewGovernmentidListlabel;

  private Pi2GovernmentidIdlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewCountryselectListrightarrow,
      @NonNull ImageView imageviewGovernmentidListicon,
      @NonNull ConstraintLayout rootLayout,
      @NonNull TextView textviewGovernmentidListlabel) {
    this.rootView = rootView;
    this.imageviewCountryselectListrightarrow = imageviewCountryselectListrightarrow;
    this.imageviewGovernmentidListicon = imageviewGovernmentidListicon;
    this.rootLayout = rootLayout;
    this.textviewGovernmentidListlabel = textviewGovernmentidListlabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Pi2GovernmentidIdlistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Pi2GovernmentidIdlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root, not parent. The parent still
    // supplies the root's layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.pi2_governmentid_idlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Pi2GovernmentidIdlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, and id still holds the
    // id that was not found.
    missingId: {
      id = R.id.imageview_countryselect_listrightarrow;
      ImageView imageviewCountryselectListrightarrow = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCountryselectListrightarrow == null) {
        break missingId;
      }

      id = R.id.imageview_governmentid_listicon;
      ImageView imageviewGovernmentidListicon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewGovernmentidListicon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, not with the
      // missing-view exception.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textview_governmentid_listlabel;
      TextView textviewGovernmentidListlabel = ViewBindings.findChildViewById(rootView, id);
      if (textviewGovernmentidListlabel == null) {
        break missingId;
      }

      return new Pi2GovernmentidIdlistBinding((ConstraintLayout) rootView,
          imageviewCountryselectListrightarrow, imageviewGovernmentidListicon, rootLayout,
          textviewGovernmentidListlabel);
    }
    // For example, a missing label makes getResourceName return the name ending in
    // id/textview_governmentid_listlabel, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
