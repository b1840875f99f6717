package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityFleetBindingImpl extends ActivityFleetBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"include_enable_location", "layout_empty_fleet"},
            new int[] {1, 2},
            new int[] {R.layout.include_enable_location, R.layout.layout_empty_fleet});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutFleetCode, 3);
    sViewsWithIds.put(R.id.rvFleetList, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityFleetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityFleetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
      , (com.meldalin.android.databinding.IncludeEnableLocationBinding) bindings[1]
      , (com.meldalin.android.databinding.LayoutEmptyFleetBinding) bindings[2]
      , (bindings[3] != null) ? LayoutFleetCodeBinding.bind((android.view.View) bindings[3]) : null
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
    setContainedBinding(this.includeEnableLocation);
    setContainedBinding(this.layoutEmptyView);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    includeEnableLocation.invalidateAll();
    layoutEmptyView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeEnableLocation.hasPendingBindings()) {
        return true;
    }
    if (layoutEmptyView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (20 == variableId) {
      setIsLocationDisable((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setIsLocationDisable(@Nullable java.lang.Boolean IsLocationDisable) {
    this.mIsLocationDisable = IsLocationDisable;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isLocationDisable);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeEnableLocation.setLifecycleOwner(lifecycleOwner);
    layoutEmptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeEnableLocation((com.meldalin.android.databinding.IncludeEnableLocationBinding) object, fieldId);
      case 1 :
        return onChangeLayoutEmptyView((com.meldalin.android.databinding.LayoutEmptyFleetBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeEnableLocation(IncludeEnableLocationBinding IncludeEnableLocation, int fieldId) {
    if (fieldId == com.meldalin.android.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLayoutEmptyView(LayoutEmptyFleetBinding LayoutEmptyView, int fieldId) {
    if (fieldId == com.meldalin.android.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isLocationDisable = mIsLocationDisable;
    boolean isLocationDisableSafeUnbox = false;
    int isLocationDisableViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0xcL) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isLocationDisable)
        isLocationDisableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLocationDisable);
        // read isLocationDisable ? View.VISIBLE : View.GONE
        isLocationDisableViewVISIBLEViewGONE = ((isLocationDisableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.includeEnableLocation.getRoot().setVisibility(isLocationDisableViewVISIBLEViewGONE);
    }
    executeBindingsOn(includeEnableLocation);
    executeBindingsOn(layoutEmptyView);
  }
  // dirty bits: 0x1 includeEnableLocation, 0x2 layoutEmptyView, 0x4 isLocationDisable, 0x8 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
