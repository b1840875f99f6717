/*
 * Concrete binding for the payment-method row: it locates the views once, then updates the
 * background, icons and labels from four bound values. Each setter stores its value, raises one
 * bit in mDirtyFlags and requests a rebind: 0x1 selected, 0x2 model, 0x4 card expired, 0x8 the
 * isPGStripe flag, 0x10 full refresh. executeBindings takes and clears the bits under the lock and
 * runs only the updates whose mask intersects them, handing most views to adapter functions in
 * BindingAdapterExtensionKt.
 */
package com.meldalin.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.utility.BindingAdapterExtensionKt;
import com.meldalin.common.repository.response.PaymentMethod;

public class RowPaymentMethodsBindingImpl extends RowPaymentMethodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no bound expression (the two guidelines and the delete-card progress
        // bar) go in slots 5 to 7; slots 0 to 4 are found through tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.progress_bar_delete_card, 7);
    }

    public RowPaymentMethodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root layout, 1 payment-type icon, 2 method text, 3 default-method text, 4
        // check icon, 5 and 6 guidelines, 7 progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RowPaymentMethodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[5]
            , (Guideline) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ProgressBar) bindings[7]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[2]
            );
        this.imgCheck.setTag(null);
        this.imgPaymentType.setTag(null);
        this.layoutPaymentMethod.setTag(null);
        this.txtDefaultMethod.setTag(null);
        this.txtPaymentMethod.setTag(null);
        setRootTag(root);
        // Sets only the full-refresh bit, which every mask in executeBindings includes, so the
        // first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Flag variables arrive as Boolean and are unboxed into primitive setter parameters, so
        // they must not be null. An unknown id returns false without changing anything.
        if (32 == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (79 == variableId) {
            setModel((PaymentMethod) variable);
        }
        else if (11 == variableId) {
            setIsCardExpired((Boolean) variable);
        }
        else if (25 == variableId) {
            setIsPGStripe((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable PaymentMethod model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setIsCardExpired(boolean isCardExpired) {
        this.mIsCardExpired = isCardExpired;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setIsPGStripe(boolean isPGStripe) {
        this.mIsPGStripe = isPGStripe;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags together lets a setter that runs mid-pass mark bits
            // for the next pass rather than lose them.
            mDirtyFlags = 0;
        }
        boolean isSelected = mIsSelected;
        PaymentMethod model = mModel;
        boolean isCardExpired = mIsCardExpired;
        boolean isPGStripe = mIsPGStripe;
        Drawable layoutPaymentMethodAndroidDrawableIsSelectedBgPaymentSelectedBgPaymentUnselectedJavaLangObjectNull = null;

        // Mask 0x15 covers the selected, card-expired and full-refresh bits. The drawable is
        // resolved only when the selected or full-refresh bit (0x11) is set, since nothing else
        // changes the background.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (isSelected) {
                    // The drawable is looked up from the layout's own context through
                    // AppCompatResources. For example, setIsSelected(true) sets 0x1, which matches
                    // 0x11 and gives bg_payment_selected.
                    layoutPaymentMethodAndroidDrawableIsSelectedBgPaymentSelectedBgPaymentUnselectedJavaLangObjectNull = AppCompatResources.getDrawable(layoutPaymentMethod.getContext(), R.drawable.bg_payment_selected);
                } else {
                    layoutPaymentMethodAndroidDrawableIsSelectedBgPaymentSelectedBgPaymentUnselectedJavaLangObjectNull = AppCompatResources.getDrawable(layoutPaymentMethod.getContext(), R.drawable.bg_payment_unselected);
                }
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // The check icon and the label both depend on the selected and expired flags together,
            // so a change to either flag reruns both calls.
            BindingAdapterExtensionKt.cardExpiredImage(this.imgCheck, isSelected, isCardExpired);
            BindingAdapterExtensionKt.cardExpiredLabel(this.txtDefaultMethod, isSelected, isCardExpired);
        }
        // Mask 0x1a: a change to the model, the isPGStripe flag or a full refresh updates the
        // payment type icon.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingAdapterExtensionKt.paymentMethodTypeIcon(this.imgPaymentType, model, isPGStripe);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ViewBindingAdapter.setBackground(this.layoutPaymentMethod, layoutPaymentMethodAndroidDrawableIsSelectedBgPaymentSelectedBgPaymentUnselectedJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // txtDefaultMethod is also written by cardExpiredLabel above. When both masks match,
            // as on a full refresh, this call runs second on the same view.
            BindingAdapterExtensionKt.defaultPaymentMethodText(this.txtDefaultMethod, model);
            BindingAdapterExtensionKt.paymentMethodText(this.txtPaymentMethod, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
