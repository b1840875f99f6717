/*
 * Binds a layout with an app bar, frame, WebView and progress indicator to its view model. It
 * resolves those views from the inflated tree, attaches one click listener to the app bar's back
 * action, and forwards that click to the model in mVm. It watches no observable fields, so a
 * rebind follows only invalidateAll or setVm, and only the invalidate-all bit does any work. A
 * null model turns the back click into a no-op.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityXenditWebviewBindingImpl extends ActivityXenditWebviewBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by id; slot 0 is the root and slot 1 is the tagged app bar.
        sViewsWithIds.put(R.id.rootView, 2);
        sViewsWithIds.put(R.id.webViewXendit, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback28;

    public ActivityXenditWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indexes 0 to 4, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityXenditWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.includeAppbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that attaches the back listener; setVm sets only 0x1, which
                // executeBindings ignores.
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
        // 85 is the only variable id accepted here; other ids return false.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.xenditpayment.web.XenditWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.meldalin.android.ui.main.menu.xenditpayment.web.XenditWebViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Records the new vm. Views need no update, because the back click reads mVm at click
            // time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so bits set during this pass schedule
            // another pass.
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.xenditpayment.web.XenditWebViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            if ((dirtyFlags & 0x2L) != 0) {

                this.includeAppbar.onBackClickListener(mCallback28);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm
        com.meldalin.android.ui.main.menu.xenditpayment.web.XenditWebViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Every click that reaches here calls onBackPressed when a model is set, whatever its
        // sourceId; with mVm null it does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
