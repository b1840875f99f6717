/*
 * Turns five nullable Boolean flags into VISIBLE or GONE on five views of the end-ride screen. It
 * also forwards invalidation, pending checks, the lifecycle owner and execution to two included
 * layouts. Each flag setter stores its value, ORs its own bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, computes every
 * affected visibility first and then applies them, so a flag is re-read only when its bit or the
 * full-rebind bit 0x100 is set. Changes inside the included bindings arrive through onFieldChange
 * and mark only bits 0x1 or 0x2.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityEndRideBindingImpl extends ActivityEndRideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Fourteen slots in total: index 0 is the root, its two includes sit at indices 5 and 6, the
    // ids below fill 7 to 13, and indices 1 to 4 are views located by their binding tags rather
    // than by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
            new String[] {"home_bottom_endride", "start_ride_animation"},
            new int[] {5, 6},
            new int[] {R.layout.home_bottom_endride, R.layout.start_ride_animation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgParkWarning, 7);
    sViewsWithIds.put(R.id.llEndRide, 8);
    sViewsWithIds.put(R.id.llEndRideBottomLayout, 9);
    sViewsWithIds.put(R.id.lnrEndRideAnim, 10);
    sViewsWithIds.put(R.id.map, 11);
    sViewsWithIds.put(R.id.txtParkWarningMessage, 12);
    sViewsWithIds.put(R.id.txtParkWarningSubMessage, 13);
  }

  public ActivityEndRideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and returns the 14-slot array that the private constructor
    // unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityEndRideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the count of observed local fields, matching the two cases handled in
    // onFieldChange.
    super(bindingComponent, root, 2
      , (com.meldalin.android.view.CustomSwipeButton) bindings[1]
      , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (com.meldalin.android.databinding.HomeBottomEndrideBinding) bindings[5]
      , (com.meldalin.android.databinding.StartRideAnimationBinding) bindings[6]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
      , (androidx.fragment.app.FragmentContainerView) bindings[11]
      , (android.widget.ToggleButton) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      , (com.google.android.material.textview.MaterialTextView) bindings[13]
      );
    // Registering the includes as contained bindings ties them to this binding's rebind cycle.
    setContainedBinding(this.includeBottom);
    setContainedBinding(this.includeStartRide);
    // Clears the tags that marked these views for lookup, now that each one is held in a field.
    this.btnEndRide.setTag(null);
    this.drawer.setTag(null);
    this.llParkingWarning.setTag(null);
    this.togglePlay.setTag(null);
    this.txtEndRide.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with just the full-rebind bit, so the first
    // executeBindings sets every visibility.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, because any pending single bit is covered by 0x100,
        // which every visibility mask in executeBindings includes.
        mDirtyFlags = 0x100L;
    }
    includeBottom.invalidateAll();
    includeStartRide.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include counts as pending here, so anything waiting on this binding
    // also waits for its children.
    if (includeBottom.hasPendingBindings()) {
        return true;
    }
    if (includeStartRide.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id changes nothing and returns false, telling the caller the variable does not
    // belong to this layout.
    boolean variableSet = true;
    if (85 == variableId) {
      setVm((com.meldalin.android.ui.endride.EndRideViewModel) variable);
    }
    else if (61 == variableId) {
      setIsShowPauseButton((Boolean) variable);
    }
    else if (56 == variableId) {
      setIsShowLiveRideSheet((Boolean) variable);
    }
    else if (45 == variableId) {
      setIsShowEndRideButton((Boolean) variable);
    }
    else if (46 == variableId) {
      setIsShowEndRideButtonLabel((Boolean) variable);
    }
    else if (60 == variableId) {
      setIsShowParkingRequiredWarning((Boolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVm(@Nullable com.meldalin.android.ui.endride.EndRideViewModel Vm) {
    // Only stores the value: no dirty bit is set and no rebind is requested, because
    // executeBindings never reads the view model.
    this.mVm = Vm;
  }
  @Override
  public void setIsShowPauseButton(@Nullable Boolean IsShowPauseButton) {
    // Same pattern for all five flags: store the value, mark the flag's bit under the lock, notify
    // observers of this property, then schedule a rebind. Two calls before the rebind runs set the
    // same bit twice, so only the last value is applied.
    this.mIsShowPauseButton = IsShowPauseButton;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isShowPauseButton);
    super.requestRebind();
  }
  @Override
  public void setIsShowLiveRideSheet(@Nullable Boolean IsShowLiveRideSheet) {
    this.mIsShowLiveRideSheet = IsShowLiveRideSheet;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isShowLiveRideSheet);
    super.requestRebind();
  }
  @Override
  public void setIsShowEndRideButton(@Nullable Boolean IsShowEndRideButton) {
    this.mIsShowEndRideButton = IsShowEndRideButton;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isShowEndRideButton);
    super.requestRebind();
  }
  @Override
  public void setIsShowEndRideButtonLabel(@Nullable Boolean IsShowEndRideButtonLabel) {
    this.mIsShowEndRideButtonLabel = IsShowEndRideButtonLabel;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isShowEndRideButtonLabel);
    super.requestRebind();
  }
  @Override
  public void setIsShowParkingRequiredWarning(@Nullable Boolean IsShowParkingRequiredWarning) {
    this.mIsShowParkingRequiredWarning = IsShowParkingRequiredWarning;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isShowParkingRequiredWarning);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // The owner is pushed down so that LiveData observed inside the included layouts follows the
    // same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    includeBottom.setLifecycleOwner(lifecycleOwner);
    includeStartRide.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number under which each include was registered; 0 and 1 are the
    // only slots, and any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeBottom((com.meldalin.android.databinding.HomeBottomEndrideBinding) object, fieldId);
      case 1 :
        return onChangeIncludeStartRide((com.meldalin.android.databinding.StartRideAnimationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeBottom(HomeBottomEndrideBinding IncludeBottom, int fieldId) {
    // Only the whole-object change id marks the bit; a change to a single property of the include
    // returns false and leaves this binding clean.
    if (fieldId == com.meldalin.android.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeStartRide(StartRideAnimationBinding IncludeStartRide, int fieldId) {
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
      // Snapshot and reset happen in one locked step, so a setter racing with this pass sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isShowPauseButton = mIsShowPauseButton;
    Boolean isShowLiveRideSheet = mIsShowLiveRideSheet;
    Boolean isShowEndRideButton = mIsShowEndRideButton;
    Boolean isShowEndRideButtonLabel = mIsShowEndRideButtonLabel;
    Boolean isShowParkingRequiredWarning = mIsShowParkingRequiredWarning;
    boolean isShowPauseButtonSafeUnbox = false;
    int isShowPauseButtonViewVISIBLEViewGONE = 0;
    boolean isShowLiveRideSheetSafeUnbox = false;
    int isShowLiveRideSheetViewVISIBLEViewGONE = 0;
    boolean isShowEndRideButtonSafeUnbox = false;
    int isShowEndRideButtonViewVISIBLEViewGONE = 0;
    boolean isShowEndRideButtonLabelSafeUnbox = false;
    int isShowEndRideButtonLabelViewVISIBLEViewGONE = 0;
    boolean isShowParkingRequiredWarningSafeUnbox = false;
    int isShowParkingRequiredWarningViewVISIBLEViewGONE = 0;

    // Mask 0x108 is the pause-button bit 0x8 plus full rebind 0x100. After
    // setIsShowPauseButton(true) only this block and its matching apply block run, giving VISIBLE;
    // a null flag unboxes to false and gives GONE.
    if ((dirtyFlags & 0x108L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowPauseButton)
        isShowPauseButtonSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowPauseButton);
        // read isShowPauseButton ? View.VISIBLE : View.GONE
        isShowPauseButtonViewVISIBLEViewGONE = ((isShowPauseButtonSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x110L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowLiveRideSheet)
        isShowLiveRideSheetSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowLiveRideSheet);
        // read isShowLiveRideSheet ? View.VISIBLE : View.GONE
        isShowLiveRideSheetViewVISIBLEViewGONE = ((isShowLiveRideSheetSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x120L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowEndRideButton)
        isShowEndRideButtonSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowEndRideButton);
        // read isShowEndRideButton ? View.VISIBLE : View.GONE
        isShowEndRideButtonViewVISIBLEViewGONE = ((isShowEndRideButtonSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x140L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowEndRideButtonLabel)
        isShowEndRideButtonLabelSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowEndRideButtonLabel);
        // read isShowEndRideButtonLabel ? View.VISIBLE : View.GONE
        isShowEndRideButtonLabelViewVISIBLEViewGONE = ((isShowEndRideButtonLabelSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x180L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowParkingRequiredWarning)
        isShowParkingRequiredWarningSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowParkingRequiredWarning);
        // read isShowParkingRequiredWarning ? View.VISIBLE : View.GONE
        isShowParkingRequiredWarningViewVISIBLEViewGONE = ((isShowParkingRequiredWarningSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Each view is touched only under the same mask used to compute its value, so a view whose
    // flag did not change keeps its current visibility.
    if ((dirtyFlags & 0x108L) != 0) {

        this.togglePlay.setVisibility(isShowPauseButtonViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x110L) != 0) {

        // The live-ride flag hides the whole included layout through its root view rather than a
        // single child.
        this.includeBottom.getRoot().setVisibility(isShowLiveRideSheetViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x120L) != 0) {

        this.btnEndRide.setVisibility(isShowEndRideButtonViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x140L) != 0) {

        this.txtEndRide.setVisibility(isShowEndRideButtonLabelViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x180L) != 0) {

        this.llParkingWarning.setVisibility(isShowParkingRequiredWarningViewVISIBLEViewGONE);
    }
    // The children run their own pending bindings only after this layout's views have been
    // updated.
    executeBindingsOn(includeBottom);
    executeBindingsOn(includeStartRide);
  }
  // dirty bits: 0x1 includeBottom, 0x2 includeStartRide, 0x4 vm, 0x8 isShowPauseButton, 0x10 isShowLiveRideSheet, 0x20 isShowEndRideButton, 0x40 isShowEndRideButtonLabel, 0x80 isShowParkingRequiredWarning, 0x100 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
