/*
 * Binds the pre-ride safety screen's views to a PreRideSafetyViewModel and a display string. Each
 * setter records its change as a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and applies only the affected parts: the click
 * listeners after invalidateAll, and the checkbox text when the text or everything changed. Clicks
 * reach _internalCallbackOnClick with an id, and that method reads the current mVm and forwards
 * the click to the matching view model method.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityPrerideSafetyBindingImpl extends ActivityPrerideSafetyBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expression are located by id and stored at fixed indexes 4 and 5; indexes
        // 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback148;
    private final android.view.View.OnClickListener mCallback147;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityPrerideSafetyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, one more than the highest index used, which is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPrerideSafetyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[2]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        this.btnContinue.setTag(null);
        this.chkBoxUrl.setTag(null);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback147 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than ORing it, so 0x4 alone drives the listener
                // branch and, through the 0x6 mask, the text branch.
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
        // Any unmatched id returns false, which tells the caller this binding has no such
        // variable.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyViewModel) variable);
        }
        else if (9 == variableId) {
            setDisplayText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so a new view model
            // updates no view. The click handlers still read mVm when clicked, so they use the new
            // one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setDisplayText(@Nullable java.lang.String DisplayText) {
        this.mDisplayText = DisplayText;
        synchronized(this) {
            // Example: setDisplayText("x") sets 0x2. The next pass sees 0x2 & 0x6 != 0 and writes
            // "x" into chkBoxUrl, while the listener branch, which needs 0x4, is skipped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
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
            // Taking the snapshot and clearing the flags under the lock means a setter that runs
            // during the pass sets its bits for the following pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyViewModel vm = mVm;
        java.lang.String displayText = mDisplayText;

        if ((dirtyFlags & 0x4L) != 0) {

            this.btnContinue.setOnClickListener(mCallback148);
            this.includeAppbar.onBackClickListener(mCallback147);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chkBoxUrl, displayText);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyViewModel vm = mVm;


                // With a null view model the click does nothing. The local copy keeps the null
                // check and the call on the same object even if setVm runs in between.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyViewModel vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.onContinue();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): displayText
        flag 2 (0x4L): null
    flag mapping end*/
}
