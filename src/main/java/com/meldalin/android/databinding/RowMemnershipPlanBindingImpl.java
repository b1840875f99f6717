/*
 * Fills a membership-plan row from a PassesItem by handing that model to three text adapters, for
 * amount, name and description. The public constructor maps the inflated view tree into six slots,
 * passes them to the superclass in its parameter order and schedules a first bind. setModel and
 * setVariable store the model, set a dirty bit and request a rebind. executeBindings later takes
 * those bits under a lock and pushes the model into the views. The lock guards only the dirty-flag
 * word, which every mutator and the binder share.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowMemnershipPlanBindingImpl extends RowMemnershipPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only views that have an id but no binding expression are listed, so the card and the
        // arrow land in slots 4 and 5, after the slots taken by the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardMembershipPlan, 4);
        sViewsWithIds.put(R.id.imgArrow, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    public RowMemnershipPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must cover every slot index read below, 0 through 5; a smaller count would
        // leave views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowMemnershipPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views; the card and arrow were found
        // by id, so they are not touched here.
        this.mboundView0.setTag(null);
        this.txtMembershipAmount.setTag(null);
        this.txtMembershipType.setTag(null);
        this.txtMembershipUnlock.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings runs even before any model is set, and passes
        // null to the adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so the flags are exactly 0x2 afterwards; the all-ones
            // value from the field initializer never outlives construction.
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
        // Only variable id 79 is accepted; any other id returns false, so a caller that sets
        // variables generically can tell this layout lacks it.
        if (79 == variableId) {
            setModel((com.meldalin.common.repository.response.PassesItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.meldalin.common.repository.response.PassesItem Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 79 are told first; the rebind request then lets executeBindings run
        // later instead of inside this call.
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
            // Copying and zeroing under the lock means a setModel that races with binding sets its
            // bit in the fresh word, which starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.common.repository.response.PassesItem model = mModel;

        // The mask 0x3 covers both bits: flags of 0x1 after setModel, 0x2 after invalidateAll or
        // 0x3 after both all pass, while 0 leaves the views alone.
        if ((dirtyFlags & 0x3L) != 0) {

            // read com.meldalin.android.utility.BindingAdapterExtensionKt.ridePassAmount(model)
            com.meldalin.android.utility.BindingAdapterExtensionKt.ridePassAmount(this.txtMembershipAmount, model);
            // read com.meldalin.android.utility.BindingAdapterExtensionKt.ridePassName(model)
            com.meldalin.android.utility.BindingAdapterExtensionKt.ridePassName(this.txtMembershipType, model);
            // read com.meldalin.android.utility.BindingAdapterExtensionKt.ridePassDescription(model)
            com.meldalin.android.utility.BindingAdapterExtensionKt.ridePassDescription(this.txtMembershipUnlock, model);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
