/*
 * Holds typed references to a plan-feature row: a ConstraintLayout root with a check icon and two
 * text views. The inflate overloads build the view tree without attaching it, add it to the parent
 * when asked, and pass the root to bind. bind looks up each child by id and either builds the
 * holder or throws an exception that names the first view it could not find.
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

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

/**
 * All fields are final and set once in the constructor, so a holder always refers to the same
 * views.
 */
public final class LayoutPlanFeaturesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imgCheck;

    @NonNull
    public final MaterialTextView txtFeatureSubTitle;

    @NonNull
    public final MaterialTextView txtFeatureTitle;

    private LayoutPlanFeaturesBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imgCheck,
            @NonNull MaterialTextView txtFeatureSubTitle,
            @NonNull MaterialTextView txtFeatureTitle) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.txtFeatureSubTitle = txtFeatureSubTitle;
        this.txtFeatureTitle = txtFeatureTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlanFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent means the layout params of the root element are not applied,
        // because LayoutInflater has no parent to create them for.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPlanFeaturesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so the view returned is
        // the layout's own root and not the parent. A true attachToParent requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.layout_plan_features, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPlanFeaturesBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the first required id that was not found
        int id;
        // Any break skips the constructor and falls through to the throw below, with id still
        // holding the id that was just searched.
        missingId: {
            id = R.id.imgCheck;
            AppCompatImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.txtFeatureSubTitle;
            MaterialTextView txtFeatureSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtFeatureSubTitle == null) {
                break missingId;
            }

            id = R.id.txtFeatureTitle;
            MaterialTextView txtFeatureTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtFeatureTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new LayoutPlanFeaturesBinding((ConstraintLayout) rootView, imgCheck,
                    txtFeatureSubTitle, txtFeatureTitle);
        }
        // getResourceName gives the full package:type/entry name, so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
