/*
 * Concrete data binding for the app toolbar layout, which has views but no variables or
 * expressions. The constructor maps the tree into a 6-slot array, with the AppBarLayout root at
 * slot 0 and the id-mapped buttons, shadow layout and title in slots 1 to 5. It then passes these
 * to the superclass. invalidateAll sets the only dirty bit and requests a rebind, and
 * executeBindings just clears it, so the binding itself never changes a view.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class CustomAppToolBarBindingImpl extends CustomAppToolBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
    sViewsWithIds.put(R.id.btnEdit, 3);
    sViewsWithIds.put(R.id.shadowHeaderLayout, 4);
    sViewsWithIds.put(R.id.txtTitle, 5);
  }

  public CustomAppToolBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root plus five id-mapped children.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private CustomAppToolBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Argument order must match the superclass constructor; layoutHeader receives slot 0, the
    // root.
    super(bindingComponent, root, 0
      , (com.meldalin.android.view.CustomIconButton) bindings[1]
      , (com.meldalin.android.view.CustomIconButton) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (com.google.android.material.appbar.AppBarLayout) bindings[0]
      , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      );
    // layoutHeader is the root view, so clearing its tag here covers the root.
    this.layoutHeader.setTag(null);
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables exist for this layout, so every id is rejected and false is returned.
    variableSet = false;
        return variableSet;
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
      // Clearing the flags is the whole pass; with nothing bound there is no view update.
      mDirtyFlags = 0;
    }

  }
  // dirty bits: 0x1 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
