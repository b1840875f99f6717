/*
 * Typed holder for the onboarding screen layout. It exposes eight views of
 * R.layout.activity_onboarding_main as final fields and holds two bindable variables: a Boolean
 * flag and an OnBoardingViewModel. Callers get an instance from the static inflate overloads,
 * which inflate the layout, or from bind, which wraps a view that is already inflated. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated ones. The setters are abstract, so a concrete subclass stores the values and applies
 * them; the getters here only read the stored fields.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.ui.onboarding.OnBoardingViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomIconButton;
import com.meldalin.android.view.customestoryview.view.SnappyStoryView;

public abstract class ActivityOnboardingMainBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final CustomAppToolBar includeAppbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SnappyStoryView snapCard;

  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final WebView webView;

  /**
   * Read by getIsShowWebView. No code in this class assigns it, so it starts as null.
   */
  @Bindable
  protected Boolean mIsShowWebView;

  @Bindable
  protected OnBoardingViewModel mVm;

  /**
   * Stores views that the caller has already resolved. _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observable local fields.
   */
  protected ActivityOnboardingMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIconButton btnBack,
      MaterialButton btnGetStarted,
      CustomAppToolBar includeAppbar,
      ProgressBar progressBar,
      FrameLayout rootView,
      SnappyStoryView snapCard,
      AppCompatTextView txtCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnGetStarted = btnGetStarted;
    this.includeAppbar = includeAppbar;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.snapCard = snapCard;
    this.txtCount = txtCount;
    this.webView = webView;
  }

  /**
   * Abstract: storing the flag and applying it to views is left to a subclass.
   */
  public abstract void setIsShowWebView(@Nullable Boolean isShowWebView);

  @Nullable
  public Boolean getIsShowWebView() {
    return mIsShowWebView;
  }

  public abstract void setVm(@Nullable OnBoardingViewModel vm);

  @Nullable
  public OnBoardingViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityOnboardingMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so this form always inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attaching, the caller must add the returned root view itself.
    return (ActivityOnboardingMainBinding)ViewDataBinding.<ActivityOnboardingMainBinding>inflateInternal(inflater, R.layout.activity_onboarding_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root. The returned
    // binding always wraps the inflated layout root.
    return (ActivityOnboardingMainBinding)ViewDataBinding.<ActivityOnboardingMainBinding>inflateInternal(inflater, R.layout.activity_onboarding_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOnboardingMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnboardingMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Maps an existing view to this binding type, using the activity_onboarding_main layout id to
    // choose it.
    return (ActivityOnboardingMainBinding)bind(bindingComponent, view, R.layout.activity_onboarding_main);
  }
}
