package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityMyTicketsBindingImpl extends ActivityMyTicketsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"custom_app_tool_bar", "include_no_record"},
            new int[] {1, 2},
            new int[] {R.layout.custom_app_tool_bar, R.layout.include_no_record});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnActive, 3);
    sViewsWithIds.put(R.id.btnHistory, 4);
    sViewsWithIds.put(R.id.rvMyTickets, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityMyTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMyTicketsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (com.meldalin.android.databinding.CustomAppToolBarBinding) bindings[1]
      , (com.meldalin.android.databinding.IncludeNoRecordBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      );
    setContainedBinding(this.includeAppbar);
    setContainedBinding(this.includeNoRecord);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    includeAppbar.invalidateAll();
    includeNoRecord.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeAppbar.hasPendingBindings()) {
        return true;
    }
    if (includeNoRecord.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    variableSet = false;
        return variableSet;
  }


  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeAppbar.setLifecycleOwner(lifecycleOwner);
    includeNoRecord.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeAppbar((com.meldalin.android.databinding.CustomAppToolBarBinding) object, fieldId);
      case 1 :
        return onChangeIncludeNoRecord((com.meldalin.android.databinding.IncludeNoRecordBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeAppbar(CustomAppToolBarBinding IncludeAppbar, int fieldId) {
    if (fieldId == com.meldalin.android.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeNoRecord(IncludeNoRecordBinding IncludeNoRecord, int fieldId) {
    if (fieldId == com.meldalin.android.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    executeBindingsOn(includeAppbar);
    executeBindingsOn(includeNoRecord);
  }
  // dirty bits: 0x1 includeAppbar, 0x2 includeNoRecord, 0x4 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
