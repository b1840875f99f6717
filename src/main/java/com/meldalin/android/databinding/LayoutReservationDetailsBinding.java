/*
 * Holds typed references to a label/value row: a ConstraintLayout root with two text views.
 * inflate builds the tree and then calls bind. bind looks up each child by id, builds the holder,
 * or throws an exception naming the first view it could not find.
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

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

/**
 * Fields are final, so a holder stays tied to the views it was built with.
 */
public final class LayoutReservationDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView txtLabel;

    @NonNull
    public final MaterialTextView txtValue;

    private LayoutReservationDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView txtLabel, @NonNull MaterialTextView txtValue) {
        this.rootView = rootView;
        this.txtLabel = txtLabel;
        this.txtValue = txtValue;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReservationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout params are not created, so the caller sets
        // params when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReservationDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds to the parent only after inflating unattached, so the returned root is the row
        // itself. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_reservation_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReservationDetailsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the first required id that was not found
        int id;
        // Lookups run in field order. If both views are absent, the exception names txtLabel,
        // because the first break stops the search.
        missingId: {
            id = R.id.txtLabel;
            MaterialTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtLabel == null) {
                break missingId;
            }

            id = R.id.txtValue;
            MaterialTextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root; any other root type fails this cast.
            return new LayoutReservationDetailsBinding((ConstraintLayout) rootView, txtLabel,
                    txtValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name resolved here puts the missing view's full id into the exception text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
