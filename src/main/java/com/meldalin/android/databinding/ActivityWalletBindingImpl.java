/*
 * Connects the wallet screen's views to a WalletViewModel and an isShowPayOff flag. Only the
 * pay-off button's visibility depends on data. setIsShowPayOff sets dirty bit 0x1, invalidateAll
 * sets 0x8, and executeBindings rewrites the visibility when either bit is present. The model is
 * never read while binding; instead, four click callbacks look it up at click time and call its
 * handlers. No LiveData is observed, so every change arrives through the setters.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class ActivityWalletBindingImpl extends ActivityWalletBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 5 to 12 belong to views with ids but no bindings; slots 0 to 4 hold the root, the
        // three buttons and the app bar.
        sViewsWithIds.put(R.id.guideline1, 5);
        sViewsWithIds.put(R.id.guideline2, 6);
        sViewsWithIds.put(R.id.txtWalletAmount, 7);
        sViewsWithIds.put(R.id.layoutCoverFlow, 8);
        sViewsWithIds.put(R.id.txtTopUp, 9);
        sViewsWithIds.put(R.id.rvWalletTopUp, 10);
        sViewsWithIds.put(R.id.llImageIndicator, 11);
        sViewsWithIds.put(R.id.switchTopUp, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 13-slot array, indices 0 to 12, from the inflated root.
     */
    public ActivityWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observables: nothing here goes through updateLiveDataRegistration, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (com.meldalin.android.view.CustomMaterialButton) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
                , (com.meldalin.android.view.PageIndicator) bindings[11]
                , (com.meldalin.android.view.RecyclerCoverFlow) bindings[10]
                , (com.meldalin.android.view.CustomMaterialSwitch) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[9]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
        );
        this.btnPayOff.setTag(null);
        this.btnPaymentMethodCard.setTag(null);
        this.btnTopUp.setTag(null);
        this.includeAppbar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 4);
        // Source ids: 1 is back in the app bar, 2 pay off, 3 payment method card and 4 top up;
        // _internalCallbackOnClick switches on these.
        mCallback19 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 1);
        // Runs after every field is assigned so the first pass attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; it matches both the 0x9 visibility mask and the 0x8
            // listener mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routes ids 62, 85 and 83 to their setters; any other id returns false.
        if (62 == variableId) {
            setIsShowPayOff((java.lang.Boolean) variable);
        } else if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.payment.wallet.WalletViewModel) variable);
        } else if (83 == variableId) {
            setSwitchPrimaryText((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsShowPayOff(@Nullable java.lang.Boolean isShowPayOff) {
        this.mIsShowPayOff = isShowPayOff;
        synchronized (this) {
            // Example: setIsShowPayOff(true) sets 0x1, and 0x1 & 0x9 is nonzero, so the next pass
            // makes btnPayOff VISIBLE.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    public void setVm(@Nullable com.meldalin.android.ui.main.menu.payment.wallet.WalletViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Bit 0x2 appears in no mask of executeBindings, so a new model changes no view; the
            // click handlers pick it up from mVm when pressed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    /**
     * Only stores the value. No dirty bit, property notification or rebind follows, and
     * executeBindings does not read it.
     */
    public void setSwitchPrimaryText(@Nullable java.lang.String SwitchPrimaryText) {
        this.mSwitchPrimaryText = SwitchPrimaryText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable was registered (the local field count is 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the setters' lock, so a flag set during binding survives for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass sees one consistent value.
        java.lang.Boolean isShowPayOff = mIsShowPayOff;
        com.meldalin.android.ui.main.menu.payment.wallet.WalletViewModel vm = mVm;
        boolean androidDatabindingViewDataBindingSafeUnboxIsShowPayOff = false;
        int isShowPayOffViewVISIBLEViewGONE = 0;

        // safeUnbox maps a null isShowPayOff to false, so the pay-off button stays GONE until true
        // is set.
        if ((dirtyFlags & 0x9L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(isShowPayOff)
            androidDatabindingViewDataBindingSafeUnboxIsShowPayOff = androidx.databinding.ViewDataBinding.safeUnbox(isShowPayOff);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxIsShowPayOff) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowPayOff) ? View.VISIBLE : View.GONE
                isShowPayOffViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxIsShowPayOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners attach only on a full refresh; they never change and read mVm at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnPayOff.setOnClickListener(mCallback19);
            this.btnPaymentMethodCard.onClickListener(mCallback20);
            this.btnTopUp.setOnClickListener(mCallback21);
            this.includeAppbar.onBackClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.btnPayOff.setVisibility(isShowPayOffViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.onPayOffEventPress()
        // vm
        com.meldalin.android.ui.main.menu.payment.wallet.WalletViewModel vm1 = mVm;
        // vm.onTopUpPressed()
        // vm
        com.meldalin.android.ui.main.menu.payment.wallet.WalletViewModel vm2 = mVm;
        // vm.onBackPressed()
        // vm
        com.meldalin.android.ui.main.menu.payment.wallet.WalletViewModel vm3 = mVm;
        // vm.onPaymentSelectPress()
        // vm
        com.meldalin.android.ui.main.menu.payment.wallet.WalletViewModel vm4 = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // Each case uses its own copy of mVm taken above and skips the call when no model is set;
        // an unknown sourceId does nothing.
        switch(sourceId) {
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm2) != (null);
                if (vmJavaLangObjectNull) {


                    vm2.onTopUpPressed();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm1) != (null);
                if (vmJavaLangObjectNull) {


                    vm1.onPayOffEventPress();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm4) != (null);
                if (vmJavaLangObjectNull) {


                    vm4.onPaymentSelectPress();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm3) != (null);
                if (vmJavaLangObjectNull) {


                    vm3.onBackPressed();
                }
                break;
            }
        }
    }
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    /**
     * The four fields pair with source ids as follows: mCallback18 is 1, mCallback19 is 2,
     * mCallback20 is 3 and mCallback21 is 4.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
}
