/*
 * Implements the card-options binding with a dirty-bit scheme. Each setter stores its value, sets
 * one bit in mDirtyFlags under the instance lock, sends a property-change notice and asks for a
 * rebind. executeBindings later takes and clears the bits in one locked step. It then refreshes
 * only the views whose inputs changed: imgPaymentType through paymentMethodTypeIcon and
 * txtPaymentMethod through TextViewBindingAdapter.setText. The constructor maps the inflated tree
 * into a sixteen-slot array and hands the views to the superclass. It then calls invalidateAll so
 * the first pass covers every view.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldalin.android.R;
import com.meldalin.android.utility.BindingAdapterExtensionKt;
import com.meldalin.common.repository.response.PaymentMethod;

// @formatter:off
public class BottomSheetCardOptionsBindingImpl extends BottomSheetCardOptionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSlider, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
        sViewsWithIds.put(R.id.llCardType, 5);
        sViewsWithIds.put(R.id.nestedScrollView, 6);
        sViewsWithIds.put(R.id.cellDefaultOption, 7);
        sViewsWithIds.put(R.id.imgEmail, 8);
        sViewsWithIds.put(R.id.txtEmail, 9);
        sViewsWithIds.put(R.id.cellEditOption, 10);
        sViewsWithIds.put(R.id.imgCall, 11);
        sViewsWithIds.put(R.id.txtPhoneNo, 12);
        sViewsWithIds.put(R.id.cellRemoveCard, 13);
        sViewsWithIds.put(R.id.imgFaq, 14);
        sViewsWithIds.put(R.id.txtFaq, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public BottomSheetCardOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 16 covers indices 0 to 15, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BottomSheetCardOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (android.view.View) bindings[3]
            );
        this.imgPaymentType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPaymentMethod.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the views are bound once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 alone matches both masks in executeBindings,
                // so every view is refreshed regardless of earlier bits.
                mDirtyFlags = 0x8L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id leaves state untouched and returns false. A null or non-Boolean value for id
        // 25 fails at the cast.
        if (79 == variableId) {
            setModel((com.meldalin.common.repository.response.PaymentMethod) variable);
        }
        else if (80 == variableId) {
            setPaymentMethodType((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setIsPGStripe((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PaymentMethod Model) {
        // The field is written before the bit is set under the lock. A pass that later takes the
        // lock and sees the bit therefore also reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public void setPaymentMethodType(@Nullable String PaymentMethodType) {
        this.mPaymentMethodType = PaymentMethodType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    public void setIsPGStripe(boolean isPGStripe) {
        this.mIsPGStripe = isPGStripe;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is
        // nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared inside the same lock that reads them. A setter running during this
            // pass therefore sets a fresh bit and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // 1 mDirtyFlags
        PaymentMethod model = mModel;
        // 2 mDirtyFlags
        String paymentMethodType = mPaymentMethodType;
        // 4 mDirtyFlags
        boolean isPGStripe = mIsPGStripe;

        // 0xd is 0x1, 0x4 and 0x8 combined, so the icon depends on model and isPGStripe. For
        // example, after only setPaymentMethodType the flags are 0x2, 0x2 & 0xd is 0, and the icon
        // is skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapterExtensionKt.paymentMethodTypeIcon(this.imgPaymentType, model, isPGStripe);
        }
        // 0xa is 0x2 plus 0x8, so the text changes only when the type string changes or on
        // invalidateAll. Flags of 0x2 from the same example give 0x2 & 0xa = 2, so the text is
        // set.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.txtPaymentMethod, paymentMethodType);
        }
    }

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): paymentMethodType
        flag 2 (0x4L): isPGStripe
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
