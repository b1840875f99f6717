/*
 * Declares typed references to the views of the activity_webview layout and a bindable
 * HelpViewModel, plus the static ways to create or wrap that layout. The views are a toolbar, a
 * progress bar, a frame, a story view, a web view and a start button. The constructor only stores
 * the views it is given. The abstract setVm leaves it to a subclass to decide how a new model
 * reaches them.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btnGetStarted;
    @NonNull
    public final com.meldalin.android.view.CustomAppToolBar includeAppbar;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.FrameLayout rootView;
    @NonNull
    public final com.meldalin.android.view.customestoryview.view.SnappyStoryView snapCard;
    @NonNull
    public final com.meldalin.android.view.AdvancedWebView webView;
    /**
     * Holds the model that setVm stores; getVm returns it unchanged, possibly null.
     */
    @Bindable
    protected com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel mVm;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, which sizes its observable tracking
     * from it.
     */
    protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.button.MaterialButton btnGetStarted
            , com.meldalin.android.view.CustomAppToolBar includeAppbar
            , android.widget.ProgressBar progressBar
            , android.widget.FrameLayout rootView
            , com.meldalin.android.view.customestoryview.view.SnappyStoryView snapCard
            , com.meldalin.android.view.AdvancedWebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGetStarted = btnGetStarted;
        this.includeAppbar = includeAppbar;
        this.progressBar = progressBar;
        this.rootView = rootView;
        this.snapCard = snapCard;
        this.webView = webView;
    }

    public abstract void setVm(@Nullable com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel Vm);

    @Nullable
    public com.meldalin.android.ui.main.menu.helpcenter.HelpViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates with the default component; when attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, com.meldalin.android.R.layout.activity_webview, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, using the given component.
     */
    @NonNull
    @Deprecated
    public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, com.meldalin.android.R.layout.activity_webview, null, false, component);
    }

    @NonNull
    public static ActivityWebviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view tree; the cast assumes it came from activity_webview.
     */
    @Deprecated
    public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityWebviewBinding)bind(component, view, com.meldalin.android.R.layout.activity_webview);
    }
}
