/*
 * Renders an end-ride row from a RideStartResponse: the vehicle's battery percentage, the lock
 * code and the vehicle name. The constructor maps twelve views, clears the root's binding tag,
 * stores the binding on the root and schedules a full rebind. setBean stores the response and
 * marks bit 0x1. executeBindings then updates the three text views when bit 0x1 or 0x2 is set. The
 * remaining mapped views, such as the helmet and tail-box ones, are passed to RowEndRideBinding
 * but never written here.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowEndRideBindingImpl extends RowEndRideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 11 are mapped by id, and slot 0 is the root. The twelve slots must match the
    // casts below one for one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBattery, 1);
    sViewsWithIds.put(R.id.imgTailBoxIcon, 2);
    sViewsWithIds.put(R.id.imgVehicleIcon, 3);
    sViewsWithIds.put(R.id.layoutHelmetView, 4);
    sViewsWithIds.put(R.id.lnrChild, 5);
    sViewsWithIds.put(R.id.lnrVehicleBattery, 6);
    sViewsWithIds.put(R.id.sbImgJoyRider, 7);
    sViewsWithIds.put(R.id.txtBattery, 8);
    sViewsWithIds.put(R.id.txtLockCode, 9);
    sViewsWithIds.put(R.id.txtTailBox, 10);
    sViewsWithIds.put(R.id.txtUniqueId, 11);
  }

  public RowEndRideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 slots: the root plus the eleven id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private RowEndRideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
      , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      );
    // Only the root carries a binding tag in this layout, so it is the only tag cleared.
    this.constraintTop.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces the first pass to touch all three texts even with no bean set.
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
    // Literal id 3 selects setBean. Other ids return false, so a caller can tell the variable was
    // not taken.
    if (3 == variableId) {
      setBean((com.meldalin.common.repository.response.RideStartResponse) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setBean(@Nullable com.meldalin.common.repository.response.RideStartResponse Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // The bit is ORed in so a pending full rebind is kept, giving 0x3 if setBean comes before
      // the first pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.meldalin.common.repository.response.RideStartResponse bean = mBean;
    java.lang.String beanVehicleName = null;
    java.lang.String beanVehicleBatteryWithPercentage = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // Both the response and its vehicle must be non-null. If either is missing, battery and name
      // stay null, so those two texts are cleared.
      if (bean != null && bean.getVehicle() != null) {
        beanVehicleName = bean.getVehicle().getName();
        beanVehicleBatteryWithPercentage = bean.getVehicle().getBatteryWithPercentage();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBattery, beanVehicleBatteryWithPercentage);
      // lockCodeTextViewText receives the whole response, not one field. It is skipped for a null
      // bean, so txtLockCode keeps its earlier text while the other two are cleared.
      if (bean != null) {
        com.meldalin.android.utility.BindingAdapterExtensionKt.lockCodeTextViewText(this.txtLockCode, bean);
      }
      // The name is written last, after the lock code, and each write stands alone within the same
      // pass.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUniqueId, beanVehicleName);
    }
  }
  // dirty bits: 0x1 bean, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
