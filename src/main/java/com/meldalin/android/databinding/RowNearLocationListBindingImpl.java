/*
 * Shows a NearLocationModel's distance and location name in a list row; these are the only two
 * bound values. The constructor maps six slots, clears the binding tags on the card and the two
 * bound texts and schedules a first pass. setModel and setVariable set a dirty bit and request a
 * rebind. executeBindings takes the bits under a lock, reads both strings when the model is
 * non-null and writes them through the standard text adapter.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowNearLocationListBindingImpl extends RowNearLocationListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline, radio button and time text are found by id in slots 3 to 5, which is why
        // the time text never gets a model value.
        sViewsWithIds.put(R.id.guideline1, 3);
        sViewsWithIds.put(R.id.radioSelectLocation, 4);
        sViewsWithIds.put(R.id.txtLocationTime, 5);
    }

    public RowNearLocationListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RowNearLocationListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: card 0, guideline 3, radio 4,
        // distance 2, name 1, time 5.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (com.google.android.material.radiobutton.MaterialRadioButton) bindings[4]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
        );
        // Only the tagged views are cleared; the three views found by id are left as they are.
        this.cardLocationItem.setTag(null);
        this.txtDistance.setTag(null);
        this.txtLocationName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes null, which shows empty text, to both texts before
        // any model arrives.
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
        // Id 79 selects model; any other id returns false and changes nothing.
        if (79 == variableId) {
            setModel((com.meldalin.android.model.NearLocationModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.meldalin.android.model.NearLocationModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 79 are told of the new model before the rebind request is queued.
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
            // Zeroing under the lock shared with setModel keeps a bit set during a pass from being
            // lost.
            mDirtyFlags = 0;
        }
        // Both strings start as null, so a null model blanks the distance and the name together.
        java.lang.String modelDistance = null;
        com.meldalin.android.model.NearLocationModel model = mModel;
        java.lang.String modelLocationName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.distance
                modelDistance = model.getDistance();
                // read model.locationName
                modelLocationName = model.getLocationName();
            }
        }
        // The write uses the same 0x3 mask as the read, so the texts change only on a pass that
        // also read the model.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged and
            // shows empty text for null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistance, modelDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocationName, modelLocationName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
