/*
 * Gives typed access to the views of the activity_preview_ride_image layout: two buttons, two
 * images, a guideline, a spacer, a text view and the app bar. It also holds three bindable
 * variables: a TakePhotoViewModel and two Boolean flags. Instances come from inflate or bind with
 * this layout id. The subclass created by ViewDataBinding assigns the view fields and implements
 * the setters, and the getters here return the stored values, which may be null.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.takephoto.TakePhotoViewModel;
import com.meldalin.android.view.CustomAppToolBar;

@SuppressWarnings("unchecked")
public abstract class ActivityPreviewRideImageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonRetake;

  @NonNull
  public final MaterialButton buttonSharePhoto;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final AppCompatImageView imgBorder;

  @NonNull
  public final AppCompatImageView imgPreview;

  @NonNull
  public final CustomAppToolBar includeAppbar;

  @NonNull
  public final Space layoutSpace;

  @NonNull
  public final MaterialTextView txtDescriptionMessage;

  /**
   * Read by the subclass's click handlers at the moment of each click, so a null here makes those
   * clicks do nothing.
   */
  @Bindable
  protected TakePhotoViewModel mVm;

  /**
   * Boxed, so it can be null as well as true or false; the subclass setter only stores it.
   */
  @Bindable
  protected Boolean mIsShowCameraView;

  /**
   * A nullable Boolean that the subclass setter stores without scheduling a rebind.
   */
  @Bindable
  protected Boolean mIsHideTakePhotoBtn;

  /**
   * The subclass resolves every view reference before this runs; these fields are final and are
   * never reassigned.
   */
  protected ActivityPreviewRideImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonRetake, MaterialButton buttonSharePhoto,
      Guideline guideline1, AppCompatImageView imgBorder, AppCompatImageView imgPreview,
      CustomAppToolBar includeAppbar, Space layoutSpace, MaterialTextView txtDescriptionMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonRetake = buttonRetake;
    this.buttonSharePhoto = buttonSharePhoto;
    this.guideline1 = guideline1;
    this.imgBorder = imgBorder;
    this.imgPreview = imgPreview;
    this.includeAppbar = includeAppbar;
    this.layoutSpace = layoutSpace;
    this.txtDescriptionMessage = txtDescriptionMessage;
  }

  public abstract void setVm(@Nullable TakePhotoViewModel vm);

  @Nullable
  public TakePhotoViewModel getVm() {
    return mVm;
  }

  public abstract void setIsShowCameraView(@Nullable Boolean isShowCameraView);

  @Nullable
  public Boolean getIsShowCameraView() {
    return mIsShowCameraView;
  }

  public abstract void setIsHideTakePhotoBtn(@Nullable Boolean isHideTakePhotoBtn);

  @Nullable
  public Boolean getIsHideTakePhotoBtn() {
    return mIsHideTakePhotoBtn;
  }

  @NonNull
  public static ActivityPreviewRideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when attachToRoot is true, the inflated root is added
    // to root, following LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewRideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewRideImageBinding>inflateInternal(inflater, R.layout.activity_preview_ride_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreviewRideImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewRideImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root gets no parent layout params and stays detached.
    return ViewDataBinding.<ActivityPreviewRideImageBinding>inflateInternal(inflater, R.layout.activity_preview_ride_image, null, false, component);
  }

  public static ActivityPreviewRideImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreviewRideImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from activity_preview_ride_image; the cast relies on the view
    // matching that layout.
    return (ActivityPreviewRideImageBinding)bind(component, view, R.layout.activity_preview_ride_image);
  }
}
