/*
 * The concrete binding for the drink-drive intro layout; it routes the four button taps to the
 * view model. The constructor maps the inflated views into an array, passes them to the parent,
 * and creates one click callback per button, numbered 1 to 4. executeBindings attaches those
 * callbacks once a model is present, and each tap reaches _internalCallbackOnClick, which picks
 * the model method by callback number. Pending work is tracked in mDirtyFlags under a lock on this
 * object, and both setVm and invalidateAll set bits there and request a rebind.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityDrinkDriveIntroMainBindingImpl extends ActivityDrinkDriveIntroMainBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

  /**
   * Null means this layout has no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the indicator and the pager are looked up by view id, into slots 5 and 6 of the
    // bindings array.
    sViewsWithIds.put(R.id.llImageIndicator, 5);
    sViewsWithIds.put(R.id.viewPager, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // Callback Stubs
  @Nullable
  private final android.view.View.OnClickListener mCallback4;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ActivityDrinkDriveIntroMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings fills a seven-slot array. Slot 0 is the root ConstraintLayout, slots 1 to 4 are
    // the back, ready, test-around and skip views, and slots 5 and 6 are the indicator and pager.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityDrinkDriveIntroMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.meldalin.android.view.CustomIconButton) bindings[1]
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (com.google.android.material.card.MaterialCardView) bindings[4]
      , (com.meldalin.android.view.PageIndicator) bindings[5]
      , (androidx.viewpager2.widget.ViewPager2) bindings[6]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags of the mapped views and the root layout; setRootTag then links the root view
    // to this binding.
    this.btnBack.setTag(null);
    this.btnIamReady.setTag(null);
    this.btnTestAround.setTag(null);
    this.crdSkip.setTag(null);
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.meldalin.android.generated.callback.OnClickListener(this, 4);
    // Each callback carries its own number, which _internalCallbackOnClick later switches on.
    mCallback2 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
    mCallback3 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
    mCallback1 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
    // By this point the field holds its all-ones start value; invalidateAll replaces it with the
    // full-rebind bit, so the first executeBindings runs even before a model exists.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which drops a pending vm bit. 0x2 alone still passes the 0x3
        // mask in executeBindings, so nothing is missed.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit still set means a rebind is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this one variable id is accepted and routed to setVm; any other id returns false, so
    // the caller learns nothing was set.
    if (85 == variableId) {
      setVm((com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVm(@Nullable com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel Vm) {
    // Stores the model before setting the dirty bit, so the next executeBindings sees the new
    // value.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the vm property, then schedules executeBindings through requestRebind.
    notifyPropertyChanged(com.meldalin.android.BR.vm);
    super.requestRebind();
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and resets the flags under the lock, so a setVm that arrives during binding sets
      // them again and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // For example, after setVm(model) the flags are 0x1, which passes the 0x3 mask, and the model
    // is not null, so all four listeners are attached. After setVm(null) nothing is attached, and
    // listeners attached earlier stay in place.
    com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel vm = mVm;
    // the intro sheet inflates this layout without a vm and sets its own listeners
    if ((dirtyFlags & 0x3L) != 0 && vm != null) {
        // api target 1

        this.btnBack.setOnClickListener(mCallback1);
        this.btnIamReady.setOnClickListener(mCallback2);
        this.btnTestAround.setOnClickListener(mCallback3);
        this.crdSkip.setOnClickListener(mCallback4);
    }
  }
  // Listener Stub Implementations
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case number matches the number given to a callback in the constructor: 1 back, 2 ready,
    // 3 test-around, 4 skip. Any other number does nothing.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // vm
            com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel vm = mVm;
            // vm != null
            if ((vm) != (null)) {
                // Reached only when a model is set; otherwise the tap is ignored.
                vm.onBackPressed();
            }
            break;
        }
        case 2: {
            com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel vm = mVm;
            if ((vm) != (null)) {
                // Runs only when a model is set, the same as every other case.
                vm.onIamReadyPressed();
            }
            break;
        }
        case 3: {
            com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel vm = mVm;
            if ((vm) != (null)) {
                // A null model makes this tap a no-op.
                vm.onTestAroundPressed();
            }
            break;
        }
        case 4: {
            com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel vm = mVm;
            if ((vm) != (null)) {
                // As in the other cases, a tap with no model does nothing.
                vm.onSkipPressed();
            }
            break;
        }
    }
  }
  // dirty bits: 0x1 vm, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
