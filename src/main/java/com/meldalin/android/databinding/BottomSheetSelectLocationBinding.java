/*
 * Declares the data-binding surface of the select-location bottom sheet: public references to its
 * views plus a bindable view model held in mVm. The static inflate and bind methods delegate to
 * ViewDataBinding, which resolves the binding class for this layout id and supplies the views
 * through the protected constructor. Overloads without a component argument pass DataBindingUtil's
 * default component. The overloads that take an explicit component are deprecated.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.keepvehicle.selectlocation.SelectLocationViewModel;
import com.meldalin.android.view.CustomScrollView;

public abstract class BottomSheetSelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final RecyclerView rvNearLocationList;

  @NonNull
  public final CustomScrollView scrollLocation;

  @NonNull
  public final MaterialTextView txtNearLocation;

  @NonNull
  public final MaterialTextView txtPaymentMethod;

  @NonNull
  public final View viewSlider;

  /**
   * Only setVm assigns this; getVm returns it unchanged, and it is null until a model is set.
   */
  @Bindable
  protected SelectLocationViewModel mVm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks. The
   * view arguments arrive already resolved and are stored as final fields.
   */
  protected BottomSheetSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout bottomSheet, AppCompatImageView imgClose, FragmentContainerView map,
      RecyclerView rvNearLocationList, CustomScrollView scrollLocation,
      MaterialTextView txtNearLocation, MaterialTextView txtPaymentMethod, View viewSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.imgClose = imgClose;
    this.map = map;
    this.rvNearLocationList = rvNearLocationList;
    this.scrollLocation = scrollLocation;
    this.txtNearLocation = txtNearLocation;
    this.txtPaymentMethod = txtPaymentMethod;
    this.viewSlider = viewSlider;
  }

  /**
   * Abstract, so the concrete binding decides what storing a new model also does.
   */
  public abstract void setVm(@Nullable SelectLocationViewModel vm);

  @Nullable
  public SelectLocationViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static BottomSheetSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root using the default binding component. As with any inflate, attachToRoot
    // decides whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the select-location layout and returns the binding that data
    // binding associates with it.
    return ViewDataBinding.<BottomSheetSelectLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_location, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSelectLocationBinding>inflateInternal(inflater, R.layout.bottom_sheet_select_location, null, false, component);
  }

  @NonNull
  public static BottomSheetSelectLocationBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSelectLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id; the view must come from the
    // select-location layout.
    return (BottomSheetSelectLocationBinding)bind(component, view, R.layout.bottom_sheet_select_location);
  }
}
