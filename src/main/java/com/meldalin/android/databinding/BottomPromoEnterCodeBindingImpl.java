/*
 * Concrete binding for bottom_promo_enter_code that keeps crdView's visibility in step with
 * isShowSlide. setIsShowSlide stores the value, sets dirty bit 0x1, notifies listeners and
 * requests a rebind. executeBindings then takes and clears the flags under a lock. When bit 0x1 or
 * the invalidate bit 0x2 is set, it shows crdView for true and hides it with View.GONE for false.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class BottomPromoEnterCodeBindingImpl extends BottomPromoEnterCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // crdView is not in this map, so mapBindings locates it by its binding tag into slot 1;
        // slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.edtInputCode, 3);
        sViewsWithIds.put(R.id.btnApply, 4);
    }

    public BottomPromoEnterCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, crdView and the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomPromoEnterCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Clears the tags used to find crdView and the root, now that both are held as fields.
        this.crdView.setTag(null);
        this.designBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only 0x2, which executeBindings treats the same as a change to
                // isShowSlide.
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
        if (69 == variableId) {
            // Unboxes the value, so null throws NullPointerException and a non-Boolean throws
            // ClassCastException.
            setIsShowSlide((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowSlide(boolean IsShowSlide) {
        this.mIsShowSlide = IsShowSlide;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners of property 69 react to the new value.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowSlide = mIsShowSlide;
        int isShowSlideViewVISIBLEViewGONE = 0;

        // Example: setIsShowSlide(false) leaves flags at 0x1. Since 0x1 & 0x3 is nonzero, the
        // value resolves to GONE and crdView is hidden. The 0x4 and 0x8 bits only mark the chosen
        // branch on the local copy and are not read afterwards.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (isShowSlide) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isShowSlide ? View.VISIBLE : View.GONE
                isShowSlideViewVISIBLEViewGONE = ((isShowSlide) ? (View.VISIBLE) : (View.GONE));
        }
        // With neither bit set, crdView is left untouched, even though the local value defaults to
        // 0.
        if ((dirtyFlags & 0x3L) != 0) {
            this.crdView.setVisibility(isShowSlideViewVISIBLEViewGONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
