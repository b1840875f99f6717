/*
 * Concrete binding for the docking-station bottom sheet. It maps 26 view slots (the root at 0 and
 * 25 ids at 1 to 25) and accepts one variable, a MainViewModel. setVm only stores the reference:
 * it sets no dirty bit and requests no rebind. executeBindings reads no variables either, so the
 * view model changes no view from this class. mDirtyFlags is set to 0x2 by invalidateAll and
 * cleared by executeBindings.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class BottomSheetDockingStationBindingImpl extends BottomSheetDockingStationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSeeMoreOrLess, 1);
    sViewsWithIds.put(R.id.constraintLayout, 2);
    sViewsWithIds.put(R.id.constraintMain, 3);
    sViewsWithIds.put(R.id.guidelineV1, 4);
    sViewsWithIds.put(R.id.guidelineV2, 5);
    sViewsWithIds.put(R.id.guidelineV3, 6);
    sViewsWithIds.put(R.id.guidelineV4, 7);
    sViewsWithIds.put(R.id.guidelineV5, 8);
    sViewsWithIds.put(R.id.imgDistance, 9);
    sViewsWithIds.put(R.id.ivFreeDocs, 10);
    sViewsWithIds.put(R.id.ivVehiclePic, 11);
    sViewsWithIds.put(R.id.layoutReserved, 12);
    sViewsWithIds.put(R.id.rcvDockingStation, 13);
    sViewsWithIds.put(R.id.sdImgDistance, 14);
    sViewsWithIds.put(R.id.sdImgFreeDocs, 15);
    sViewsWithIds.put(R.id.sdImgVehicle, 16);
    sViewsWithIds.put(R.id.totalFreeDocsLayout, 17);
    sViewsWithIds.put(R.id.totalVehiclesLayout, 18);
    sViewsWithIds.put(R.id.tvStationName, 19);
    sViewsWithIds.put(R.id.tvTotalFreeDocs, 20);
    sViewsWithIds.put(R.id.tvTotalVehicles, 21);
    sViewsWithIds.put(R.id.txtAddress, 22);
    sViewsWithIds.put(R.id.txtFreeDocks, 23);
    sViewsWithIds.put(R.id.txtTime, 24);
    sViewsWithIds.put(R.id.viewSlider, 25);
  }

  public BottomSheetDockingStationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 slots: the root plus the 25 ids, with no includes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private BottomSheetDockingStationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root ConstraintLayout. It is handed to the base class like the other views
    // instead of being kept in a private field.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[14]
      , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[15]
      , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[16]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
      , (android.view.View) bindings[25]
      );
    this.bottomSheet.setTag(null);
    // Associates the root with this binding after its tag has been cleared.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit. It only keeps hasPendingBindings true until the next pass.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 85 is accepted. A value that is not a MainViewModel makes the cast throw
    // ClassCastException, while null is stored as is.
    if (85 == variableId) {
      setVm((com.meldalin.android.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVm(@Nullable com.meldalin.android.ui.main.MainViewModel Vm) {
    // Only the field changes: there is no dirty bit, no notifyPropertyChanged and no
    // requestRebind. Listeners on this binding therefore get no change event.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered (the field count is 0), so there is never a change to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared, but nothing is applied to the views.
      mDirtyFlags = 0;
    }

  }
  // dirty bits: 0x1 vm, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
