/*
 * Holds a typed reference to one button inside a LinearLayoutCompat root. inflate builds the tree
 * unattached, adds it to the parent when asked, and calls bind, which finds the button by id or
 * throws an exception naming the missing id.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;

/**
 * Both fields are final and set once, so a holder never points at another tree.
 */
public final class LayoutTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialButton btnRidePassCancelRenewal;

    private LayoutTestBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialButton btnRidePassCancelRenewal) {
        this.rootView = rootView;
        this.btnRidePassCancelRenewal = btnRidePassCancelRenewal;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout params are not applied until a caller
        // adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the view only after inflating it unattached, so the return value is always the
        // layout's root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTestBinding bind(@NonNull View rootView) {
        // With only one required view, a plain null check replaces the labeled block used for
        // layouts with several views.
        int id = R.id.btnRidePassCancelRenewal;
        MaterialButton btnRidePassCancelRenewal = ViewBindings.findChildViewById(rootView, id);
        if (btnRidePassCancelRenewal == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast requires the root to be a LinearLayoutCompat; any other root type throws
        // ClassCastException.
        return new LayoutTestBinding((LinearLayoutCompat) rootView, btnRidePassCancelRenewal);
    }
}
