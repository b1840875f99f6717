/*
 * Binds a docking-station row to a VehiclesItem, writing only the vehicle's name into txtUniqueId.
 * The constructor collects fourteen views with mapBindings and passes them to
 * RowDockingStationBinding. It clears the binding tags on the two views that carried them and then
 * schedules a full rebind. setBean stores the item, raises bit 0x1 and notifies BR.bean.
 * executeBindings runs for either the bean bit or the full-rebind bit 0x2. The remaining views,
 * such as the battery images and status button, are only exposed as fields, and this class does
 * not set them.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowDockingStationBindingImpl extends RowDockingStationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 to 13 are filled by id. Slots 0 and 1 are absent from this table, so mapBindings
    // fills them from the binding tags on the root and on the one view with an expression.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnStatus, 2);
    sViewsWithIds.put(R.id.guidelineV1, 3);
    sViewsWithIds.put(R.id.imgBattery, 4);
    sViewsWithIds.put(R.id.imgBatteryAlert, 5);
    sViewsWithIds.put(R.id.imgBell, 6);
    sViewsWithIds.put(R.id.imgVehicleIcon, 7);
    sViewsWithIds.put(R.id.llBattery, 8);
    sViewsWithIds.put(R.id.llVehicleDetails, 9);
    sViewsWithIds.put(R.id.sdImgJoyRider, 10);
    sViewsWithIds.put(R.id.shadowBtnStatus, 11);
    sViewsWithIds.put(R.id.txtBatteryRange, 12);
    sViewsWithIds.put(R.id.viewDivider, 13);
  }

  public RowDockingStationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the highest slot used plus one. Adding a view to the table without raising it would
    // overflow the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private RowDockingStationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the superclass's parameter order, not slot order; slot 1 appears near the end.
    // Reordering either side breaks the casts.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
      , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[10]
      , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[11]
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      , (android.view.View) bindings[13]
      );
    // Both tagged views have their binding tags cleared now that mapBindings has found them.
    this.constraintMain.setTag(null);
    this.txtUniqueId.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starts with only the full-rebind bit, replacing the all-ones initial value.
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
    // id 3 is the only accepted variable. Any other id returns false and leaves the bean
    // unchanged.
    if (3 == variableId) {
      setBean((com.meldalin.common.repository.response.VehiclesItem) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setBean(@Nullable com.meldalin.common.repository.response.VehiclesItem Bean) {
    this.mBean = Bean;
    synchronized(this) {
        // ORing rather than assigning preserves 0x2 if the first pass has not run yet.
        mDirtyFlags |= 0x1L;
    }
    // Unlike the sibling rows, the id comes from BR.bean. setVariable still matches the literal 3.
    notifyPropertyChanged(com.meldalin.android.BR.bean);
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
    com.meldalin.common.repository.response.VehiclesItem bean = mBean;
    java.lang.String beanName = null;

    // With either bit set, the name is read. A null bean leaves beanName null, which clears
    // txtUniqueId.
    if ((dirtyFlags & 0x3L) != 0) {

        if (bean != null) {
            // read bean.name
            beanName = bean.getName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // TextViewBindingAdapter skips the write when the text already matches, avoiding needless
        // relayout.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUniqueId, beanName);
    }
  }
  // dirty bits: 0x1 bean, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
