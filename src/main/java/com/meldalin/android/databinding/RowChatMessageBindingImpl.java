/*
 * Finds the chat row's views once at construction and hands them to RowChatMessageBinding.
 * mapBindings walks the root's tree and fills a six-slot array, using sViewsWithIds to place views
 * by their id in slots 1 to 5. The layout has no variables, so setVariable accepts none.
 * executeBindings only clears the single full-rebind flag, and no view text is written by it.
 * mDirtyFlags, read and cleared under the instance lock, is what hasPendingBindings reports.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowChatMessageBindingImpl extends RowChatMessageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.clChatRow, 1);
    sViewsWithIds.put(R.id.txtUserNameView, 2);
    sViewsWithIds.put(R.id.txtUserName, 3);
    sViewsWithIds.put(R.id.txtMessage, 4);
    sViewsWithIds.put(R.id.txtChatDateTime, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RowChatMessageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array size: the root in slot 0 plus the five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowChatMessageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index is cast to the type the superclass expects. Changing a slot in sViewsWithIds
    // without changing the matching cast would raise a ClassCastException here.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      );
    // The root is kept separately as mboundView0. Clearing its tag removes the marker the layout
    // placed there, so the view tag is free.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, so that later binding lookups on the same view return
    // this instance.
    setRootTag(root);
    // Replaces the all-ones initial flag value with just the full-rebind bit and schedules a pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only dirty bit this layout has.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings pass clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variable id is recognised, so every call reports false.
    variableSet = false;
        return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a change never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed under the lock, so a flag set during the pass survives for
    // the next one. Nothing else is updated afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

  }
  // dirty bits: 0x1 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
