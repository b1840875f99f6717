/*
 * Holds typed references to a layout's app bar, circular progress indicator, frame container and
 * WebView, plus the bindable view model in mVm. The static inflate and bind overloads pass the
 * layout resource to ViewDataBinding and return the concrete subclass that implements setVm.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.xenditpayment.web.XenditWebViewModel;
import com.meldalin.android.view.CustomAppToolBar;

public abstract class ActivityXenditWebviewBinding extends ViewDataBinding {
  @Bindable
  protected XenditWebViewModel mVm;

  public final CustomAppToolBar includeAppbar;

  public final CircularProgressIndicator progressBar;

  public final FrameLayout rootView;

  public final WebView webViewXendit;

  /**
   * The views come already cast from the subclass; _localFieldCount is the number of observable
   * fields that subclass watches.
   */
  protected ActivityXenditWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomAppToolBar includeAppbar, CircularProgressIndicator progressBar, FrameLayout rootView,
      WebView webViewXendit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAppbar = includeAppbar;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.webViewXendit = webViewXendit;
  }

  public abstract void setVm(@Nullable XenditWebViewModel vm);

  @Nullable
  public XenditWebViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityXenditWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component; when attachToRoot is
    // true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXenditWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityXenditWebviewBinding>inflateInternal(inflater, R.layout.activity_xendit_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityXenditWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityXenditWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view.
    return ViewDataBinding.<ActivityXenditWebviewBinding>inflateInternal(inflater, R.layout.activity_xendit_webview, null, false, component);
  }

  public static ActivityXenditWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityXenditWebviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this same layout.
    return (ActivityXenditWebviewBinding)bind(component, view, R.layout.activity_xendit_webview);
  }
}
