/*
 * Gives typed access to the views of the activity_social layout and to a bindable SocialViewModel,
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument forwards to its component-taking overload
 * with DataBindingUtil.getDefaultComponent(). That overload hands R.layout.activity_social to
 * ViewDataBinding, which builds the concrete subclass. The view fields are assigned once in the
 * constructor and never change afterwards. Only mVm varies, and only through the abstract setVm
 * that the subclass implements.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.meldalin.android.R;
import com.meldalin.android.ui.sociallogin.SocialViewModel;
import com.meldalin.android.view.CustomEditTextWithLabel;
import com.meldalin.android.view.CustomIconButton;

/**
 * Abstract so that the layout-specific subclass supplies setVm and the binding pass. The
 * constructor is protected, so callers obtain instances only through inflate or bind.
 */
public abstract class ActivitySocialBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;

  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final CardView btnFaceBookLogin;

  @NonNull
  public final CardView btnGoogleLogin;

  @NonNull
  public final MaterialCheckBox chkBoxUrl;

  @NonNull
  public final LinearLayoutCompat lnrGetStarted;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView txtHaveAccount;

  @NonNull
  public final CustomEditTextWithLabel txtInputEmail;

  @NonNull
  public final AppCompatTextView txtUseEmailAddress;

  @NonNull
  public final AppCompatTextView txtVerification;

  @Bindable
  protected SocialViewModel mVm;

  /**
   * Receives views the subclass has already located. _localFieldCount tells the base class how
   * many observable local fields the subclass tracks.
   */
  protected ActivitySocialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIconButton btnBack, MaterialButton btnContinue, CardView btnFaceBookLogin,
      CardView btnGoogleLogin, MaterialCheckBox chkBoxUrl, LinearLayoutCompat lnrGetStarted,
      ScrollView scrollView, AppCompatTextView txtHaveAccount,
      CustomEditTextWithLabel txtInputEmail, AppCompatTextView txtUseEmailAddress,
      AppCompatTextView txtVerification) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnContinue = btnContinue;
    this.btnFaceBookLogin = btnFaceBookLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.chkBoxUrl = chkBoxUrl;
    this.lnrGetStarted = lnrGetStarted;
    this.scrollView = scrollView;
    this.txtHaveAccount = txtHaveAccount;
    this.txtInputEmail = txtInputEmail;
    this.txtUseEmailAddress = txtUseEmailAddress;
    this.txtVerification = txtVerification;
  }

  public abstract void setVm(@Nullable SocialViewModel vm);

  @Nullable
  public SocialViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root.
    // root may be null, in which case no parent supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Lets the caller pass an explicit binding component instead of the default one.
    return ViewDataBinding.<ActivitySocialBinding>inflateInternal(inflater, R.layout.activity_social, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return ViewDataBinding.<ActivitySocialBinding>inflateInternal(inflater, R.layout.activity_social, null, false, component);
  }

  public static ActivitySocialBinding bind(@NonNull View view) {
    // Does not inflate anything; the view must be the root of an already inflated activity_social
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySocialBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found or created for this view belonging to activity_social.
    return (ActivitySocialBinding)bind(component, view, R.layout.activity_social);
  }
}
