/*
 * Holds typed references to the views of the include_home layout and the MainViewModel bound to
 * it, so callers get one handle for the whole screen section. The static inflate and bind methods
 * are the entry points: the overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call ViewDataBinding's inflateInternal
 * or bind with R.layout.include_home. IncludeHomeBindingImpl passes each view to the protected
 * constructor and implements setVm, while getVm only reads the mVm field that setVm writes.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.MainViewModel;
import com.meldalin.android.view.CustomSocialButton;

/**
 * Abstract so that view lookup and data updates live in the subclass, while this class fixes the
 * public surface of view fields, vm accessors and factories.
 */
public abstract class IncludeHomeBinding extends ViewDataBinding {
  @NonNull
  public final CustomSocialButton btnFacebook;

  @NonNull
  public final MaterialButton btnGetStarted;

  @NonNull
  public final CustomSocialButton btnInstagram;

  @NonNull
  public final AppCompatImageView btnSummary;

  @NonNull
  public final CustomSocialButton btnTwitter;

  @NonNull
  public final ConstraintLayout cnsProfile;

  @NonNull
  public final ConstraintLayout constraintProfile;

  @NonNull
  public final AppCompatImageView imgFlag;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final SimpleDraweeView imgProfile;

  @NonNull
  public final AppCompatImageView imgTotalDistance;

  @NonNull
  public final AppCompatImageView imgTotalNumberOfRide;

  @NonNull
  public final AppCompatImageView imgWarning;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ConstraintLayout lnrErrorDialog;

  @NonNull
  public final LinearLayoutCompat lnrPower;

  @NonNull
  public final LinearLayoutCompat lnrSocial;

  @NonNull
  public final LinearLayoutCompat lnrTop;

  @NonNull
  public final RecyclerView rcvMenu;

  @NonNull
  public final AppCompatTextView txtCountryName;

  @NonNull
  public final AppCompatTextView txtDistance;

  @NonNull
  public final AppCompatTextView txtEditProfile;

  @NonNull
  public final AppCompatTextView txtJourney;

  @NonNull
  public final AppCompatTextView txtMsgEmailAddress;

  @NonNull
  public final AppCompatTextView txtPoweredBy;

  @NonNull
  public final AppCompatTextView txtSavedTree;

  @NonNull
  public final AppCompatTextView txtVersion;

  @Bindable
  protected MainViewModel mVm;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable objects the binding
   * tracks; IncludeHomeBindingImpl passes 4, one for each LiveData the layout reads.
   */
  protected IncludeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSocialButton btnFacebook, MaterialButton btnGetStarted, CustomSocialButton btnInstagram,
      AppCompatImageView btnSummary, CustomSocialButton btnTwitter, ConstraintLayout cnsProfile,
      ConstraintLayout constraintProfile, AppCompatImageView imgFlag, AppCompatImageView imgLogo,
      SimpleDraweeView imgProfile, AppCompatImageView imgTotalDistance,
      AppCompatImageView imgTotalNumberOfRide, AppCompatImageView imgWarning,
      LinearLayoutCompat linearLayoutCompat, ConstraintLayout lnrErrorDialog,
      LinearLayoutCompat lnrPower, LinearLayoutCompat lnrSocial, LinearLayoutCompat lnrTop,
      RecyclerView rcvMenu, AppCompatTextView txtCountryName, AppCompatTextView txtDistance,
      AppCompatTextView txtEditProfile, AppCompatTextView txtJourney,
      AppCompatTextView txtMsgEmailAddress, AppCompatTextView txtPoweredBy,
      AppCompatTextView txtSavedTree, AppCompatTextView txtVersion) {
    // Hands the component, root view and observed-field count to ViewDataBinding before the view
    // references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnGetStarted = btnGetStarted;
    this.btnInstagram = btnInstagram;
    this.btnSummary = btnSummary;
    this.btnTwitter = btnTwitter;
    this.cnsProfile = cnsProfile;
    this.constraintProfile = constraintProfile;
    this.imgFlag = imgFlag;
    this.imgLogo = imgLogo;
    this.imgProfile = imgProfile;
    this.imgTotalDistance = imgTotalDistance;
    this.imgTotalNumberOfRide = imgTotalNumberOfRide;
    this.imgWarning = imgWarning;
    this.linearLayoutCompat = linearLayoutCompat;
    this.lnrErrorDialog = lnrErrorDialog;
    this.lnrPower = lnrPower;
    this.lnrSocial = lnrSocial;
    this.lnrTop = lnrTop;
    this.rcvMenu = rcvMenu;
    this.txtCountryName = txtCountryName;
    this.txtDistance = txtDistance;
    this.txtEditProfile = txtEditProfile;
    this.txtJourney = txtJourney;
    this.txtMsgEmailAddress = txtMsgEmailAddress;
    this.txtPoweredBy = txtPoweredBy;
    this.txtSavedTree = txtSavedTree;
    this.txtVersion = txtVersion;
  }

  /**
   * The subclass implementation also marks the binding dirty and requests a rebind, so writing mVm
   * directly would leave the views stale.
   */
  public abstract void setVm(@Nullable MainViewModel vm);

  /**
   * Returns the last value given to setVm, or null if none was set.
   */
  @Nullable
  public MainViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated tree is
   * added to root.
   */
  @NonNull
  public static IncludeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.include_home and returns the binding created for that
    // layout.
    return ViewDataBinding.<IncludeHomeBinding>inflateInternal(inflater, R.layout.include_home, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached and not added to any container.
   */
  @NonNull
  public static IncludeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null as root with attachToRoot false leaves the new tree unattached.
    return ViewDataBinding.<IncludeHomeBinding>inflateInternal(inflater, R.layout.include_home, null, false, component);
  }

  /**
   * For a view tree already inflated from include_home; uses the default component.
   */
  @NonNull
  public static IncludeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id and returns a general ViewDataBinding, hence
    // the cast.
    return (IncludeHomeBinding)bind(component, view, R.layout.include_home);
  }
}
