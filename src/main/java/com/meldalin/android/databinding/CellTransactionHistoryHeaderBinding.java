/*
 * View binding for the transaction history header row: a LinearLayout root with a single header
 * text view. inflate produces the tree and defers to bind, which looks up the text view by id and
 * throws a NullPointerException naming it if it is absent.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public final class CellTransactionHistoryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView txtTransactionHeader;

  private CellTransactionHistoryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView txtTransactionHeader) {
    this.rootView = rootView;
    this.txtTransactionHeader = txtTransactionHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTransactionHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTransactionHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but attached only below when attachToParent is
    // true; true with a null parent throws.
    View root = inflater.inflate(R.layout.cell_transaction_history_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTransactionHistoryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, this block is left early only when txtTransactionHeader is absent.
    missingId: {
      id = R.id.txtTransactionHeader;
      MaterialTextView txtTransactionHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTransactionHeader == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise the cast throws.
      return new CellTransactionHistoryHeaderBinding((LinearLayout) rootView, txtTransactionHeader);
    }
    // The message carries the resource name so the absent view can be traced in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
