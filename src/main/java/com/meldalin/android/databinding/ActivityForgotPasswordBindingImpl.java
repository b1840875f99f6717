/*
 * Connects the forgot-password screen's back and log-in buttons to its view model. The constructor
 * maps the layout's views into an array, passes them up, creates two click listeners with source
 * ids 1 and 2, and calls invalidateAll. The later executeBindings pass attaches those listeners
 * when bit 0x2 is set. A click then reaches _internalCallbackOnClick, which calls onBackPressed or
 * onLogIn on whatever model mVm holds at that moment, so setVm only stores the model and schedules
 * a rebind.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id, with their slot in the bindings array; slots 0 to 2 (the
        // root and both buttons) are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtSignUp, 3);
        sViewsWithIds.put(R.id.txtTerm, 4);
        sViewsWithIds.put(R.id.txtInputPhone, 5);
        sViewsWithIds.put(R.id.lnrSignUp, 6);
        sViewsWithIds.put(R.id.txtHaveAccount, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback98;
    private final android.view.View.OnClickListener mCallback99;

    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind; the constructor's invalidateAll
     * replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 through 7 read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomIconButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // Clears the tags these views carried in the layout once they have been mapped.
        this.btnBack.setTag(null);
        this.btnLogIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The number given is the sourceId that _internalCallbackOnClick switches on: 1 for back,
        // 2 for log in.
        mCallback98 = new OnClickListener(this, 1);
        mCallback99 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; because executeBindings acts only on 0x2, dropping a
                // pending 0x1 changes nothing.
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
        // Only id 85 is accepted; any other id returns false and leaves the binding unchanged.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.forgotpassword.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.forgotpassword.ForgotPasswordViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only 0x1 is set, which executeBindings does not act on, so the rebind attaches
            // nothing new; later clicks simply read the new mVm.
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
            // Taking and clearing the flags under the lock means a setVm arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.forgotpassword.ForgotPasswordViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.onClickListener(mCallback98);
            this.btnLogIn.setOnClickListener(mCallback99);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.meldalin.android.ui.forgotpassword.ForgotPasswordViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                // With no model set, for example before setVm or after setVm(null), the click is
                // ignored.
                if (vmJavaLangObjectNull) {
                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.meldalin.android.ui.forgotpassword.ForgotPasswordViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLogIn();
                }
                break;
            }
        }
    }
}
