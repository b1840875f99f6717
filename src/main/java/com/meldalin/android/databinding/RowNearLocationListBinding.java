/*
 * Declares the typed handle for the nearby-location row layout. It exposes the row's card,
 * guideline, radio button and the distance, name and time texts as final fields. A bindable
 * NearLocationModel sits in mModel; getModel reads it and the subclass writes it through setModel.
 * Static inflate overloads inflate R.layout.row_near_location_list with or without a parent, and
 * bind wraps a view already inflated from that layout. The short forms pass DataBindingUtil's
 * default component on to the deprecated forms that take it explicitly.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public abstract class RowNearLocationListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardLocationItem;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;

    /**
     * The subclass assigns nothing to the radio button, so its checked state is left entirely to
     * whoever holds this binding.
     */
    @NonNull
    public final com.google.android.material.radiobutton.MaterialRadioButton radioSelectLocation;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtDistance;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLocationName;

    /**
     * Like the radio button, this text is found by id only and is never filled from the model.
     */
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtLocationTime;

    /**
     * Held for the subclass's setModel; getModel returns it unchanged, null until a model is set.
     */
    @Bindable
    protected com.meldalin.android.model.NearLocationModel mModel;

    /**
     * The subclass passes 0 for _localFieldCount because it observes no fields; the views arrive
     * already cast in this parameter order.
     */
    protected RowNearLocationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         com.google.android.material.card.MaterialCardView cardLocationItem,
                                         androidx.constraintlayout.widget.Guideline guideline1,
                                         com.google.android.material.radiobutton.MaterialRadioButton radioSelectLocation,
                                         com.google.android.material.textview.MaterialTextView txtDistance,
                                         com.google.android.material.textview.MaterialTextView txtLocationName,
                                         com.google.android.material.textview.MaterialTextView txtLocationTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLocationItem = cardLocationItem;
        this.guideline1 = guideline1;
        this.radioSelectLocation = radioSelectLocation;
        this.txtDistance = txtDistance;
        this.txtLocationName = txtLocationName;
        this.txtLocationTime = txtLocationTime;
    }

    public abstract void setModel(@Nullable com.meldalin.android.model.NearLocationModel Model);

    public com.meldalin.android.model.NearLocationModel getModel() {
        return mModel;
    }

    @NonNull
    public static RowNearLocationListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // attachToParent true adds the row to parent at once; false uses parent only for layout
        // parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * for auto-discovered DataBindingComponent.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static RowNearLocationListBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates row_near_location_list and creates its binding together, so the
        // result is tied to the new views.
        return ViewDataBinding.<RowNearLocationListBinding>inflateInternal(inflater, R.layout.row_near_location_list, parent, attachToParent, component);
    }

    @NonNull
    public static RowNearLocationListBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards the default component to the parent-less form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
     * for auto-discovered DataBindingComponent.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static RowNearLocationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root gets no container layout parameters and is attached nowhere.
        return ViewDataBinding.<RowNearLocationListBinding>inflateInternal(inflater, R.layout.row_near_location_list, null, false, component);
    }

    @NonNull
    public static RowNearLocationListBinding bind(@NonNull View view) {
        // Forwards the default component to the explicit form; no view is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} for auto-discovered DataBindingComponent.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static RowNearLocationListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the binding, so view must be the root of a row_near_location_list
        // inflation; the cast narrows the library's base return type.
        return (RowNearLocationListBinding) bind(component, view, R.layout.row_near_location_list);
    }
}
