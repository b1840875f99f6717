/*
 * View binding for a transaction history list cell, holding a card, a type icon and text views for
 * type, amount and time under a ConstraintLayout root. inflate creates the view tree and hands it
 * to bind. bind looks up each child by id and either returns a binding holding all of them or
 * throws, naming the first id not found. Every field is final, so a binding never changes after
 * construction.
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

public final class CellTransactionHistoryBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers get the typed root via the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardBackground;

  @NonNull
  public final AppCompatImageView imgTransactionType;

  @NonNull
  public final MaterialTextView txtTransactionAmount;

  @NonNull
  public final MaterialTextView txtTransactionTime;

  @NonNull
  public final MaterialTextView txtTransactionType;

  private CellTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardBackground,
      @NonNull AppCompatImageView imgTransactionType,
      @NonNull MaterialTextView txtTransactionAmount,
      @NonNull MaterialTextView txtTransactionTime,
      @NonNull MaterialTextView txtTransactionType) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.imgTransactionType = imgTransactionType;
    this.txtTransactionAmount = txtTransactionAmount;
    this.txtTransactionTime = txtTransactionTime;
    this.txtTransactionType = txtTransactionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTransactionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching is false lets the root's XML layout params be resolved
    // against parent without adding it yet.
    View root = inflater.inflate(R.layout.cell_transaction_history, parent, false);
    // Attaching separately keeps the return value the cell root rather than the parent;
    // attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTransactionHistoryBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still names the view that was not
    // found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, skipping the
    // constructor.
    missingId: {
      id = R.id.cardBackground;
      // findChildViewById searches the root's descendants; null means no view with this id exists
      // under rootView.
      MaterialCardView cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.imgTransactionType;
      AppCompatImageView imgTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (imgTransactionType == null) {
        break missingId;
      }

      id = R.id.txtTransactionAmount;
      MaterialTextView txtTransactionAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionAmount == null) {
        break missingId;
      }

      id = R.id.txtTransactionTime;
      MaterialTextView txtTransactionTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionTime == null) {
        break missingId;
      }

      id = R.id.txtTransactionType;
      MaterialTextView txtTransactionType = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionType == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; binding a different root type throws
      // ClassCastException here.
      return new CellTransactionHistoryBinding((ConstraintLayout) rootView, cardBackground, imgTransactionType, txtTransactionAmount, txtTransactionTime, txtTransactionType);
    }
    // Turns the numeric id into its resource name, so a missing imgTransactionType produces a
    // message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
