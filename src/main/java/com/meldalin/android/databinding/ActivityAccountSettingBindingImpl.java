/*
 * Binds the account-settings layout to an AccountSettingViewModel by sending three clicks to it:
 * toolbar back, log out and delete account. The constructor maps the views into an array, passes
 * them to the parent class, creates three numbered click callbacks and schedules a first bind.
 * Rebinding is driven by mDirtyFlags: setVm sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the flags and attaches listeners only when 0x2 was set. Each
 * click reads mVm when it happens, so a view model set later gets clicks without the listeners
 * being attached again.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class ActivityAccountSettingBindingImpl extends ActivityAccountSettingBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots in the bindings array; slots 0 to 3, not listed here, are
        // the root, toolbar, log-out and delete-account views that the constructor reads from
        // bindings[0] to bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutScrollView, 4);
        sViewsWithIds.put(R.id.layoutAccountSetting, 5);
        sViewsWithIds.put(R.id.layoutNotification, 6);
        sViewsWithIds.put(R.id.txtSMS, 7);
        sViewsWithIds.put(R.id.txtSmsError, 8);
        sViewsWithIds.put(R.id.swSms, 9);
        sViewsWithIds.put(R.id.txtEmail, 10);
        sViewsWithIds.put(R.id.txtEmailError, 11);
        sViewsWithIds.put(R.id.swEmail, 12);
        sViewsWithIds.put(R.id.layoutDistanceUnit, 13);
        sViewsWithIds.put(R.id.lntChangeDistanceType, 14);
        sViewsWithIds.put(R.id.swKmToMile, 15);
        sViewsWithIds.put(R.id.layoutMyAccount, 16);
    }
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true from the moment the field is
     * set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;

    public ActivityAccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 is the size of the bindings array and covers slots 0 to 16, the highest slot being
        // layoutMyAccount at 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAccountSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the view at the slot given in sViewsWithIds or at slots 1 to 3; for
        // example, swSms is bindings[9]. The 0 says no observable fields are tracked, which fits
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[13]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[16]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            );
        // Tags on the four views from slots 0 to 3 are cleared, and setRootTag then records this
        // binding on root.
        this.headerToolBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDeleteMyAccount.setTag(null);
        this.txtLogOut.setTag(null);
        setRootTag(root);
        // The int given to each callback is the sourceId that _internalCallbackOnClick switches
        // on: 1 is back, 2 is log out, 3 is delete account; the field suffixes 7 to 9 are
        // unrelated to these ids.
        mCallback9 = new OnClickListener(this, 3);
        mCallback7 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 2);
        // Marks a full rebind with 0x2, so the first executeBindings attaches all three click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 from setVm is dropped; this changes
                // nothing because executeBindings acts only on 0x2.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 85 is the same variable id that setVm reports through notifyPropertyChanged; any other
        // id returns false and leaves the binding unchanged.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.accountsetting.AccountSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.meldalin.android.ui.accountsetting.AccountSettingViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; clicks read mVm directly, so the listeners
            // do not need to be attached again.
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
            // The flags are copied and cleared under the same lock that setVm and invalidateAll
            // use, so a change that arrives during this pass stays set for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.accountsetting.AccountSettingViewModel vm = mVm;

        // Runs only on a full invalidation, the first bind or an explicit invalidateAll; a setVm
        // alone (0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.headerToolBar.onBackClickListener(mCallback7);
            this.txtDeleteMyAccount.setOnClickListener(mCallback9);
            this.txtLogOut.setOnClickListener(mCallback8);
        }
    }

    /**
     * Sends the delete-account click to the view model current at click time; sourceId and the
     * clicked view are ignored.
     */
    private final void onDeleteMyAccountClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.meldalin.android.ui.accountsetting.AccountSettingViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        // With no view model set, the click does nothing; the same check guards log out and back.
        if (vmJavaLangObjectNull) {
            vm.onDeleteMyAccountPressed();
        }
    }
    private final void onLogoutClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.meldalin.android.ui.accountsetting.AccountSettingViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onLogoutPressed();
        }
    }
    private final void onBackClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.meldalin.android.ui.accountsetting.AccountSettingViewModel vm = mVm;
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.onBackPressed();
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the id fixed when the callback was created in the constructor; any id
        // outside 1 to 3 does nothing.
        switch(sourceId) {
            case 1: {
                onBackClick(sourceId, callbackArg_0);
                break;
            }
            case 2: {
                onLogoutClick(sourceId, callbackArg_0);
                break;
            }
            case 3: {
                onDeleteMyAccountClick(sourceId, callbackArg_0);
                break;
            }
        }
    }
}
