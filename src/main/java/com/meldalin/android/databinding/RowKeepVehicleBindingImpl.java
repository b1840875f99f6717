/*
 * Fills a row from a KeepVehicleModel: the date and days go straight into text views, and the
 * status view is handed to a binding adapter together with the whole model. setModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears the bits
 * under the lock and rewrites all three views when either bit is set. The three guidelines are
 * only looked up by id.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowKeepVehicleBindingImpl extends RowKeepVehicleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The id-mapped guidelines take slots 4 to 6. Slots 0 to 3 hold the card and the three
        // text views, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 4);
        sViewsWithIds.put(R.id.guideline2, 5);
        sViewsWithIds.put(R.id.guideline3, 6);
    }

    public RowKeepVehicleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four tagged views plus three guidelines.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowKeepVehicleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Clears the lookup tags on the four tagged views now that they are held in fields.
        this.cardViewKeepRow.setTag(null);
        this.txtDate.setTag(null);
        this.txtDays.setTag(null);
        this.txtStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass, so all three views are set on the first rebind even
                // when no model is given.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 79 is the model's generated variable id; any other id returns false and changes nothing.
        if (79 == variableId) {
            setModel((com.meldalin.android.model.KeepVehicleModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.meldalin.android.model.KeepVehicleModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. After a previous pass the flags are 0, so this
            // makes 0x1 & 0x3 = 1 and the next pass rereads the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock means a setModel during this pass sets a
            // new bit, and another pass follows.
            mDirtyFlags = 0;
        }
        java.lang.String modelDate = null;
        com.meldalin.android.model.KeepVehicleModel model = mModel;
        java.lang.String modelDays = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, the date and days stay null, and setText clears them.
                if (model != null) {
                    // read model.date
                    modelDate = model.getDate();
                    // read model.days
                    modelDays = model.getDays();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, modelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDays, modelDays);
            // The adapter receives the model itself, which may be null, so null handling for the
            // status text is left to that adapter.
            com.meldalin.android.utility.BindingAdapterExtensionKt.keepVehicleModelStatus(this.txtStatus, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
