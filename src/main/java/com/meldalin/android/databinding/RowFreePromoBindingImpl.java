/*
 * Copies an offer's title and body into the row's two text views. setBean and invalidateAll each
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and, when either bit is set, reads the offer and writes the text. The other views
 * are only looked up by id and are never written here. Every read and write of the flags happens
 * inside synchronized(this), so a setter and a rebind never see a half-updated mask.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowFreePromoBindingImpl extends RowFreePromoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 hold the root, title
        // and description, which are not in this map and are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView4, 3);
        sViewsWithIds.put(R.id.imgLayout, 4);
        sViewsWithIds.put(R.id.imgPromoLayout, 5);
        sViewsWithIds.put(R.id.imgPromo, 6);
        sViewsWithIds.put(R.id.imgPromoUri, 7);
        sViewsWithIds.put(R.id.txtPromoValue, 8);
        sViewsWithIds.put(R.id.imgDivider, 9);
        sViewsWithIds.put(R.id.crdContent, 10);
        sViewsWithIds.put(R.id.txtExpire, 11);
        sViewsWithIds.put(R.id.txtExpireDate, 12);
        sViewsWithIds.put(R.id.txtMoreDetails, 13);
    }

    public RowFreePromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: three tagged views plus eleven id-mapped ones, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RowFreePromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that marked these three views for lookup, now that the views are held in
        // fields.
        this.constraintMain.setTag(null);
        this.txtDescription.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first executeBindings sets the text even if
        // setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-binding flag. It replaces any pending bits, and nothing is
                // lost, because executeBindings rereads the bean whenever either bit is set.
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
        // 3 is the generated id of the bean variable; any other id is ignored, and the method
        // reports that by returning false.
        if (3 == variableId) {
            setBean((com.meldalin.common.repository.response.OffersItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.meldalin.common.repository.response.OffersItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 marks the bean as changed; the lock keeps this OR from racing with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and no change ever triggers
        // a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setBean that arrives during the pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String caseBeanBody = null;
        java.lang.String caseBeanTitle = null;
        com.meldalin.common.repository.response.OffersItem bean = mBean;

        // Mask 0x3 covers both bits. After only a setBean, for example, the flags are 0x1, and 0x1
        // & 0x3 = 1, so the bean is reread.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null, and setText then clears both views.
                if (bean != null) {
                    // read bean.title
                    caseBeanTitle = bean.getTitle();
                    // read bean.body
                    caseBeanBody = bean.getBody();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, caseBeanBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, caseBeanTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
