/*
 * Concrete binding for bottom_promo. It locates the layout's views once, hands them to
 * BottomPromoBinding, and tracks pending work in a dirty-flag word. The constructor maps the view
 * tree into an array indexed by the numbers in sViewsWithIds, clears the root's tag, registers the
 * binding on the root and marks everything dirty. The two setters only store their values, and
 * executeBindings writes to no view and only resets the flags.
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
import com.meldalin.common.repository.response.PurchasedPromosItem;

public class BottomPromoBindingImpl extends BottomPromoBinding {

    /**
     * No included layouts are mapped, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids fill
        // slots 1 to 15 and mapBindings is asked for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crdView, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.txtPrice, 4);
        sViewsWithIds.put(R.id.txtAvailable, 5);
        sViewsWithIds.put(R.id.txtDescription, 6);
        sViewsWithIds.put(R.id.txtPurchase, 7);
        sViewsWithIds.put(R.id.txtPurchaseTime, 8);
        sViewsWithIds.put(R.id.lnrPayment, 9);
        sViewsWithIds.put(R.id.btnPaymentMethodCard, 10);
        sViewsWithIds.put(R.id.sdAddPaymentMethod, 11);
        sViewsWithIds.put(R.id.txtAddPaymentMethod, 12);
        sViewsWithIds.put(R.id.btnWalletAmount, 13);
        sViewsWithIds.put(R.id.txtTerms, 14);
        sViewsWithIds.put(R.id.btnPurchase, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BottomPromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the found views by slot before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then each slot cast to the type of its view field; for
        // example, slot 10 holds btnPaymentMethodCard, as set in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomMaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.meldalin.android.view.CustomMaterialButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root ConstraintLayout once it has been located.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that a later bind or lookup on that view finds it.
        setRootTag(root);
        // Marks everything dirty so that a first rebind runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x4 alone. Neither setter here sets a bit of its
                // own.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 12 and 3 select the setter. Any other id returns false so the caller knows the
        // variable is not used here, and a value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setIsCardVisible((Boolean) variable);
        }
        else if (3 == variableId) {
            setBean((PurchasedPromosItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsCardVisible(@Nullable Boolean IsCardVisible) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mIsCardVisible = IsCardVisible;
    }
    public void setBean(@Nullable PurchasedPromosItem Bean) {
        this.mBean = Bean;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll and hasPendingBindings use,
            // so they see a consistent value across threads.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
