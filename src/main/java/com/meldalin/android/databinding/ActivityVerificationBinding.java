/*
 * Declares the typed handle for the verification layout. It holds public final references to the
 * back button, two guidelines, the resend row, the OTP entry view and its input layout, and
 * several text views, plus one bindable VerificationViewModel. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores the views it is given.
 * Instances come from the inflate overloads, which create the tree from
 * R.layout.activity_verification, or from bind, which attaches to a tree already inflated. setVm
 * is the abstract write path for the view model, and getVm returns the last value stored.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.android.R;
import com.meldalin.android.otptextview.OtpTextView;
import com.meldalin.android.ui.verification.VerificationViewModel;
import com.meldalin.android.view.CustomIconButton;

public abstract class ActivityVerificationBinding extends ViewDataBinding {

    @NonNull
    public final CustomIconButton btnBack;

    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final LinearLayoutCompat lnrResend;

    @NonNull
    public final OtpTextView otpView;

    @NonNull
    public final AppCompatTextView txtCountDown;

    @NonNull
    public final AppCompatTextView txtHaveAccount;

    @NonNull
    public final TextInputLayout txtInputOtp;

    @NonNull
    public final AppCompatTextView txtMessage;

    @NonNull
    public final AppCompatTextView txtResendCode;

    @NonNull
    public final AppCompatTextView txtVerification;

    /**
     * mVm is null until setVm stores a value, so getVm can return null.
     */
    @Bindable
    protected VerificationViewModel mVm;

    /**
     * The view arguments must already be resolved from the inflated layout. Each is assigned once,
     * so the references are fixed for the life of the binding.
     */
    protected ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomIconButton btnBack, Guideline guideline1, Guideline guideline2,
        LinearLayoutCompat lnrResend, OtpTextView otpView, AppCompatTextView txtCountDown,
        AppCompatTextView txtHaveAccount, TextInputLayout txtInputOtp,
        AppCompatTextView txtMessage, AppCompatTextView txtResendCode,
        AppCompatTextView txtVerification) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.lnrResend = lnrResend;
        this.otpView = otpView;
        this.txtCountDown = txtCountDown;
        this.txtHaveAccount = txtHaveAccount;
        this.txtInputOtp = txtInputOtp;
        this.txtMessage = txtMessage;
        this.txtResendCode = txtResendCode;
        this.txtVerification = txtVerification;
    }

    public abstract void setVm(@Nullable VerificationViewModel vm);
    @Nullable
    public VerificationViewModel getVm() {
        return mVm;
    }

    /**
     * Uses the default binding component from DataBindingUtil. attachToRoot controls whether the
     * new tree is added to root.
     */
    @NonNull
    public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated form takes an explicit component. inflateInternal inflates
     * activity_verification and builds its binding.
     */
    @NonNull
    @Deprecated
    public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself, for example through setContentView.
     */
    @NonNull
    public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityVerificationBinding>inflateInternal(inflater, R.layout.activity_verification, null, false, component);
    }

    /**
     * Binds to a view already inflated from activity_verification. The overload below casts the
     * result of ViewDataBinding.bind to this type.
     */
    public static ActivityVerificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVerificationBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (ActivityVerificationBinding)bind(component, view, R.layout.activity_verification);
    }
}
