/*
 * Concrete binding for the social layout: it locates the views, creates one click callback and
 * hands it to the back button during the first binding pass. mapBindings fills a 12-slot array.
 * Slot 0 is the root ConstraintLayout, slot 1 is the back button, which is not listed in
 * sViewsWithIds, and slots 2 to 11 are the ids listed there. mDirtyFlags records pending work: 0x1
 * marks a new view model and 0x2 a full rebind. executeBindings clears the flags and acts on them.
 * A click on the back button reaches _internalCallbackOnClick, which forwards it to the current
 * view model.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivitySocialBindingImpl extends ActivitySocialBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Each slot must match the index cast
        // in the private constructor; for example, R.id.btnContinue → 11 → btnContinue.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.txtVerification, 3);
        sViewsWithIds.put(R.id.btnGoogleLogin, 4);
        sViewsWithIds.put(R.id.btnFaceBookLogin, 5);
        sViewsWithIds.put(R.id.txtUseEmailAddress, 6);
        sViewsWithIds.put(R.id.txtInputEmail, 7);
        sViewsWithIds.put(R.id.lnrGetStarted, 8);
        sViewsWithIds.put(R.id.chkBoxUrl, 9);
        sViewsWithIds.put(R.id.txtHaveAccount, 10);
        sViewsWithIds.put(R.id.btnContinue, 11);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces the
     * value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public ActivitySocialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: the root, the back button and the ten ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySocialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomIconButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, which is what later lets bind() or
        // DataBindingUtil find it from the view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, which is when the callback is attached to btnBack.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 on its own already makes executeBindings
                // reattach the listener.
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
        // Only variable id 85 is accepted. Any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.sociallogin.SocialViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.sociallogin.SocialViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x1, although executeBindings only tests 0x2. The click handler reads mVm
            // at click time, so a new model takes effect without reattaching anything.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding learn that vm
        // changed.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no field change can arrive here and the
        // result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock. A flag set while this pass runs then
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.sociallogin.SocialViewModel vm = mVm;
        // The listener is handed to btnBack only on a full invalidation; setting a new view model
        // alone does not repeat this.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.onClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.meldalin.android.ui.sociallogin.SocialViewModel vm = mVm;



        // With a null view model the click does nothing instead of throwing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onBackEvent();
        }
    }
}
