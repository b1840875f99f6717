/*
 * Shows or hides a payment button's wallet, card and end views according to three nullable Boolean
 * flags. Each setter stores its flag, ORs a bit into mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings later takes the accumulated bits and updates only the views
 * whose bit, or the invalidate-all bit 0x10, is set. The constructor maps the inflated layout to
 * its views and ends with invalidateAll, so the first pass applies every flag. A null flag counts
 * as false, which makes its views GONE.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class LayoutPassPaymentButtonBindingImpl extends LayoutPassPaymentButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These three views have ids but no binding expressions, so they take the fixed slots 7 to
        // 9 of the ten-slot bindings array. Slots 0 to 6 hold the views the library finds through
        // their binding tags.
        sViewsWithIds.put(R.id.btnImgScooter, 7);
        sViewsWithIds.put(R.id.guideline1, 8);
        sViewsWithIds.put(R.id.guideline2, 9);
    }

    public LayoutPassPaymentButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutPassPaymentButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields; there are none, which is why
        // onFieldChange always returns false. Each cast must match the view type the layout
        // declares at that slot.
        super(bindingComponent, root, 0
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        // Once the views are mapped, their binding tags are no longer needed, so clearing them
        // frees each view's tag for other use.
        this.imgCard.setTag(null);
        this.imgNext.setTag(null);
        this.imgWallet.setTag(null);
        this.layoutPaymentButton.setTag(null);
        this.txtCard.setTag(null);
        this.txtEnd.setTag(null);
        this.txtWalletBalance.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Sets 0x10 so the first executeBindings updates all six visibility-bound views, not only
        // those whose setters happened to run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting the flags instead of ORing them is enough, because 0x10 is part of each of
        // the three masks that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a change that has not been applied yet. The lock pairs with the
        // writes in the setters and in executeBindings.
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
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller can try another binding. A value that is not a Boolean fails
        // the cast with a ClassCastException.
        if (24 == variableId) {
            setIsOnlyWallet((Boolean) variable);
        }
        else if (10 == variableId) {
            setIsBothVisible((Boolean) variable);
        }
        else if (44 == variableId) {
            setIsShowEnd((Boolean) variable);
        }
        else if (23 == variableId) {
            setIsOnlyCard((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks wallet visibility as stale. The setter then notifies observers of property 24
     * and schedules a rebind instead of updating the views at once.
     */
    public void setIsOnlyWallet(@Nullable Boolean IsOnlyWallet) {
        this.mIsOnlyWallet = IsOnlyWallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * Only stores the value: it sets no dirty bit, sends no notification and requests no rebind.
     * executeBindings never reads this field, so no view changes because of it.
     */
    public void setIsBothVisible(@Nullable Boolean IsBothVisible) {
        this.mIsBothVisible = IsBothVisible;
    }
    /**
     * Bit 0x4 is part of the 0x14 mask that controls txtEnd.
     */
    public void setIsShowEnd(@Nullable Boolean IsShowEnd) {
        this.mIsShowEnd = IsShowEnd;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is part of the 0x18 mask that controls imgCard, imgNext and txtCard.
     */
    public void setIsOnlyCard(@Nullable Boolean IsOnlyCard) {
        this.mIsOnlyCard = IsOnlyCard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // therefore sets a fresh bit and triggers another pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isOnlyWallet = mIsOnlyWallet;
        java.lang.Boolean isShowEnd = mIsShowEnd;
        java.lang.Boolean isOnlyCard = mIsOnlyCard;
        int isOnlyWalletImgWalletAndroidVisibilityViewVISIBLEViewGONE = 0;
        int isShowEndTxtEndAndroidVisibilityViewVISIBLEViewGONE = 0;
        int isOnlyCardInverseImgNextAndroidVisibilityViewVISIBLEViewGONE = 0;

        // Mask 0x11 covers the wallet bit or invalidate-all. safeUnbox turns null into false, so a
        // null flag hides the wallet views.
        if ((dirtyFlags & 0x11L) != 0) {



                    // isOnlyWallet ? View.VISIBLE : View.GONE
                    isOnlyWalletImgWalletAndroidVisibilityViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isOnlyWallet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x11L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isOnlyWallet)) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Example: after only setIsShowEnd(true) the flags are 0x4. Then 0x4 & 0x11 and 0x4 & 0x18
        // are both zero while 0x4 & 0x14 is 4, so only txtEnd becomes VISIBLE.
        if ((dirtyFlags & 0x14L) != 0) {



                    // isShowEnd ? View.VISIBLE : View.GONE
                    isShowEndTxtEndAndroidVisibilityViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isShowEnd)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x14L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isShowEnd)) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {



                    // isOnlyCard ? View.VISIBLE : View.GONE
                    isOnlyCardInverseImgNextAndroidVisibilityViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isOnlyCard)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x18L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(isOnlyCard)) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // Views are written only after all values are computed. Each visibility int starts at 0,
        // which is View.VISIBLE, but it is used only under the same mask that assigned it.
        if ((dirtyFlags & 0x18L) != 0) {

            this.imgCard.setVisibility(isOnlyCardInverseImgNextAndroidVisibilityViewVISIBLEViewGONE);
            this.imgNext.setVisibility(isOnlyCardInverseImgNextAndroidVisibilityViewVISIBLEViewGONE);
            this.txtCard.setVisibility(isOnlyCardInverseImgNextAndroidVisibilityViewVISIBLEViewGONE);
        }
        // imgWallet and txtWalletBalance always get the same visibility.
        if ((dirtyFlags & 0x11L) != 0) {

            this.imgWallet.setVisibility(isOnlyWalletImgWalletAndroidVisibilityViewVISIBLEViewGONE);
            this.txtWalletBalance.setVisibility(isOnlyWalletImgWalletAndroidVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.txtEnd.setVisibility(isShowEndTxtEndAndroidVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
