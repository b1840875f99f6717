/*
 * Binds a MenuModel to the menu row by copying its menuName into the row's name text, which is the
 * only bound value; the images and the button are found by id and left to other code. Construction
 * maps five slots, clears the binding tags on the root and the name text and schedules a first
 * pass. setBean and setVariable set dirty bits and request a rebind. executeBindings reads and
 * clears those bits under a lock before it writes the text.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowMenuBindingImpl extends RowMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 hold the views found by id; slots 0 and 1 belong to the tagged root layout
        // and name text.
        sViewsWithIds.put(R.id.imgMenu, 2);
        sViewsWithIds.put(R.id.imgSelectedIcon, 3);
        sViewsWithIds.put(R.id.btnNew, 4);
    }

    public RowMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order:
        // button 4, images 2 and 3, root layout 0, name text 1.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.lnrMenu.setTag(null);
        this.txtMenuName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 drops any pending bean bit, but the shared mask below still forces a
            // full pass.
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
        // In this layout id 3 selects bean, while the other row bindings use id 79 for model; any
        // other id returns false.
        if (3 == variableId) {
            setBean((com.meldalin.android.model.MenuModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meldalin.android.model.MenuModel Bean) {
        // The field is written before the lock and the bit after it, so the pass that the bit
        // triggers always sees this bean.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            mDirtyFlags = 0;
        }
        com.meldalin.android.model.MenuModel bean = mBean;
        java.lang.String beanMenuName = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves beanMenuName null, and TextView.setText with null shows empty
            // text, so clearing the bean blanks the label.
            if (bean != null) {
                // read bean.menuName
                beanMenuName = bean.getMenuName();
            }
        }
        // Both blocks test the same mask 0x3, so the text is written exactly when the read above
        // ran; a pass with no bits set leaves the view alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.txtMenuName.setText(beanMenuName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
