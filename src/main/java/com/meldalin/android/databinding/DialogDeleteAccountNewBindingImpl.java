/*
 * Concrete data binding for the delete-account dialog layout, with buttons, image views, a
 * guideline, a button row and title and message texts, and no variables. The constructor maps the
 * tree into a 9-slot array and passes slots 1 to 8 to the superclass in its parameter order. It
 * keeps the root ConstraintLayout privately and schedules a rebind. executeBindings only snapshots
 * and clears mDirtyFlags, so this binding never alters any view.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class DialogDeleteAccountNewBindingImpl extends DialogDeleteAccountNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a fixed slot that the superclass arguments below read back, so adding a view
    // means updating this map, those casts and the array size together.
    sViewsWithIds.put(R.id.btnNo, 1);
    sViewsWithIds.put(R.id.btnYes, 2);
    sViewsWithIds.put(R.id.crdView, 3);
    sViewsWithIds.put(R.id.guideline1, 4);
    sViewsWithIds.put(R.id.imgClose, 5);
    sViewsWithIds.put(R.id.lnrButtons, 6);
    sViewsWithIds.put(R.id.txtMessage, 7);
    sViewsWithIds.put(R.id.txtTitle, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public DialogDeleteAccountNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 = the root at slot 0 plus eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DialogDeleteAccountNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single full-rebind bit, so a first binding pass is requested even though it updates
    // nothing.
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
    // The layout declares no variables, so setVariable accepts none and always returns false.
    variableSet = false;
        return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change can require a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting to 0 makes hasPendingBindings report false until invalidateAll runs again.
      mDirtyFlags = 0;
    }

  }
  // dirty bits: 0x1 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
