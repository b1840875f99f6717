/*
 * Holds typed references to the views of the scan-ride layout, among them a camera PreviewView and
 * a vehicle-id input, plus the ScanRideViewModel it shows. The static inflate and bind overloads
 * all end in the four-argument inflate or the two-argument bind. These hand
 * R.layout.activity_scan_ride to the data binding library, which creates the concrete subclass
 * that fills these fields. setVm is left to that subclass, and getVm returns whatever it stored,
 * or null.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.scanride.ScanRideViewModel;
import com.meldalin.android.view.CustomEditTextWithLabel;

public abstract class ActivityScanRideBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnUnlock;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgFlash;

  @NonNull
  public final AppCompatImageView imgKeyboard;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final MaterialTextView materialTextView3;

  @NonNull
  public final MaterialTextView materialTextView4;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final LinearLayoutCompat scrollScanner;

  @NonNull
  public final CustomEditTextWithLabel txtInputVehicleId;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewScanner;

  @Bindable
  protected ScanRideViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks. The
   * views arrive already looked up and are assigned once.
   */
  protected ActivityScanRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnUnlock, AppCompatImageView imgBack, AppCompatImageView imgFlash,
      AppCompatImageView imgKeyboard, MaterialTextView materialTextView,
      MaterialTextView materialTextView3, MaterialTextView materialTextView4,
      PreviewView previewView, LinearLayoutCompat scrollScanner,
      CustomEditTextWithLabel txtInputVehicleId, View viewScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlock = btnUnlock;
    this.imgBack = imgBack;
    this.imgFlash = imgFlash;
    this.imgKeyboard = imgKeyboard;
    this.materialTextView = materialTextView;
    this.materialTextView3 = materialTextView3;
    this.materialTextView4 = materialTextView4;
    this.previewView = previewView;
    this.scrollScanner = scrollScanner;
    this.txtInputVehicleId = txtInputVehicleId;
    this.viewScanner = viewScanner;
  }

  /**
   * Implementations store vm in mVm and schedule a rebind. Passing null detaches the model.
   */
  public abstract void setVm(@Nullable ScanRideViewModel vm);

  @Nullable
  public ScanRideViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityScanRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, optionally under root, and returns the binding for the
    // new root view.
    return ViewDataBinding.<ActivityScanRideBinding>inflateInternal(inflater, R.layout.activity_scan_ride, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScanRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityScanRideBinding>inflateInternal(inflater, R.layout.activity_scan_ride, null, false, component);
  }

  @NonNull
  public static ActivityScanRideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanRideBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that is already inflated. The cast assumes the view
    // came from this layout.
    return (ActivityScanRideBinding)bind(component, view, R.layout.activity_scan_ride);
  }
}
