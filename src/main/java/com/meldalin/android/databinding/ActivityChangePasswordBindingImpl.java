/*
 * Connects the change-password screen's views to a ChangePasswordViewModel. The constructor casts
 * the six mapped view slots into the parent's fields, creates two click listeners and invalidates
 * everything. setVm records the view model and a dirty bit. executeBindings clears the dirty bits
 * under a lock and attaches the save-button and toolbar-back listeners only on a full
 * invalidation. Taps arrive at _internalCallbackOnClick with the listener's source id, and the
 * view model is read at tap time, so one set after binding is still used.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 5 of the bindings array are found by these view ids; the root, toolbar and
        // save button fill slots 0 to 2, as the constructor's casts show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtInputCurrent, 3);
        sViewsWithIds.put(R.id.txtInputNewPassword, 4);
        sViewsWithIds.put(R.id.txtInputConfirmPassword, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot per bound view, so it must exceed the
        // highest slot index (5) used in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing is observed here, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[5]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[3]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[4]
            );
        // Tags on these views are cleared once the views have been located, leaving the tag slot
        // free for other use.
        this.btnSaveChanges.setTag(null);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits; 0x4 is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts, including 0x1 from setVm, even though executeBindings has
            // no view work for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 85 and 78 return false, telling the caller this layout has no such
        // variable.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.changepassword.ChangePasswordViewModel) variable);
        }
        else if (78 == variableId) {
            setIsVerifyEmail((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.changepassword.ChangePasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told the view model changed, then a rebind is scheduled.
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setIsVerifyEmail(@Nullable java.lang.Boolean IsVerifyEmail) {
        // Only the field is stored: no dirty bit and no rebind, so a new value changes nothing on
        // screen by itself.
        this.mIsVerifyEmail = IsVerifyEmail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the bits inside one lock means a setter running meanwhile sets its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.changepassword.ChangePasswordViewModel vm = mVm;

        // With only 0x1 set (from setVm), 0x1 & 0x4 = 0 and the listeners are left as they are;
        // they need no refresh because they read mVm when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
                this.btnSaveChanges.setOnClickListener(mCallback37);
                this.includeAppbar.onBackClickListener(mCallback36);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmNotNull = false;
        // Unknown source ids fall through with no effect, and a null view model makes the tap a
        // no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.meldalin.android.ui.changepassword.ChangePasswordViewModel vm = mVm;
                // vm is not null
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.meldalin.android.ui.changepassword.ChangePasswordViewModel vm = mVm;
                // vm is not null
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.onSaveChangePressed();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
