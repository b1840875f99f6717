/*
 * Concrete binding for the past-promo row: it finds the row's views once, then keeps two view
 * properties in step with the bound values. Each setter stores its value, raises its own bit in
 * mDirtyFlags and asks for a rebind. Later, executeBindings takes and clears those bits under the
 * lock and updates only the views whose inputs changed. Bit 0x1 tracks the usage-exhausted flag,
 * 0x2 the promo item and 0x4 a full refresh, so txtMaxUsed visibility follows mask 0x5 and
 * txtTitle text follows mask 0x6.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldalin.android.R;
import com.meldalin.common.repository.response.PurchasedPromosItem;

public class RowPastPromoBindingImpl extends RowPastPromoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression, mapped to their slots in the bindings
        // array; the other three views, in slots 0 to 2, are found by the library through tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtExpireOn, 3);
        sViewsWithIds.put(R.id.txtPrice, 4);
    }

    public RowPastPromoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 title, 2 max-used text, 3 expiry text, 4 price text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowPastPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tags used to locate the bound views, now that each is held in a field.
        this.layoutPastPromo.setTag(null);
        this.txtMaxUsed.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-refresh bit, so the first pass sets
        // both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // These ids match the ones each setter passes to notifyPropertyChanged; an unknown id
        // leaves both values untouched and returns false.
        if (72 == variableId) {
            setIsShowUsageExhausted((Boolean) variable);
        }
        else if (3 == variableId) {
            setBean((PurchasedPromosItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowUsageExhausted(@Nullable Boolean IsShowUsageExhausted) {
        this.mIsShowUsageExhausted = IsShowUsageExhausted;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable PurchasedPromosItem Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable field is tracked and there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass marks fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isShowUsageExhausted = mIsShowUsageExhausted;
        PurchasedPromosItem bean = mBean;
        String beanName = null;
        int isShowUsageExhaustedViewVISIBLEViewGONE = 0;
        boolean safeUnboxIsShowUsageExhausted = false;

        // safeUnbox turns null into false, so a missing flag hides the text. Null or false gives
        // View.GONE, while true leaves the initial 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {
                    // read safeUnbox(isShowUsageExhausted)
                    safeUnboxIsShowUsageExhausted = ViewDataBinding.safeUnbox(isShowUsageExhausted);
            if((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxIsShowUsageExhausted) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read safeUnbox(isShowUsageExhausted) ? View.VISIBLE : View.GONE
                if (!safeUnboxIsShowUsageExhausted) {
                    isShowUsageExhaustedViewVISIBLEViewGONE = View.GONE;
                }
        }
        // With no promo item, the title is set to null rather than left showing the previous text.
        if ((dirtyFlags & 0x6L) != 0) {
                // read bean.name
                beanName = ((bean != null) ? (bean.getName()) : null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.txtMaxUsed.setVisibility(isShowUsageExhaustedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
