/*
 * Hooks the help-center screen's toolbar back action and its card click to the view model. After
 * the views are mapped into a seven-slot array, the constructor creates listeners with source ids
 * 1 and 2 and flags a full rebind. The next executeBindings pass hands those listeners to the
 * toolbar's onBackClickListener and the card's setOnClickListener. Clicks arrive in
 * _internalCallbackOnClick and call onBackPressed or onReportIssue on the current model, so setVm
 * stores the model without changing any view.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class ActivityHelpCenterBindingImpl extends ActivityHelpCenterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views located by resource id, with slots 3 to 6; slot 0 is the root, 1 the toolbar and 2
        // the card.
        sViewsWithIds.put(R.id.rcvHelp, 3);
        sViewsWithIds.put(R.id.txtReport, 4);
        sViewsWithIds.put(R.id.appCompatTextView3, 5);
        sViewsWithIds.put(R.id.appCompatImageView3, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback122;
    private final android.view.View.OnClickListener mCallback123;

    /**
     * 0x1 marks a new model and 0x2 a full rebind; the constructor's invalidateAll turns this -1
     * into 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityHelpCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, for slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHelpCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The toolbar, card and root lose their layout tags after mapping.
        this.includeAppbar.setTag(null);
        this.materialCardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 select the back and report cases in _internalCallbackOnClick.
        mCallback122 = new OnClickListener(this, 1);
        mCallback123 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 85 is accepted; for any other id the method returns false and sets nothing.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // The 0x1 bit alone leads to no view updates, because the model is read only when a
            // click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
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
            // Reading and clearing under the lock keeps bits that are set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel vm = mVm;
        // On a full rebind the same two listener objects are attached again; the model itself is
        // not needed here.
        if ((dirtyFlags & 0x2L) != 0) {
            this.includeAppbar.onBackClickListener(mCallback122);
            this.materialCardView.setOnClickListener(mCallback123);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                // While no model is set, tapping the card does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onReportIssue();
                }
                break;
            }
        }
    }
}
