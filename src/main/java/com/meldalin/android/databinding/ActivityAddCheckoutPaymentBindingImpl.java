/*
 * Binds the checkout payment screen's layout to the view fields of its parent binding class, with
 * no data variables. The constructor maps the view tree into a six-slot array and passes the
 * id-bearing views to the parent by slot. It then marks the binding dirty and requests a rebind.
 * With no bound expressions, executeBindings only clears the dirty flag.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityAddCheckoutPaymentBindingImpl extends ActivityAddCheckoutPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a slot in the bindings array. Slot 0 is the root layout, so numbering
        // starts at 1, and the count passed to mapBindings (6) is one more than the highest slot
        // (5).
        sViewsWithIds.put(R.id.mPaymentForm, 1);
        sViewsWithIds.put(R.id.layoutPaymentProcess, 2);
        sViewsWithIds.put(R.id.PaymentProcessProgressBar, 3);
        sViewsWithIds.put(R.id.txtPaymentProcess, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddCheckoutPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddCheckoutPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 registers no observable fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.checkout.android_sdk.PaymentForm) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so hasPendingBindings reports true from here until the
                // next executeBindings resets the flags to 0.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
