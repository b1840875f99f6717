/*
 * Concrete binding for activity_my_tickets that links the toolbar and no-record includes and
 * routes clicks on the Active and History buttons to the view model. The constructor creates two
 * click callbacks, with source ids 1 and 2, once; they are attached during the first full rebind.
 * On a click, _internalCallbackOnClick reads mVm at that moment, so a view model set later is
 * reached without reattaching. mDirtyFlags, guarded by synchronized(this), records include
 * changes, the view model and full rebinds. Invalidation, pending checks and the lifecycle owner
 * are passed on to both includes.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class ActivityMyTicketsBindingImpl extends ActivityMyTicketsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six slots: the root at 0, the includes at 1 and 2, the two buttons at 3 and 4. The
    // RecyclerView has no binding expression and is found by id at 5.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"custom_app_tool_bar", "include_no_record"},
            new int[] {1, 2},
            new int[] {R.layout.custom_app_tool_bar, R.layout.include_no_record});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvMyTickets, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback41;
  @Nullable
  private final android.view.View.OnClickListener mCallback42;

  public ActivityMyTicketsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityMyTicketsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 covers the two includes; the buttons and the list are plain views
    // that are not observed.
    super(bindingComponent, root, 2
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (com.meldalin.android.databinding.CustomAppToolBarBinding) bindings[1]
      , (com.meldalin.android.databinding.IncludeNoRecordBinding) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      );
    // Clearing the tags removes the markers that mapBindings used to locate these views.
    this.btnActive.setTag(null);
    this.btnHistory.setTag(null);
    setContainedBinding(this.includeAppbar);
    setContainedBinding(this.includeNoRecord);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback41 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
    mCallback42 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
    // Sets the flags to 0x8, so the first executeBindings attaches the click listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    if (85 == variableId) {
      setVm((com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  public void setVm(@Nullable com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    // Notifies observers about the view-model property, using the same id that setVariable
    // accepts.
    notifyPropertyChanged(85);
    super.requestRebind();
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
    // batch finished
    if ((dirtyFlags & 0x8L) != 0) {
      // Only the full-rebind bit 0x8 does work here. A setVm sets 0x4, which schedules a pass but
      // changes no listener, because the callbacks read mVm when clicked.
      this.btnActive.setOnClickListener(mCallback41);
      this.btnHistory.setOnClickListener(mCallback42);
    }
    // The includes run their pending bindings here even when none of this binding's bits was set.
    executeBindingsOn(includeAppbar);
    executeBindingsOn(includeNoRecord);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each branch copies mVm to a local once, so a concurrent setVm cannot make it null between
    // the check and the call. A null vm makes the click a no-op, and an unknown sourceId does
    // nothing.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.onActivePressed();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        com.meldalin.android.ui.main.menu.helpcenter.mytickets.MyTicketsViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
          vm.onHistoryPressed();
        }
        break;
      }
    }
  }
  // dirty bits: 0x1 includeAppbar, 0x2 includeNoRecord, 0x4 vm, 0x8 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
