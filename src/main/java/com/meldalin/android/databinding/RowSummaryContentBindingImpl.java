/*
 * Binds a summary row to a single String shown in txtSummaryName. The constructor finds eight
 * views and clears the tags of the root and the name view. setBean stores the string and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits under the
 * lock and rewrites the text when either bit is set.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowSummaryContentBindingImpl extends RowSummaryContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // This table holds slots 2 to 7 only. Slot 0, the root layout, and slot 1, the name text, are
    // found through their tags instead.
    sViewsWithIds.put(R.id.constraintTop, 2);
    sViewsWithIds.put(R.id.crdImage, 3);
    sViewsWithIds.put(R.id.crdView, 4);
    sViewsWithIds.put(R.id.imgSummary, 5);
    sViewsWithIds.put(R.id.txtGreenText, 6);
    sViewsWithIds.put(R.id.txtValue, 7);
  }

  public RowSummaryContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 bindings means slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private RowSummaryContentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.cardview.widget.CardView) bindings[3]
      , (androidx.cardview.widget.CardView) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      );
    this.layoutSummaryRow.setTag(null);
    this.txtSummaryName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (3 == variableId) {
      // The value is cast to String, so passing another type for id 3 throws.
      setBean((String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setBean(@Nullable String Bean) {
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
      // Clearing under the lock lets a concurrent setBean set its bit again and schedule another
      // pass.
      mDirtyFlags = 0;
    }
    String bean = mBean;

    // Either bit triggers the write, including the all-ones start value.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null bean empties the text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSummaryName, bean);
    }
  }
  // dirty bits: 0x1 bean, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
