/*
 * Binds the get-started screen to its view model: three clicks are routed to the model, and the
 * model decides whether the email input or the phone input is visible. The constructor maps the
 * layout into a nine-slot array, builds listeners with source ids 1 to 3 and marks a full rebind.
 * Each executeBindings pass takes the dirty bits, recomputes visibility when the model changed or
 * everything is invalid, and attaches listeners only on a full rebind. Clicks go through
 * _internalCallbackOnClick, which reads mVm at that moment.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class ActivityGetstartedBindingImpl extends ActivityGetstartedBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by resource id, with their slots 5 to 8; slots 0 to 4 hold the root, the
        // back button, the phone input, the email input and the log-in button.
        sViewsWithIds.put(R.id.txtSignUp, 5);
        sViewsWithIds.put(R.id.lnrGetStarted, 6);
        sViewsWithIds.put(R.id.chkBoxUrl, 7);
        sViewsWithIds.put(R.id.txtHaveAccount, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback137;
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback136;

    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind; the constructor's invalidateAll replaces -1
     * with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityGetstartedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, one slot for each index 0 to 8 cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGetstartedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomIconButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[3]
            , (com.meldalin.android.view.CustomPhoneNumberWithLabel) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the layout tags of the views that were mapped from tags, once mapping is done.
        this.btnBack.setTag(null);
        this.btnLogIn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtInputEmail.setTag(null);
        this.txtInputPhone.setTag(null);
        setRootTag(root);
        // Source ids: 1 is back, 2 is the phone prefix and 3 is log in; executeBindings attaches
        // each listener to its matching view.
        mCallback137 = new OnClickListener(this, 3);
        mCallback135 = new OnClickListener(this, 1);
        mCallback136 = new OnClickListener(this, 2);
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
            setVm((com.meldalin.android.ui.getstarted.GetStartedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.getstarted.GetStartedViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Unlike the listeners, visibility depends on the model, so this bit makes the next
            // pass call checkUserRegisterByEmail again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered; the constructor passes 0 as the
     * local field count.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so bits set during the pass schedule
            // another pass rather than vanish.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmCheckUserRegisterByEmail = false;
        boolean notVmCheckUserRegisterByEmail = false;
        int vmCheckUserRegisterByEmailAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        int notVmCheckUserRegisterByEmailAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        com.meldalin.android.ui.getstarted.GetStartedViewModel vm = mVm;
        // Either bit recomputes visibility. On the first pass with no model yet, the check stays
        // false, so the email input is GONE and the phone input VISIBLE. Nothing watches the
        // model, so a later change in the check's answer appears only after setVm or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                if (vm != null) {
                    // read vm.checkUserRegisterByEmail()
                    vmCheckUserRegisterByEmail = vm.checkUserRegisterByEmail();
                }
                // read !(vm.checkUserRegisterByEmail())
                notVmCheckUserRegisterByEmail = !(vmCheckUserRegisterByEmail);

            if((dirtyFlags & 0x3L) != 0) {
                if(vmCheckUserRegisterByEmail) {
                        // These extra bits mark the chosen branch in the local copy only;
                        // mDirtyFlags is not touched.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notVmCheckUserRegisterByEmail) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read vm.checkUserRegisterByEmail() ? View.VISIBLE : View.GONE
                vmCheckUserRegisterByEmailAndroidViewViewVISIBLEAndroidViewViewGONE = ((vmCheckUserRegisterByEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !(vm.checkUserRegisterByEmail()) ? View.VISIBLE : View.GONE
                notVmCheckUserRegisterByEmailAndroidViewViewVISIBLEAndroidViewViewGONE = ((notVmCheckUserRegisterByEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached on a full rebind only, since they read mVm when clicked and need
        // no refresh when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.onClickListener(mCallback135);
            this.btnLogIn.setOnClickListener(mCallback137);
            this.txtInputPhone.onPrefixClickListener(mCallback136);
        }
        // The two values come from a boolean and its negation, so exactly one input is VISIBLE and
        // the other GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            this.txtInputEmail.setVisibility(vmCheckUserRegisterByEmailAndroidViewViewVISIBLEAndroidViewViewGONE);
            this.txtInputPhone.setVisibility(notVmCheckUserRegisterByEmailAndroidViewViewVISIBLEAndroidViewViewGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            // Cases match the source ids given in the constructor; their order in the switch has
            // no effect.
            case 2: {
                // localize variables for thread safety
                com.meldalin.android.ui.getstarted.GetStartedViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                // A missing model makes the click a no-op rather than a crash.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onPrefixTextClickEvent();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.meldalin.android.ui.getstarted.GetStartedViewModel vm = mVm;
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onBackPressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.meldalin.android.ui.getstarted.GetStartedViewModel vm = mVm;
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
