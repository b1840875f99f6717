/*
 * Concrete binding for activity_new_reservation that routes three clicks to the view model:
 * toolbar back, pickup location and continue. The constructor builds three callbacks with source
 * ids 1 to 3. They are attached on the first full rebind and dispatched by
 * _internalCallbackOnClick, which reads mVm at click time. There are no includes and no observed
 * fields, so mDirtyFlags under synchronized(this) tracks only the view model and full rebinds.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityNewReservationBindingImpl extends ActivityNewReservationBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The card and the text views carry no binding expressions, so mapBindings finds them by id
    // and puts them in slots 3 to 7. The root, both buttons and the toolbar are found by tag at
    // slots 0, 1, 2 and 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvReservation, 3);
    sViewsWithIds.put(R.id.txtPickupDate, 4);
    sViewsWithIds.put(R.id.txtPickupTime, 5);
    sViewsWithIds.put(R.id.txtReturnDate, 6);
    sViewsWithIds.put(R.id.txtReturnTime, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // Callback Stubs
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivityNewReservationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots, 0 to 8, one for each view the constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ActivityNewReservationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (com.google.android.material.card.MaterialCardView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[6]
      , (com.google.android.material.textview.MaterialTextView) bindings[7]
      , (com.meldalin.android.view.CustomAppToolBar) bindings[8]
      );
    this.btnContinue.setTag(null);
    this.btnPickupLocation.setTag(null);
    // The tagged views at slots 1, 2 and 8 have their marker tags cleared; the id-only views at 3
    // to 7 are left untouched.
    this.includeAppbar.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
    mCallback2 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
    mCallback1 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
    // Sets the flags to 0x2, so the first executeBindings attaches all three listeners.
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
      setVm((com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVm(@Nullable com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.vm);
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
      // Snapshot and clear happen in one locked step. A setVm during the pass sets 0x1 for a later
      // pass, which attaches nothing because only 0x2 is tested below.
      mDirtyFlags = 0;
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
        // api target 1

        this.btnContinue.setOnClickListener(mCallback3);
        this.btnPickupLocation.setOnClickListener(mCallback2);
        // The toolbar receives its callback through CustomAppToolBar's onBackClickListener method.
        this.includeAppbar.onBackClickListener(mCallback1);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies mVm once, so a concurrent setVm cannot make it null between the check and
    // the call. A null vm, or an id other than 1 to 3, makes the click a no-op.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // vm
            com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationViewModel vm = mVm;
            // vm != null
            if ((vm) != (null)) {
                vm.onBackPressed();
            }
            break;
        }
        case 2: {
            com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationViewModel vm = mVm;
            if ((vm) != (null)) {
                vm.onSelectLocation();
            }
            break;
        }
        case 3: {
            com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationViewModel vm = mVm;
            if ((vm) != (null)) {
                vm.onContinueReservation();
            }
            break;
        }
    }
  }
  // dirty bits: 0x1 vm, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
