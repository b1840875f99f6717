/*
 * Holds typed references to the views of the promo selection bottom sheet, so callers reach them
 * without repeated lookups. Callers get an instance in one of two ways: inflate creates the layout
 * and passes the new root to bind, or bind is called directly on an existing view. bind finds each
 * child by id, in a fixed order, and builds an immutable binding. If any view is absent it fails
 * at once, naming the missing id.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;

public final class BottomSheetPromoSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final AppCompatImageView crdView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rcvPromo;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * non-null.
   */
  private BottomSheetPromoSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull AppCompatImageView crdView,
      @NonNull AppCompatImageView imgClose, @NonNull RecyclerView rcvPromo,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.crdView = crdView;
    this.imgClose = imgClose;
    this.rcvPromo = rcvPromo;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPromoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root has no layout params from a parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPromoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // without adding the view. Adding happens below only on request, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_promo_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPromoSelectionBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.crdView;
      AppCompatImageView crdView = ViewBindings.findChildViewById(rootView, id);
      if (crdView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rcvPromo;
      RecyclerView rcvPromo = ViewBindings.findChildViewById(rootView, id);
      if (rcvPromo == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; a root of any other type throws
      // ClassCastException here.
      return new BottomSheetPromoSelectionBinding((ConstraintLayout) rootView, btnSave, crdView,
          imgClose, rcvPromo, txtTitle);
    }
    // Reached only through a break. getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
