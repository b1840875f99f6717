/*
 * Gives typed access to the views of the activity_preride_safety layout and holds its two bindable
 * variables: a PreRideSafetyViewModel and a display string. Callers get an instance through
 * inflate or bind, which pass this layout id to ViewDataBinding. The subclass that ViewDataBinding
 * creates fills the view fields and implements the abstract setters. The getters here only return
 * the stored values, which may be null.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.drinkdrive.preridesafety.PreRideSafetyViewModel;
import com.meldalin.android.view.CustomAppToolBar;

@SuppressWarnings("unchecked")
public abstract class ActivityPrerideSafetyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContinue;

  @NonNull
  public final MaterialCheckBox chkBoxUrl;

  @NonNull
  public final CustomAppToolBar includeAppbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  /**
   * Stored by setVm in the subclass and read by its click handlers at the moment of each click.
   */
  @Bindable
  protected PreRideSafetyViewModel mVm;

  /**
   * Written into chkBoxUrl on the next binding pass after it is set; null is accepted.
   */
  @Bindable
  protected String mDisplayText;

  /**
   * Receives views that the subclass has already located; the subclass passes 0 for
   * _localFieldCount, and the value goes straight to ViewDataBinding.
   */
  protected ActivityPrerideSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContinue, MaterialCheckBox chkBoxUrl, CustomAppToolBar includeAppbar,
      ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.chkBoxUrl = chkBoxUrl;
    this.includeAppbar = includeAppbar;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  public abstract void setVm(@Nullable PreRideSafetyViewModel vm);

  @Nullable
  public PreRideSafetyViewModel getVm() {
    return mVm;
  }

  public abstract void setDisplayText(@Nullable String displayText);

  @Nullable
  public String getDisplayText() {
    return mDisplayText;
  }

  @NonNull
  public static ActivityPrerideSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; as with LayoutInflater, a false attachToRoot means
    // root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrerideSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPrerideSafetyBinding>inflateInternal(inflater, R.layout.activity_preride_safety, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrerideSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPrerideSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and carries no parent layout
    // params.
    return ViewDataBinding.<ActivityPrerideSafetyBinding>inflateInternal(inflater, R.layout.activity_preride_safety, null, false, component);
  }

  public static ActivityPrerideSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrerideSafetyBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view hierarchy already inflated from activity_preride_safety; the cast relies on
    // the view matching that layout.
    return (ActivityPrerideSafetyBinding)bind(component, view, R.layout.activity_preride_safety);
  }
}
