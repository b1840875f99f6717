/*
 * Fills a ticket row from a TicketsItem. The ticket type's name and the description go into two
 * texts through the standard text adapter, while the status and date views get the whole model
 * through project adapters. A constructor maps seven slots, clears the binding tags on the card
 * and the four texts and schedules a first pass. setModel and setVariable set a dirty bit and
 * request a rebind. executeBindings clears the bits under a lock, resolves the nested type name
 * with a null check at each step and then writes all four views.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowMyTicketsBindingImpl extends RowMyTicketsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the two guidelines are found by id, in slots 5 and 6; the card and the four texts
        // in slots 0 to 4 are found by their binding tags.
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
    }

    public RowMyTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RowMyTicketsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: status text is slot 3, card 0,
        // guidelines 5 and 6, date 4, details 2, name 1.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
        );
        this.btnTicketStatus.setTag(null);
        this.cardMyTicket.setTag(null);
        this.txtTicketDate.setTag(null);
        this.txtTicketDetails.setTag(null);
        this.txtTicketName.setTag(null);
        setRootTag(root);
        // Leaves the flags at exactly 0x2, so the first pass runs with a null model and writes
        // null to every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 79 selects model here, as in the other row bindings that have a model; other ids
        // return false.
        if (79 == variableId) {
            setModel((com.meldalin.common.repository.response.TicketsItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.meldalin.common.repository.response.TicketsItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies before the rebind request, so listeners learn of the new model before the views
        // show it.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the same lock that setModel uses means a model set during a pass sets
            // a fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        // These locals start as null, so a missing model, ticketType or typeName ends as null text
        // instead of an exception.
        com.meldalin.common.repository.response.TicketType modelTicketType = null;
        java.lang.String modelTicketTypeTypeName = null;
        java.lang.String modelDescription = null;
        com.meldalin.common.repository.response.TicketsItem model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.ticketType
                modelTicketType = model.getTicketType();
                // read model.description
                modelDescription = model.getDescription();
            }


            // This is checked apart from model: a model with a null ticketType still supplies its
            // description but leaves the name null.
            if (modelTicketType != null) {
                // read model.ticketType.typeName
                modelTicketTypeTypeName = modelTicketType.getTypeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The two project adapters receive model without a check, so null is passed to them as
            // well.
            com.meldalin.android.utility.BindingAdapterExtensionKt.myTicketModelStatus(this.btnTicketStatus, model);
            com.meldalin.android.utility.BindingAdapterExtensionKt.helpTicketDate(this.txtTicketDate, model);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged and shows
            // empty text for null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTicketDetails, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTicketName, modelTicketTypeTypeName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
