/*
 * Binds a layout holding a web view, progress bar, story view, app bar and button to a
 * HelpViewModel. It resolves those views from the inflated tree, attaches click listeners to the
 * get-started button and to the app bar's back and close actions, and forwards each click to the
 * model held in mVm. setVm stores the model and schedules a rebind, and executeBindings then
 * applies whatever the bits in mDirtyFlags ask for. Clicks read mVm at the moment they happen, so
 * swapping the model needs no listener rebinding, and a null model makes every click a no-op.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityWebviewBindingImpl extends ActivityWebviewBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 of the bindings array are filled from these view ids; slots 0 to 2 (root,
        // app bar and button) are the tagged views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.snapCard, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback126;
    private final android.view.View.OnClickListener mCallback124;
    private final android.view.View.OnClickListener mCallback125;

    public ActivityWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 7 entries, indexes 0 to 6, which the private constructor
        // casts into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is watched here, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.FrameLayout) bindings[3]
            , (com.meldalin.android.view.customestoryview.view.SnappyStoryView) bindings[6]
            , (com.meldalin.android.view.AdvancedWebView) bindings[4]
            );
        // Tags are cleared on each tagged view once it is resolved, and setRootTag records this
        // binding on root.
        this.btnGetStarted.setTag(null);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback126 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback124 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback125 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x2, so the first executeBindings pass attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 is the bit that attaches listeners, and
                // assigning it also replaces the all-ones start value of mDirtyFlags.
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
        // 85 is the only variable id this binding accepts; any other id returns false and leaves
        // mVm untouched.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 only records that vm changed. executeBindings checks just 0x2, so a new vm
            // alone changes no views, and the listeners pick up the new model through mVm at click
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
            // Flags are copied and cleared under the lock, so a change arriving mid-pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            if ((dirtyFlags & 0x2L) != 0) {

                this.btnGetStarted.setOnClickListener(mCallback126);
                this.includeAppbar.onBackClickListener(mCallback124);
                this.includeAppbar.onCloseClickListener(mCallback125);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId selects the handler of the clicked view
        if (sourceId == 2) {
            _internalCallbackOnClick2(sourceId, callbackArg_0);
            return;
        }
        if (sourceId == 3) {
            _internalCallbackOnClick3(sourceId, callbackArg_0);
            return;
        }
        // Any id other than 1, 2 or 3 is ignored; id 1, the back action, falls through to the code
        // below.
        if (sourceId != 1) {
            return;
        }
        // vm
        com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // With mVm null the click is dropped instead of throwing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackPressed();
        }
    }
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_1) {
        // vm
        com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onCloseButtonPressed();
        }
    }
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_2) {
        // vm
        com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onSkipButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
