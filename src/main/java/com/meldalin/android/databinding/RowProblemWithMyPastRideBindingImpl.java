/*
 * Binds one past-ride row to a FinancialIssueModel by putting its name, date, distance and cost
 * into four text views. The constructor finds the row's 14 views in one pass and hands them to the
 * base class. setBean and invalidateAll only set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later reads and clears those bits under the lock and writes the texts.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowProblemWithMyPastRideBindingImpl extends RowProblemWithMyPastRideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each entry maps a view id to its slot in the bindings array. Slots 0 and 13 have no entry
    // here; they are the two views whose tags the constructor clears.
    sViewsWithIds.put(R.id.appCompatTextView, 1);
    sViewsWithIds.put(R.id.appCompatTextView2, 2);
    sViewsWithIds.put(R.id.constraintDistance, 3);
    sViewsWithIds.put(R.id.constraintKm, 4);
    sViewsWithIds.put(R.id.constraintTop, 5);
    sViewsWithIds.put(R.id.crdRide, 6);
    sViewsWithIds.put(R.id.imgCost, 7);
    sViewsWithIds.put(R.id.imgDistance, 8);
    sViewsWithIds.put(R.id.imgMap, 9);
    sViewsWithIds.put(R.id.txtCost, 10);
    sViewsWithIds.put(R.id.txtDate, 11);
    sViewsWithIds.put(R.id.txtDistance, 12);
  }

  public RowProblemWithMyPastRideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the size of the bindings array, slots 0 to 13. It must match the highest slot used
    // below plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private RowProblemWithMyPastRideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 is the number of observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.cardview.widget.CardView) bindings[0]
      , (androidx.cardview.widget.CardView) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      );
    this.crdMain.setTag(null);
    this.txtId.setTag(null);
    setRootTag(root);
    // The first pass runs without any setBean call, so an unset row binds null and shows empty
    // texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is a plain assignment, not an OR, so it drops a pending 0x1. Nothing is lost
        // because 0x2 passes the same 0x3 mask in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The initial all-ones value also counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 3 is accepted. Any other id returns false, and a value that is not a
    // FinancialIssueModel fails the cast.
    if (3 == variableId) {
      setBean((com.meldalin.android.model.FinancialIssueModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setBean(@Nullable com.meldalin.android.model.FinancialIssueModel Bean) {
    this.mBean = Bean;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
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
      // Clearing inside the lock means a setBean that arrives during the pass sets its bit again
      // and gets its own pass.
      mDirtyFlags = 0;
    }
    java.lang.String beanName = null;
    java.lang.String beanDate = null;
    java.lang.String beanDistance = null;
    java.lang.String beanCost = null;
    com.meldalin.android.model.FinancialIssueModel bean = mBean;

    // For example, after setBean the flags are 0x1, 0x1 & 0x3 is 1, and the texts are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null bean leaves all four strings null, so the views below are cleared rather than
        // left stale.
        if (bean != null) {
            // read bean.name
            beanName = bean.getName();
            // read bean.date
            beanDate = bean.getDate();
            // read bean.distance
            beanDistance = bean.getDistance();
            // read bean.cost
            beanCost = bean.getCost();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCost, beanCost);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDate, beanDate);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDistance, beanDistance);
        // The name goes into txtId, not into a view with a name-like id.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtId, beanName);
    }
  }
  // dirty bits: 0x1 bean, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
