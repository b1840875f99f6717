/*
 * Concrete binding for the sign-up layout: it locates the views, holds the SignUpViewModel and
 * wires four click listeners that forward to view-model methods. It observes no LiveData, so its
 * only dirty bits are 0x1 from setVm and 0x2 from invalidateAll. executeBindings acts only on 0x2,
 * by attaching the listeners. Each listener carries a source id that _internalCallbackOnClick
 * turns into one view-model call, reading mVm when the click happens.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.generated.callback.OnClickListener;

public class ActivitySignupBindingImpl extends ActivitySignupBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views in slots 5 to 8 are located by id; slots 0 to 4 are the views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meldalin.android.R.id.txtSignUp, 5);
        sViewsWithIds.put(com.meldalin.android.R.id.txtInputPassword, 6);
        sViewsWithIds.put(com.meldalin.android.R.id.txtTerm, 7);
        sViewsWithIds.put(com.meldalin.android.R.id.txtHaveAccount, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback58;
    /**
     * mCallback55 to mCallback58 carry source ids 1 to 4 in that order, so the number in the name
     * is not the id.
     */
    private final View.OnClickListener mCallback56;
    private final View.OnClickListener mCallback57;
    private final View.OnClickListener mCallback55;

    public ActivitySignupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, 0 to 8, cover the highest index used, txtHaveAccount at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySignupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomIconButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[6]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        this.btnBack.setTag(null);
        this.btnGetStarted.setTag(null);
        this.lnrLogIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtInputPhone.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 4);
        mCallback56 = new OnClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 3);
        mCallback55 = new OnClickListener(this, 1);
        // Sets bit 0x2 so the first pass attaches the listeners.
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
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.signup.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.signup.SignUpViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.signup.SignUpViewModel Vm = mVm;
        // Listeners attach only on a full refresh. btnBack and txtInputPhone use their own
        // onClickListener hooks, and the hook on txtInputPhone leads to onStartIconPressed.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBack.onClickListener(mCallback55);
            this.btnGetStarted.setOnClickListener(mCallback57);
            this.lnrLogIn.setOnClickListener(mCallback58);
            this.txtInputPhone.onClickListener(mCallback56);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is back, 2 the start icon, 3 create account and 4 log in. A null mVm makes
        // the click do nothing, and an unknown id matches no case.
        switch(sourceId) {
            case 1: {
                // Vm.onBackPressed()
                com.meldalin.android.ui.signup.SignUpViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // Vm.onStartIconPressed()
                com.meldalin.android.ui.signup.SignUpViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onStartIconPressed();
                }
                break;
            }
            case 3: {
                // Vm.onCreateAccount()
                com.meldalin.android.ui.signup.SignUpViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onCreateAccount();
                }
                break;
            }
            case 4: {
                // Vm.onLoginPressed()
                com.meldalin.android.ui.signup.SignUpViewModel Vm = mVm;
                // Vm != null
                boolean VmJavaLangObjectNull = false;

                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {

                    Vm.onLoginPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
