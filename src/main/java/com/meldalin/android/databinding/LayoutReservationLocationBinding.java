/*
 * Holds typed references to a reservation-location block: a ConstraintLayout root with four text
 * views. The inflate overloads create the tree unattached, optionally add it to a parent, and hand
 * it to bind. bind resolves each child by id in a fixed order and either returns the holder or
 * throws naming the first child it could not find.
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
 * Every view reference is final and non-null once construction succeeds, since bind checks each
 * one before calling the constructor.
 */
public final class LayoutReservationLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView txtAddress;

    @NonNull
    public final MaterialTextView txtFrom;

    @NonNull
    public final MaterialTextView txtLocationType;

    @NonNull
    public final MaterialTextView txtPickupDateTime;

    private LayoutReservationLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView txtAddress, @NonNull MaterialTextView txtFrom,
            @NonNull MaterialTextView txtLocationType,
            @NonNull MaterialTextView txtPickupDateTime) {
        this.rootView = rootView;
        this.txtAddress = txtAddress;
        this.txtFrom = txtFrom;
        this.txtLocationType = txtLocationType;
        this.txtPickupDateTime = txtPickupDateTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReservationLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root element's layout params are dropped and must come
        // from whoever later adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReservationLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds manually, so the return value is always the block's root. A
        // null parent with attachToParent true cannot be added to.
        View root = inflater.inflate(R.layout.layout_reservation_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReservationLocationBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the first required id that was not found
        int id;
        // The four lookups run in field order and stop at the first miss. Example: if txtFrom and
        // txtPickupDateTime are both absent, the exception names txtFrom.
        missingId: {
            id = R.id.txtAddress;
            MaterialTextView txtAddress = ViewBindings.findChildViewById(rootView, id);
            if (txtAddress == null) {
                break missingId;
            }

            id = R.id.txtFrom;
            MaterialTextView txtFrom = ViewBindings.findChildViewById(rootView, id);
            if (txtFrom == null) {
                break missingId;
            }

            id = R.id.txtLocationType;
            MaterialTextView txtLocationType = ViewBindings.findChildViewById(rootView, id);
            if (txtLocationType == null) {
                break missingId;
            }

            id = R.id.txtPickupDateTime;
            MaterialTextView txtPickupDateTime = ViewBindings.findChildViewById(rootView, id);
            if (txtPickupDateTime == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout root; any other root type throws
            // ClassCastException before a holder exists.
            return new LayoutReservationLocationBinding((ConstraintLayout) rootView, txtAddress,
                    txtFrom, txtLocationType, txtPickupDateTime);
        }
        // The full resource name of the id that was last searched becomes part of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
