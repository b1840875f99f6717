/*
 * Concrete binding for activity_new_password that routes back and submit clicks to the view model.
 * The constructor builds two callbacks, which are attached on the first full rebind and read mVm
 * only when a click arrives. There are no includes and no observed fields, so mDirtyFlags under
 * synchronized(this) tracks just the view model and full rebinds.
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

public class ActivityNewPasswordBindingImpl extends ActivityNewPasswordBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes and no id-only views: mapBindings finds all three views by their binding tags,
    // the root at 0, back at 1 and submit at 2.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;

  public ActivityNewPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityNewPasswordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 matches onFieldChange, which always returns false.
    super(bindingComponent, root, 0
      , (com.meldalin.android.view.CustomIconButton) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[2]
      );
    this.btnBack.setTag(null);
    this.btnSubmit.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    // Replaces the all-ones start value with 0x2, so the first executeBindings attaches both
    // listeners.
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
    if (85 == variableId) {
      setVm((com.meldalin.android.ui.newpassword.NewPasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVm(@Nullable com.meldalin.android.ui.newpassword.NewPasswordViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(85);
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
      mDirtyFlags = 0;
    }
    // Only the full-rebind bit triggers attachment. setVm's 0x1 schedules a pass that does nothing
    // here, because the clicks read mVm directly.
    if ((dirtyFlags & 0x2L) != 0) {
      // The back button receives its callback through CustomIconButton's onClickListener method.
      this.btnBack.onClickListener(mCallback1);
      this.btnSubmit.setOnClickListener(mCallback2);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.meldalin.android.ui.newpassword.NewPasswordViewModel vm = mVm;
    // A null vm ignores the click. Source id 1 goes to onBackEvent and every other id to
    // onSubmitEvent; the constructor only creates ids 1 and 2.
    if (vm != null) {
      if (sourceId == 1) vm.onBackEvent();
      else vm.onSubmitEvent();
    }
  }
  // dirty bits: 0x1 vm, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
