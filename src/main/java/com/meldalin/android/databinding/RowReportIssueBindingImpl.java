/*
 * Puts a TicketTypesItem's type name onto the single button of row_report_issue. setBean stores
 * the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and
 * clears the bits under the lock and, if either bit was set, writes the type name, or null when no
 * item is set.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RowReportIssueBindingImpl extends RowReportIssueBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No id table is needed because the only view is the root, which is found at slot 0.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  public RowReportIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 1 holds just the root button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private RowReportIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[0]
        );
    // Clears the tag used to locate the button during mapping.
    this.txtReport.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass sets the button text even with no bean.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment drops any pending bean bit; executeBindings still runs the bind because it
        // checks both bits.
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
      setBean((com.meldalin.common.repository.response.TicketTypesItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.meldalin.common.repository.response.TicketTypesItem Bean) {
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
    // Fields inside the item are not observed; in-place changes need a new setBean call.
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
    java.lang.String beanTypeName = null;
    com.meldalin.common.repository.response.TicketTypesItem bean = mBean;

    // Mask 0x3 covers both bits; the constructor leaves 0x2, so this runs once with a null bean.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, beanTypeName stays null.
                if (bean != null) {
                    // read bean.typeName
                    beanTypeName = bean.getTypeName();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // The button is written whenever either bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtReport, beanTypeName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
