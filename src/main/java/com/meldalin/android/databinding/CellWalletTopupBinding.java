/*
 * View binding for a wallet top-up cell: a ConstraintLayout root with a card, a bottom indicator
 * image and two text views. inflate builds the tree and calls bind. bind resolves the four
 * children in declaration order and throws on the first one not found, so any returned binding has
 * every field set.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public final class CellWalletTopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvTopUp;

  @NonNull
  public final AppCompatImageView imgBottomIndicator;

  @NonNull
  public final MaterialTextView txtAdditionalTopUp;

  @NonNull
  public final MaterialTextView txtTopUpAmount;

  private CellWalletTopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvTopUp,
      @NonNull AppCompatImageView imgBottomIndicator,
      @NonNull MaterialTextView txtAdditionalTopUp,
      @NonNull MaterialTextView txtTopUpAmount) {
    this.rootView = rootView;
    this.cvTopUp = cvTopUp;
    this.imgBottomIndicator = imgBottomIndicator;
    this.txtAdditionalTopUp = txtAdditionalTopUp;
    this.txtTopUpAmount = txtTopUpAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWalletTopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWalletTopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so inflate always returns the cell root; true with
    // a null parent throws on addView.
    View root = inflater.inflate(R.layout.cell_wallet_topup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWalletTopupBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error message names the exact view that failed.
    int id;
    missingId: {
      // Lookups run in this order; if both cvTopUp and txtTopUpAmount are absent, only cvTopUp is
      // reported.
      id = R.id.cvTopUp;
      MaterialCardView cvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (cvTopUp == null) {
        break missingId;
      }

      id = R.id.imgBottomIndicator;
      AppCompatImageView imgBottomIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomIndicator == null) {
        break missingId;
      }

      id = R.id.txtAdditionalTopUp;
      MaterialTextView txtAdditionalTopUp = ViewBindings.findChildViewById(rootView, id);
      if (txtAdditionalTopUp == null) {
        break missingId;
      }

      id = R.id.txtTopUpAmount;
      MaterialTextView txtTopUpAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTopUpAmount == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast requires a ConstraintLayout.
      return new CellWalletTopupBinding((ConstraintLayout) rootView, cvTopUp, imgBottomIndicator, txtAdditionalTopUp, txtTopUpAmount);
    }
    // getResourceName converts the int id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
