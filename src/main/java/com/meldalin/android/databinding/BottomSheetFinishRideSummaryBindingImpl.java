/*
 * Concrete binding that maps the summary sheet's views into a 29-slot array, passes them to the
 * parent's fields, and keeps crdView's visibility in step with isShowSlide. setIsShowSlide records
 * a change bit in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of
 * those bits, clears them, and shows or hides crdView when either the variable bit or the
 * full-invalidation bit is set. Each access to mDirtyFlags inside the methods happens under
 * synchronized(this).
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class BottomSheetFinishRideSummaryBindingImpl extends BottomSheetFinishRideSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1,
        // bottomSheet and crdView, are not listed because they are located by their binding tags
        // instead of by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.constraintMiddle, 4);
        sViewsWithIds.put(R.id.txtPromoUsed, 5);
        sViewsWithIds.put(R.id.txtFreeMinute, 6);
        sViewsWithIds.put(R.id.txtRideCost, 7);
        sViewsWithIds.put(R.id.txtRideCostPrice, 8);
        sViewsWithIds.put(R.id.txtTax, 9);
        sViewsWithIds.put(R.id.txtTaxPrice, 10);
        sViewsWithIds.put(R.id.txtTotalCost, 11);
        sViewsWithIds.put(R.id.txtTotalCostPrice, 12);
        sViewsWithIds.put(R.id.crdContent, 13);
        sViewsWithIds.put(R.id.crdRide, 14);
        sViewsWithIds.put(R.id.txtDate, 15);
        sViewsWithIds.put(R.id.constraintTop, 16);
        sViewsWithIds.put(R.id.constraintkm, 17);
        sViewsWithIds.put(R.id.imgDistance, 18);
        sViewsWithIds.put(R.id.txtDistance, 19);
        sViewsWithIds.put(R.id.appCompatTextView, 20);
        sViewsWithIds.put(R.id.constraintCost, 21);
        sViewsWithIds.put(R.id.imgTime, 22);
        sViewsWithIds.put(R.id.txtTime, 23);
        sViewsWithIds.put(R.id.appCompatTextView2, 24);
        sViewsWithIds.put(R.id.imgMap, 25);
        sViewsWithIds.put(R.id.txtHowWasRide, 26);
        sViewsWithIds.put(R.id.imgDislike, 27);
        sViewsWithIds.put(R.id.imgLike, 28);
    }
    // variables
    private long mDirtyFlags = -1L;

    /**
     * 29 is the array size, one slot for each view index from 0 through 28 used below.
     */
    public BottomSheetFinishRideSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private BottomSheetFinishRideSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each array entry to its view type and passes them in the parent constructor's
        // order. The 0 means no observable fields are tracked, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the binding tags that were used to locate these two views, so the tags do not
        // stay on the views.
        this.bottomSheet.setTag(null);
        this.crdView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind pending, so crdView gets a visibility even if isShowSlide is
        // never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. It replaces any pending bits rather than
                // joining them, and executeBindings treats it like a change of isShowSlide through
                // its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change or invalidation is still waiting for executeBindings to
            // clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the variable id handled here. A value that is not a Boolean throws
        // ClassCastException at the cast, and any other id returns false so the caller knows
        // nothing was set.
        if (69 == variableId) {
            setIsShowSlide((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowSlide(@Nullable java.lang.Boolean IsShowSlide) {
        this.mIsShowSlide = IsShowSlide;
        synchronized(this) {
            // 0x1 marks isShowSlide as changed for the next executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that id 69 changed, then schedules the rebind that
        // applies the new value.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A set that arrives while bindings
        // run then adds a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowSlide = mIsShowSlide;
        boolean isShowSlideGetValue = false;
        int isShowSlideViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // a null value counts as false
                isShowSlideGetValue = ViewDataBinding.safeUnbox(isShowSlide);
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowSlideGetValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isShowSlide ? View.VISIBLE : View.GONE
                isShowSlideViewVISIBLEViewGONE = ((isShowSlideGetValue) ? (0) : (8));
        }
        // Example: after setIsShowSlide(null) the flags hold 0x1, which the 0x3 mask matches. Null
        // unboxes to false, so crdView gets 8, View.GONE. With true it gets 0, View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.crdView.setVisibility(isShowSlideViewVISIBLEViewGONE);
        }
    }
}
