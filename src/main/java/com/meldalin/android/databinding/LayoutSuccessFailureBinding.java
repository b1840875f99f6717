/*
 * Declares the views of a success-or-failure panel and three nullable Boolean flags that control
 * its close icon, success image and slider. Setting the flags is left to the subclass, which must
 * store each value and schedule a rebind. The getters return whatever was last stored, null if
 * nothing has been set. Static inflate and bind helpers go through ViewDataBinding and, unless a
 * component is given, DataBindingUtil's default component.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

/**
 * Abstract, so instances come from ViewDataBinding's inflate and bind machinery, which creates the
 * concrete subclass for this layout.
 */
public abstract class LayoutSuccessFailureBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnOk;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final AppCompatImageView imgSuccess;

    @NonNull
    public final MaterialTextView txtClickViewPaymentHistory;

    @NonNull
    public final MaterialTextView txtCongrats;

    @NonNull
    public final MaterialTextView txtMessage;

    /**
     * Declared as a plain View, so only View operations such as visibility are available on it.
     */
    @NonNull
    public final View viewSlider;

    @Bindable
    protected Boolean mIsShowViewSlide;

    @Bindable
    protected Boolean mIsShowCloseBtn;

    @Bindable
    protected Boolean mIsShowFailed;

    /**
     * The subclass passes every view, already cast, in the parameter order shown. _localFieldCount
     * is the number of observable fields the binding watches.
     */
    protected LayoutSuccessFailureBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnOk, AppCompatImageView imgClose, AppCompatImageView imgSuccess,
            MaterialTextView txtClickViewPaymentHistory, MaterialTextView txtCongrats,
            MaterialTextView txtMessage, View viewSlider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.imgClose = imgClose;
        this.imgSuccess = imgSuccess;
        this.txtClickViewPaymentHistory = txtClickViewPaymentHistory;
        this.txtCongrats = txtCongrats;
        this.txtMessage = txtMessage;
        this.viewSlider = viewSlider;
    }

    /**
     * An implementation must store the value in mIsShowViewSlide and trigger a rebind, otherwise
     * the view would keep its old visibility.
     */
    public abstract void setIsShowViewSlide(@Nullable Boolean isShowViewSlide);

    @Nullable
    public Boolean getIsShowViewSlide() {
        return mIsShowViewSlide;
    }

    public abstract void setIsShowCloseBtn(@Nullable Boolean isShowCloseBtn);

    @Nullable
    public Boolean getIsShowCloseBtn() {
        return mIsShowCloseBtn;
    }

    public abstract void setIsShowFailed(@Nullable Boolean isShowFailed);

    @Nullable
    public Boolean getIsShowFailed() {
        return mIsShowFailed;
    }

    @NonNull
    public static LayoutSuccessFailureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless the application set one through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSuccessFailureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.layout_success_failure and returns its binding; the
        // type argument fixes the result type.
        return ViewDataBinding.<LayoutSuccessFailureBinding>inflateInternal(inflater, R.layout.layout_success_failure, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSuccessFailureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached and the root element's layout
        // params are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSuccessFailureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with a null root and no attaching.
        return ViewDataBinding.<LayoutSuccessFailureBinding>inflateInternal(inflater, R.layout.layout_success_failure, null, false, component);
    }

    @NonNull
    public static LayoutSuccessFailureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutSuccessFailureBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding ViewDataBinding creates or finds for this view and layout id. The
        // cast requires the view to be the root of layout_success_failure.
        return (LayoutSuccessFailureBinding)bind(component, view, R.layout.layout_success_failure);
    }
}
