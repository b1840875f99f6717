/*
 * Concrete binding for the promo no-record layout. It maps two children by id, plus the
 * ConstraintLayout in slot 0, into the base fields. No variables are declared, so a rebind here
 * only clears a single dirty flag.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class IncludeNoRecordPromoBindingImpl extends IncludeNoRecordPromoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgNoRecord, 1);
    sViewsWithIds.put(R.id.txtErrorMessage, 2);
  }

  public IncludeNoRecordPromoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the ConstraintLayout passed as noRecord and ids fill slots 1 and 2, hence 3 slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private IncludeNoRecordPromoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.noRecord.setTag(null);
    setRootTag(root);
    // Marks the one flag dirty, so hasPendingBindings reports true until the first executeBindings
    // clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Reports any variable id as set while storing nothing, since no field in this class holds a
    // variable.
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, clearing the flags is all a rebind does here; afterwards
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
