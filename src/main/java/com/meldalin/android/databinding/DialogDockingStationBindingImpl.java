/*
 * Concrete data binding for the docking station dialog, with an OK button, close and success
 * images, and title and message texts. It also has an untyped View in slot 1 whose visibility
 * follows the boolean variable isShowSlide. The constructor maps a 7-slot array, keeps the root
 * and that View privately and requests a full rebind. setIsShowSlide and setVariable set dirty bit
 * 0x1 and request a rebind. executeBindings snapshots and clears the flags under the lock, then
 * shows mboundView1 when isShowSlide is true and sets it GONE otherwise.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class DialogDockingStationBindingImpl extends DialogDockingStationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 2: slot 0 is the root, and slot 1 (mboundView1) is not id-mapped, so
    // mapBindings locates it by its binding tag.
    sViewsWithIds.put(R.id.btnOk, 2);
    sViewsWithIds.put(R.id.imgClose, 3);
    sViewsWithIds.put(R.id.imgSuccess, 4);
    sViewsWithIds.put(R.id.txtMessage, 5);
    sViewsWithIds.put(R.id.txtTitle, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView1;

  public DialogDockingStationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: the root, the slot-1 View and five id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogDockingStationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Not passed to the superclass, so only this class reaches it; executeBindings sets its
    // visibility.
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // The full-rebind bit 0x2 makes the first pass apply isShowSlide to mboundView1 whether or not
    // the setter has been called.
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
    // Only variable id 69 is handled; the value is cast to Boolean and unboxed into the boolean
    // setter, and other ids return false.
    if (69 == variableId) {
      setIsShowSlide((Boolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setIsShowSlide(boolean IsShowSlide) {
    this.mIsShowSlide = IsShowSlide;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers hear of the change at once; the view follows on the rebind.
    notifyPropertyChanged(com.meldalin.android.BR.isShowSlide);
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
    boolean isShowSlide = mIsShowSlide;
    int isShowSlideViewVISIBLEViewGONE = 0;

    // Either 0x1 or 0x2 passes: setIsShowSlide(false) sets the flags to 0x1, 0x1 & 0x3 = 1, and
    // the result is GONE, which removes the view from layout rather than only hiding it.
    if ((dirtyFlags & 0x3L) != 0) {

        // read isShowSlide ? View.VISIBLE : View.GONE
        isShowSlideViewVISIBLEViewGONE = ((isShowSlide) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Applied only when a bit was set, so a pass with clean flags leaves mboundView1 as it is.
        this.mboundView1.setVisibility(isShowSlideViewVISIBLEViewGONE);
    }
  }
  // dirty bits: 0x1 isShowSlide, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
