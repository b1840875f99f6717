/*
 * Binds a payment-button layout to two nullable Boolean variables and shows or hides its card and
 * next-arrow views from them. Each setter stores its value, sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the bits under the object's lock, recomputes only
 * the visibilities those bits touch, and applies them. The card image and card text follow the
 * payment-required flag alone. The next arrow needs the payment-required flag true and the
 * ride-running flag not true. The constructor receives the layout's views from mapBindings and
 * passes them by slot index to the superclass.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class LayoutPaymentButtonBindingImpl extends LayoutPaymentButtonBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the four views that have ids but no bound expressions fixed slots 4 to 7 in the
        // array mapBindings fills. Slots 0 to 3 hold the root and the three views whose visibility
        // is bound.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnImgScooter, 4);
        sViewsWithIds.put(R.id.imgWallet, 5);
        sViewsWithIds.put(R.id.txtWalletBalance, 6);
        sViewsWithIds.put(R.id.txtEnd, 7);
    }

    public LayoutPaymentButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover every slot read below, 0 to 7. A smaller size would make the
        // constructor's reads fail with an index error.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutPaymentButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. None are watched, which is why
        // onFieldChange has no cases. The casts must follow the superclass constructor's parameter
        // order: slot 4 is the shadow layout, 1 the card image, 3 the next image, 0 the root, 2
        // the card text.
        super(bindingComponent, root, 0
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags on the bound views. The root then receives this binding as its tag, so
        // the binding can be found again from the view.
        this.imgCard.setTag(null);
        this.imgNext.setTag(null);
        this.layoutPaymentButton.setTag(null);
        this.txtCard.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply all three visibilities even if neither variable is
        // ever set; both then unbox to false and every bound view is GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both masks used by executeBindings, 0x6 and 0x7, so this one
                // bit forces every view to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so the caller learns the variable is not part of this
        // layout. A non-Boolean value for id 31 or 28 fails the cast with ClassCastException.
        if (31 == variableId) {
            setIsRideRunning((java.lang.Boolean) variable);
        }
        else if (28 == variableId) {
            setIsPaymentMethodRequired((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRideRunning(@Nullable java.lang.Boolean IsRideRunning) {
        // The field is written outside the lock; the dirty bit set next is what tells
        // executeBindings to read it again.
        this.mIsRideRunning = IsRideRunning;
        synchronized(this) {
            // Bit 0x1 falls only in mask 0x7, so a ride-state change recomputes the next arrow and
            // leaves the card views alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setIsPaymentMethodRequired(@Nullable java.lang.Boolean IsPaymentMethodRequired) {
        this.mIsPaymentMethodRequired = IsPaymentMethodRequired;
        synchronized(this) {
            // Bit 0x2 falls in both 0x6 and 0x7, so a payment-flag change recomputes the card
            // views and the arrow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is reported as unhandled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter running during the
            // bind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRideRunning = mIsRideRunning;
        java.lang.Boolean isPaymentMethodRequired = mIsPaymentMethodRequired;
        int androidxDatabindingViewDataBindingSafeUnboxIsPaymentMethodRequiredBooleanViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIsRideRunningJavaLangBooleanFalseBooleanViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPaymentMethodRequired = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRideRunningJavaLangBooleanFalse = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxIsRideRunning = false;

        // Entered on any dirty bit because the payment flag feeds both the card views and the
        // arrow. safeUnbox turns null into false, so an unset flag counts as not required.
        if ((dirtyFlags & 0x7L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsPaymentMethodRequired = androidx.databinding.ViewDataBinding.safeUnbox(isPaymentMethodRequired);
            // The 0x8/0x10, 0x20/0x40 and 0x80/0x100 bits record, in the local copy only, which
            // branch each condition took. Of these, only 0x40 is tested again, to decide whether
            // the ride state is read.
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPaymentMethodRequired) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsPaymentMethodRequired) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsPaymentMethodRequiredBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsPaymentMethodRequired) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The ride state is only read when a payment method is required
        if ((dirtyFlags & 0x40L) != 0) {
            // Example: required true and isRideRunning null gives safeUnbox false, so this holds
            // true and the arrow will show.
            notAndroidxDatabindingViewDataBindingSafeUnboxIsRideRunning = !androidx.databinding.ViewDataBinding.safeUnbox(isRideRunning);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The arrow shows only when a payment method is required and the ride is not running.
            // Required true with running true gives false, so GONE. Required false gives false
            // whatever the ride state.
            androidxDatabindingViewDataBindingSafeUnboxIsRideRunningJavaLangBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxIsPaymentMethodRequired) ? (notAndroidxDatabindingViewDataBindingSafeUnboxIsRideRunning) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsRideRunningJavaLangBooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxIsRideRunningJavaLangBooleanFalseBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsRideRunningJavaLangBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // A ride-state change alone (0x1) skips this block and leaves the card views as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imgCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPaymentMethodRequiredBooleanViewVISIBLEViewGONE);
            this.txtCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPaymentMethodRequiredBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.imgNext.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsRideRunningJavaLangBooleanFalseBooleanViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
