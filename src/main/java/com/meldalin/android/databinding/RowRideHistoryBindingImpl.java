/*
 * Writes only the vehicle QR code of a RidesItem into txtId; the other thirteen views are mapped
 * here but never set. setBean stores the item and sets dirty bit 0x1, and invalidateAll sets bit
 * 0x2. executeBindings copies and clears the bits under the lock, then reads bean.vehicle.qrCode,
 * checking for null at each step. The static id table places each view found by id in its slot of
 * the bindings array.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowRideHistoryBindingImpl extends RowRideHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1, the root crdMain and txtId, are not listed because they are the views whose
    // tags the constructor clears. The other twelve views fill slots 2 to 13.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.crdRide, 2);
    sViewsWithIds.put(R.id.txtDate, 3);
    sViewsWithIds.put(R.id.txtCost, 4);
    sViewsWithIds.put(R.id.constraintTop, 5);
    sViewsWithIds.put(R.id.constraintDistance, 6);
    sViewsWithIds.put(R.id.sdImgDistance, 7);
    sViewsWithIds.put(R.id.imgDistance, 8);
    sViewsWithIds.put(R.id.txtDistance, 9);
    sViewsWithIds.put(R.id.constraintKm, 10);
    sViewsWithIds.put(R.id.sdImgCost, 11);
    sViewsWithIds.put(R.id.imgCost, 12);
    sViewsWithIds.put(R.id.imgMap, 13);
  }

  public RowRideHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An array of 14 slots, numbered 0 to 13, matches the table above plus the two tagged views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private RowRideHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow base constructor order; for example, bindings[0] becomes crdMain and
    // bindings[13] becomes imgMap. Zero local fields are observed.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[11]
        , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the tags used to locate the root and txtId during mapping.
    this.crdMain.setTag(null);
    this.txtId.setTag(null);
    // Links the root view to this binding for later bind lookups.
    setRootTag(root);
    // Marks everything dirty, so the first pass sets txtId even with no bean.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops any pending bean bit; the mask check in executeBindings still covers
        // it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Either bit pending means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than 3 leaves the bean unchanged and returns false.
    boolean variableSet = true;
    // 3 is the binding variable id of bean
    if (3 == variableId) {
      setBean((com.meldalin.common.repository.response.RidesItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.meldalin.common.repository.response.RidesItem Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // OR keeps a pending full-invalidation bit.
      mDirtyFlags |= 0x1L;
    }
    // Property 3 listeners are told before the rebind is scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nested fields such as the vehicle are not observed; in-place changes need a new setBean
    // call.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The copy and reset happen in one locked step, so a concurrent setBean sets a fresh bit for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanVehicleQrCode = null;
    com.meldalin.common.repository.response.RidesItem bean = mBean;
    com.meldalin.common.repository.response.EndRideVehicle beanVehicle = null;

    // Mask 0x3 covers both bits; after the constructor the flags are 0x2, so this block runs with
    // a null bean.
    if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanVehicle null, which the next check handles.
                if (bean != null) {
                    // read bean.vehicle
                    beanVehicle = bean.getVehicle();
                }


                // A null bean or a null vehicle leaves the QR code null; for example, a ride with
                // no vehicle gives txtId null text.
                if (beanVehicle != null) {
                    // read bean.vehicle.qrCode
                    beanVehicleQrCode = beanVehicle.getQrCode();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // txtId is written whenever either bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtId, beanVehicleQrCode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
