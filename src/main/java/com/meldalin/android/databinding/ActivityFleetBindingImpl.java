/*
 * Shows or hides the location prompt, the empty view and the fleet list, and wires the toolbar
 * back button to the view model. setIsLocationDisable and setVm each mark a dirty bit and schedule
 * a rebind. The empty-view and list visibilities come from two MutableLiveData read from the view
 * model; executeBindings registers them in observed slots 2 and 3, so each new value marks bit 0x4
 * or 0x8 through onFieldChange. Invalidation, pending checks, the lifecycle owner and execution
 * are forwarded to the two included bindings, but not to the separately bound fleet-code layout.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class ActivityFleetBindingImpl extends ActivityFleetBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the root at 0 with includes at 2 and 3, the toolbar at 1 and the list at 4 found
    // by tag, and the fleet-code view at 5 found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"include_enable_location", "layout_empty_fleet"},
            new int[] {2, 3},
            new int[] {R.layout.include_enable_location, R.layout.layout_empty_fleet});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutFleetCode, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // Callback Stubs
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivityFleetBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityFleetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observed slots: the two includes (0, 1) and the two LiveData (2, 3). The fleet-code
    // layout is bound only when its view exists, so that field is null if the view is absent.
    super(bindingComponent, root, 4
      , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
      , (com.meldalin.android.databinding.IncludeEnableLocationBinding) bindings[2]
      , (com.meldalin.android.databinding.LayoutEmptyFleetBinding) bindings[3]
      , (bindings[5] != null) ? LayoutFleetCodeBinding.bind((android.view.View) bindings[5]) : null
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
    this.includeAppbar.setTag(null);
    setContainedBinding(this.includeEnableLocation);
    setContainedBinding(this.layoutEmptyView);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rvFleetList.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
    // The callback is created before invalidateAll, so the first pass, which sets the back
    // listener under bit 0x40, already has it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x40 is in every mask below, so the first pass sets all three visibilities and the
        // back listener.
        mDirtyFlags = 0x40L;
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
    // Any id other than these two returns false and changes nothing.
    if (20 == variableId) {
      setIsLocationDisable((java.lang.Boolean) variable);
    }
    else if (85 == variableId) {
      setVm((com.meldalin.android.ui.main.menu.fleet.FleetViewModel) variable);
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
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isLocationDisable);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable com.meldalin.android.ui.main.menu.fleet.FleetViewModel Vm) {
    // A new view model sets 0x20, which is in masks 0x64 and 0x68, so both LiveData are re-read
    // and re-registered; the location flag's mask 0x50 is not affected.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // LiveData registered through updateLiveDataRegistration needs a lifecycle owner to deliver
    // updates; the includes receive the same owner.
    super.setLifecycleOwner(lifecycleOwner);
    includeEnableLocation.setLifecycleOwner(lifecycleOwner);
    layoutEmptyView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 2 and 3 fire when the registered LiveData emits, marking 0x4 or 0x8 for the next pass.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeEnableLocation((com.meldalin.android.databinding.IncludeEnableLocationBinding) object, fieldId);
      case 1 :
        return onChangeLayoutEmptyView((com.meldalin.android.databinding.LayoutEmptyFleetBinding) object, fieldId);
      case 2 :
        return onChangeVmIsVisibleEmptyView((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeVmIsVisibleFleetList((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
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
  private boolean onChangeVmIsVisibleEmptyView(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisibleEmptyView, int fieldId) {
    if (fieldId == com.meldalin.android.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsVisibleFleetList(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsVisibleFleetList, int fieldId) {
    if (fieldId == com.meldalin.android.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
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
    com.meldalin.android.ui.main.menu.fleet.FleetViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisibleEmptyView = null;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsVisibleFleetList = null;
    int vmIsVisibleEmptyViewViewVISIBLEViewGONE = 0;
    int vmIsVisibleFleetListViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x50L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isLocationDisable)
        isLocationDisableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLocationDisable);
        // read isLocationDisable ? View.VISIBLE : View.GONE
        isLocationDisableViewVISIBLEViewGONE = ((isLocationDisableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Mask 0x64 is full rebind 0x40 plus vm 0x20 plus LiveData 0x4. With vm null the LiveData
    // stays null, getValue is skipped and the empty view becomes GONE; a value of true makes it
    // VISIBLE.
    if ((dirtyFlags & 0x64L) != 0) {

        if (vm != null) {
            // read vm.isVisibleEmptyView
            vmIsVisibleEmptyView = vm.isVisibleEmptyView();
        }
        // Registration runs on every pass through this block, so a swapped view model's LiveData
        // takes over slot 2 from the previous one.
        updateLiveDataRegistration(2, vmIsVisibleEmptyView);
        // read vm.isVisibleEmptyView.getValue() ? View.VISIBLE : View.GONE
        vmIsVisibleEmptyViewViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleEmptyView != null ? vmIsVisibleEmptyView.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x68L) != 0) {

        if (vm != null) {
            // read vm.isVisibleFleetList
            vmIsVisibleFleetList = vm.isVisibleFleetList();
        }
        updateLiveDataRegistration(3, vmIsVisibleFleetList);
        // read vm.isVisibleFleetList.getValue() ? View.VISIBLE : View.GONE
        vmIsVisibleFleetListViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(vmIsVisibleFleetList != null ? vmIsVisibleFleetList.getValue() : null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Set only on a full rebind, because the callback reads mVm at click time, so a later setVm
    // needs no re-wiring.
    if ((dirtyFlags & 0x40L) != 0) {
        // api target 1

        this.includeAppbar.onBackClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x50L) != 0) {

        this.includeEnableLocation.getRoot().setVisibility(isLocationDisableViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        this.layoutEmptyView.getRoot().setVisibility(vmIsVisibleEmptyViewViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        this.rvFleetList.setVisibility(vmIsVisibleFleetListViewVISIBLEViewGONE);
    }
    // Included bindings execute after this layout's own views have been updated.
    executeBindingsOn(includeEnableLocation);
    executeBindingsOn(layoutEmptyView);
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm != null
    boolean vmJavaLangObjectNull = false;
    // vm
    com.meldalin.android.ui.main.menu.fleet.FleetViewModel vm = mVm;

    // sourceId is not checked because 1 is the only callback id created here; with no view model
    // the click does nothing.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {
        vm.onBackPressed();
    }
  }
  // dirty bits: 0x1 includeEnableLocation, 0x2 layoutEmptyView, 0x4 vm.isVisibleEmptyView, 0x8 vm.isVisibleFleetList, 0x10 isLocationDisable, 0x20 vm, 0x40 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
