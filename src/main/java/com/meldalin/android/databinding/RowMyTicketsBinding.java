/*
 * Declares the typed handle for the ticket row layout. It exposes the row's status text, shadowed
 * card, two guidelines and the date, details and name texts as final fields. A bindable
 * TicketsItem sits in mModel; getModel reads it and the subclass writes it through setModel.
 * Static inflate overloads inflate R.layout.row_my_tickets with or without a parent, and bind
 * attaches a binding to a view already inflated from that layout. The non-deprecated forms fetch
 * DataBindingUtil's default component and pass it to the deprecated forms, which do the work.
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

public abstract class RowMyTicketsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textview.MaterialTextView btnTicketStatus;

    @NonNull
    public final com.meldalin.common.utility.shadowlayout.ShadowLayout cardMyTicket;

    /**
     * The two guidelines are fields only so that layout code can reach them; no model value is
     * ever bound to them.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;

    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTicketDate;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTicketDetails;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTicketName;

    /**
     * Protected so that setModel in the subclass can assign it; the views change only when
     * executeBindings later reads it.
     */
    @Bindable
    protected com.meldalin.common.repository.response.TicketsItem mModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the subclass
     * passes 0 and so observes no field changes.
     */
    protected RowMyTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  com.google.android.material.textview.MaterialTextView btnTicketStatus,
                                  com.meldalin.common.utility.shadowlayout.ShadowLayout cardMyTicket,
                                  androidx.constraintlayout.widget.Guideline guideline1,
                                  androidx.constraintlayout.widget.Guideline guideline2,
                                  com.google.android.material.textview.MaterialTextView txtTicketDate,
                                  com.google.android.material.textview.MaterialTextView txtTicketDetails,
                                  com.google.android.material.textview.MaterialTextView txtTicketName) {
        // The superclass gets only the component, the root and the count; each view reference is
        // kept here in its own field.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTicketStatus = btnTicketStatus;
        this.cardMyTicket = cardMyTicket;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.txtTicketDate = txtTicketDate;
        this.txtTicketDetails = txtTicketDetails;
        this.txtTicketName = txtTicketName;
    }

    public abstract void setModel(@Nullable com.meldalin.common.repository.response.TicketsItem Model);

    public com.meldalin.common.repository.response.TicketsItem getModel() {
        return mModel;
    }

    @NonNull
    public static RowMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // Forwards the default component; attachToParent true adds the row to parent at once,
        // false uses parent only for layout parameters.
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
    public static RowMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates row_my_tickets and creates its binding in one step, so the
        // returned object is already tied to the new views.
        return ViewDataBinding.<RowMyTicketsBinding>inflateInternal(inflater, R.layout.row_my_tickets, parent, attachToParent, component);
    }

    @NonNull
    public static RowMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static RowMyTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root gets no container layout parameters and is not attached.
        return ViewDataBinding.<RowMyTicketsBinding>inflateInternal(inflater, R.layout.row_my_tickets, null, false, component);
    }

    @NonNull
    public static RowMyTicketsBinding bind(@NonNull View view) {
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
    public static RowMyTicketsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the library's base return type; view must be the root of a
        // row_my_tickets inflation, because that layout id picks the binding.
        return (RowMyTicketsBinding) bind(component, view, R.layout.row_my_tickets);
    }
}
