/*
 * Wraps the custom_phone_edittext layout: a LinearLayoutCompat root containing an inner row
 * (lnrMain), flag and country code texts, the phone number edit text, a label and an error message
 * text. Both inflate overloads funnel into bind, which checks six ids one after another and stops
 * at the first one not found. A binding therefore exists only when all six children are present.
 * Callers then reach each view through the public final fields, which are fixed at construction.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalin.android.R;

public final class CustomPhoneEdittextBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat lnrMain;

  @NonNull
  public final AppCompatTextView txtCountryCode;

  @NonNull
  public final TextView txtErrorMessage;

  @NonNull
  public final AppCompatTextView txtFlag;

  @NonNull
  public final TextView txtLabel;

  @NonNull
  public final AppCompatEditText txtPhoneNo;

  private CustomPhoneEdittextBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat lnrMain, @NonNull AppCompatTextView txtCountryCode,
      @NonNull TextView txtErrorMessage, @NonNull AppCompatTextView txtFlag,
      @NonNull TextView txtLabel, @NonNull AppCompatEditText txtPhoneNo) {
    this.rootView = rootView;
    this.lnrMain = lnrMain;
    this.txtCountryCode = txtCountryCode;
    this.txtErrorMessage = txtErrorMessage;
    this.txtFlag = txtFlag;
    this.txtLabel = txtLabel;
    this.txtPhoneNo = txtPhoneNo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPhoneEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPhoneEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards; with attachToParent true, the parent
    // must not be null.
    View root = inflater.inflate(R.layout.custom_phone_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPhoneEdittextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // Checks follow this order: lnrMain, txtCountryCode, txtErrorMessage, txtFlag, txtLabel,
      // txtPhoneNo. For example, if txtFlag and txtPhoneNo are both absent, id holds R.id.txtFlag
      // when the block is left, and that is the name in the error.
      id = R.id.lnrMain;
      LinearLayoutCompat lnrMain = ViewBindings.findChildViewById(rootView, id);
      if (lnrMain == null) {
        break missingId;
      }

      id = R.id.txtCountryCode;
      AppCompatTextView txtCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (txtCountryCode == null) {
        break missingId;
      }

      id = R.id.txtErrorMessage;
      TextView txtErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorMessage == null) {
        break missingId;
      }

      id = R.id.txtFlag;
      AppCompatTextView txtFlag = ViewBindings.findChildViewById(rootView, id);
      if (txtFlag == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      TextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      id = R.id.txtPhoneNo;
      AppCompatEditText txtPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (txtPhoneNo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayoutCompat.
      return new CustomPhoneEdittextBinding((LinearLayoutCompat) rootView, lnrMain, txtCountryCode,
          txtErrorMessage, txtFlag, txtLabel, txtPhoneNo);
    }
    // getResourceName turns the numeric id left in id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
