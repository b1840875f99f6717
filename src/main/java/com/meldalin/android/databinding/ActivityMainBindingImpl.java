/*
 * Concrete binding for activity_main that wires a DrawerLayout root to two include bindings and
 * hands the view model down to both. Change tracking lives in mDirtyFlags under
 * synchronized(this). setVm and the include change callbacks OR in bits, and requestRebind
 * schedules a pass. executeBindings takes a snapshot, clears the flags and acts on the snapshot.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach into both includes, so the
 * three bindings refresh as one tree.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots: the root at 0 contains the home and notification includes, which mapBindings
    // places at slots 1 and 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"include_home", "include_notification"},
            new int[] {1, 2},
            new int[] {R.layout.include_home, R.layout.include_notification});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.drawerlayout.widget.DrawerLayout mboundView0;

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 gives the two includes ids 0 and 1, the ids that onFieldChange
    // switches on.
    super(bindingComponent, root, 2
      , (com.meldalin.android.databinding.IncludeHomeBinding) bindings[1]
      , (com.meldalin.android.databinding.IncludeNotificationBinding) bindings[2]
      );
    // Links the include to this binding so that its change notifications arrive here through
    // onFieldChange.
    setContainedBinding(this.includeHome);
    setContainedBinding(this.includeNotification);
    this.mboundView0 = (androidx.drawerlayout.widget.DrawerLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones start value with 0x8. The first executeBindings then sees 0x8 & 0xc !=
    // 0 and passes mVm, possibly still null, to both includes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    includeHome.invalidateAll();
    includeNotification.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This binding's own flags are checked under the lock; pending work in either include also
        // counts as pending here.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includeHome.hasPendingBindings()) {
        return true;
    }
    if (includeNotification.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false and leaves this binding unchanged; a value of the wrong type for
    // id 85 fails the cast.
    if (85 == variableId) {
      setVm((com.meldalin.android.ui.main.MainViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVm(@Nullable com.meldalin.android.ui.main.MainViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includeHome.setLifecycleOwner(lifecycleOwner);
    includeNotification.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeHome((com.meldalin.android.databinding.IncludeHomeBinding) object, fieldId);
      case 1 :
        return onChangeIncludeNotification((com.meldalin.android.databinding.IncludeNotificationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeHome(IncludeHomeBinding IncludeHome, int fieldId) {
    // Only a whole-object change of the include sets its bit and returns true; any other field id
    // is ignored.
    if (fieldId == com.meldalin.android.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeNotification(IncludeNotificationBinding IncludeNotification, int fieldId) {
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
      // Reading and clearing in one locked step means a setVm that arrives mid-pass sets fresh
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.meldalin.android.ui.main.MainViewModel vm = mVm;

    // 0xc is the vm bit 0x4 plus the full-rebind bit 0x8. After setVm the snapshot 0x4 gives 0x4 &
    // 0xc = 0x4, so both includes get vm. An include change alone, 0x1, gives 0 and skips this
    // step.
    if ((dirtyFlags & 0xcL) != 0) {

        this.includeHome.setVm(vm);
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.includeNotification.setVm(vm);
    }
    // Runs the includes' own pending bindings in the same pass, after they have received the new
    // view model.
    executeBindingsOn(includeHome);
    executeBindingsOn(includeNotification);
  }
  // dirty bits: 0x1 includeHome, 0x2 includeNotification, 0x4 vm, 0x8 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
