/*
 * Declares typed view references and bindable values for the wallet screen layout, plus the static
 * ways to inflate or bind that layout. The constructor only stores the views it is handed. A
 * subclass finds and casts those views and implements the three abstract setters, which decide how
 * each value reaches the views. inflate creates new views from R.layout.activity_wallet, while
 * bind wraps views that already exist.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWalletBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnPayOff;
    @NonNull
    public final com.meldalin.android.view.CustomMaterialButton btnPaymentMethodCard;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnTopUp;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline1;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final com.meldalin.android.view.CustomAppToolBar includeAppbar;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutCoverFlow;
    @NonNull
    public final com.meldalin.android.view.PageIndicator llImageIndicator;
    @NonNull
    public final com.meldalin.android.view.RecyclerCoverFlow rvWalletTopUp;
    @NonNull
    public final com.meldalin.android.view.CustomMaterialSwitch switchTopUp;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtTopUp;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView txtWalletAmount;
    /**
     * These fields hold the values the setters store; the getters below return them unchanged,
     * including null.
     */
    @Bindable
    protected java.lang.String mSwitchPrimaryText;
    @Bindable
    protected java.lang.Boolean mIsShowPayOff;
    @Bindable
    protected com.meldalin.android.ui.main.menu.payment.wallet.WalletViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observables the subclass will track; the
     * views are stored in the order they are received.
     */
    protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnPayOff
            , com.meldalin.android.view.CustomMaterialButton btnPaymentMethodCard
            , com.google.android.material.button.MaterialButton btnTopUp
            , androidx.constraintlayout.widget.Guideline guideline1
            , androidx.constraintlayout.widget.Guideline guideline2
            , com.meldalin.android.view.CustomAppToolBar includeAppbar
            , androidx.appcompat.widget.LinearLayoutCompat layoutCoverFlow
            , com.meldalin.android.view.PageIndicator llImageIndicator
            , com.meldalin.android.view.RecyclerCoverFlow rvWalletTopUp
            , com.meldalin.android.view.CustomMaterialSwitch switchTopUp
            , com.google.android.material.textview.MaterialTextView txtTopUp
            , com.google.android.material.textview.MaterialTextView txtWalletAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPayOff = btnPayOff;
        this.btnPaymentMethodCard = btnPaymentMethodCard;
        this.btnTopUp = btnTopUp;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.includeAppbar = includeAppbar;
        this.layoutCoverFlow = layoutCoverFlow;
        this.llImageIndicator = llImageIndicator;
        this.rvWalletTopUp = rvWalletTopUp;
        this.switchTopUp = switchTopUp;
        this.txtTopUp = txtTopUp;
        this.txtWalletAmount = txtWalletAmount;
    }

    /**
     * Abstract so the concrete binding decides whether a new value schedules a rebind.
     */
    public abstract void setSwitchPrimaryText(@Nullable java.lang.String switchPrimaryText);

    @Nullable
    public java.lang.String getSwitchPrimaryText() {
        return mSwitchPrimaryText;
    }

    public abstract void setIsShowPayOff(@Nullable java.lang.Boolean isShowPayOff);

    @Nullable
    public java.lang.Boolean getIsShowPayOff() {
        return mIsShowPayOff;
    }

    public abstract void setVm(@Nullable com.meldalin.android.ui.main.menu.payment.wallet.WalletViewModel Vm);

    @Nullable
    public com.meldalin.android.ui.main.menu.payment.wallet.WalletViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component from DataBindingUtil; attachToRoot decides whether the new views
     * are added to root or root only supplies layout parameters.
     */
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as above, but the caller passes the binding component explicitly.
     */
    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, com.meldalin.android.R.layout.activity_wallet, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the new views are not attached anywhere.
     */
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, com.meldalin.android.R.layout.activity_wallet, null, false, component);
    }

    /**
     * Wraps views already inflated from activity_wallet, using the default component.
     */
    @NonNull
    public static ActivityWalletBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view came from the activity_wallet layout passed along here.
     */
    @Deprecated
    public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWalletBinding)bind(component, view, com.meldalin.android.R.layout.activity_wallet);
    }
}
