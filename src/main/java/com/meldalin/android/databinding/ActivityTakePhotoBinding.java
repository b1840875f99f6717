/*
 * Holds typed references to the views of the activity_take_photo layout, along with a bindable
 * TakePhotoViewModel. The views include a CameraX PreviewView, a flash ToggleButton, a capture
 * MaterialButton, an overlay image, a back image, two text views and the layout helpers Guideline
 * and Space. All view references are final and set once in the constructor, while mVm is exchanged
 * only through the abstract setVm. Static inflate overloads create the layout, and bind attaches
 * to one already inflated. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the component-taking ones pass
 * R.layout.activity_take_photo to ViewDataBinding, which builds the concrete subclass.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.takephoto.TakePhotoViewModel;

public abstract class ActivityTakePhotoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final MaterialButton buttonTakePhoto;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView imgScannerOverlay;

  /**
   * A plain RelativeLayout rather than a nested binding, so the views inside it are not exposed as
   * fields here.
   */
  @NonNull
  public final RelativeLayout includeAppbar;

  @NonNull
  public final Space layoutSpace;

  /**
   * The binding only exposes this view; it does not connect any camera to it.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ToggleButton toggleFlashLight;

  @NonNull
  public final MaterialTextView txtDescriptionMessage;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Read by getVm and assigned by the subclass's setVm.
   */
  @Bindable
  protected TakePhotoViewModel mVm;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the subclass tracks.
   */
  protected ActivityTakePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btnBack, MaterialButton buttonTakePhoto, Guideline guideline1,
      AppCompatImageView imgScannerOverlay, RelativeLayout includeAppbar, Space layoutSpace,
      PreviewView previewView, ToggleButton toggleFlashLight,
      MaterialTextView txtDescriptionMessage, AppCompatTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.buttonTakePhoto = buttonTakePhoto;
    this.guideline1 = guideline1;
    this.imgScannerOverlay = imgScannerOverlay;
    this.includeAppbar = includeAppbar;
    this.layoutSpace = layoutSpace;
    this.previewView = previewView;
    this.toggleFlashLight = toggleFlashLight;
    this.txtDescriptionMessage = txtDescriptionMessage;
    this.txtTitle = txtTitle;
  }

  public abstract void setVm(@Nullable TakePhotoViewModel vm);

  @Nullable
  public TakePhotoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules, and a null root gives no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy.
    return ViewDataBinding.<ActivityTakePhotoBinding>inflateInternal(inflater, R.layout.activity_take_photo, null, false, component);
  }

  public static ActivityTakePhotoBinding bind(@NonNull View view) {
    // Does not inflate; the view must be the root of an already inflated activity_take_photo
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTakePhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found or created for this view belonging to
    // activity_take_photo.
    return (ActivityTakePhotoBinding)bind(component, view, R.layout.activity_take_photo);
  }
}
