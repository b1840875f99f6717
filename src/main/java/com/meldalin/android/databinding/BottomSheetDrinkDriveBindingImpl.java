/*
 * Binds a bottom sheet layout to four nullable variables. Two are Booleans that switch views
 * between VISIBLE and GONE, and two are Strings shown as text. Each setter stores its value, sets
 * one dirty bit under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The constructor resolves every
 * view from the inflated root once through mapBindings, then calls invalidateAll so the first pass
 * writes all bound views.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class BottomSheetDrinkDriveBindingImpl extends BottomSheetDrinkDriveBinding {

  /**
   * Null because this layout has no included layouts for mapBindings to inflate.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, and slots 1 to 4
    // are left for the views found by their layout tags instead of by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnOkReady, 5);
    sViewsWithIds.put(R.id.btnTestRound, 6);
    sViewsWithIds.put(R.id.imgStatus, 7);
    sViewsWithIds.put(R.id.lnrRestoreTime, 8);
    sViewsWithIds.put(R.id.lnrTryAgain, 9);
    sViewsWithIds.put(R.id.txtMessage, 10);
    sViewsWithIds.put(R.id.txtTitle, 11);
    sViewsWithIds.put(R.id.txtTryAgain, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.view.View mboundView3;
  @NonNull
  private final com.google.android.material.textview.MaterialTextView mboundView4;

  public BottomSheetDrinkDriveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Thirteen slots, indices 0 to 12, cover the root, the four tagged views and the eight
    // id-mapped views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private BottomSheetDrinkDriveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of zero means no observable values are watched, which is why
    // onFieldChange always returns false.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[10]
      , (com.google.android.material.textview.MaterialTextView) bindings[11]
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      );
    // Clears the tag this view carried in the layout, which mapBindings used to find it, so the
    // marker does not stay on the view.
    this.imgClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (android.view.View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (com.google.android.material.textview.MaterialTextView) bindings[4];
    this.mboundView4.setTag(null);
    this.txtAttempt.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings writes every bound view even if no
    // setter is ever called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because the full-rebind bit alone matches every mask in
        // executeBindings and the individual bits are not needed.
        mDirtyFlags = 0x10L;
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
    if (13 == variableId) {
      setIsCloseVisible((java.lang.Boolean) variable);
    }
    else if (69 == variableId) {
      setIsShowSlide((java.lang.Boolean) variable);
    }
    else if (1 == variableId) {
      setAttemptLeft((java.lang.String) variable);
    }
    else if (2 == variableId) {
      setAttemptTimer((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setIsCloseVisible(@Nullable java.lang.Boolean IsCloseVisible) {
    // The field is written outside the lock and only the dirty bit is guarded, so executeBindings
    // reads whatever value is current when it runs.
    this.mIsCloseVisible = IsCloseVisible;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers are notified first; requestRebind then only schedules executeBindings rather than
    // running it now.
    notifyPropertyChanged(com.meldalin.android.BR.isCloseVisible);
    super.requestRebind();
  }
  @Override
  public void setIsShowSlide(@Nullable java.lang.Boolean IsShowSlide) {
    this.mIsShowSlide = IsShowSlide;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isShowSlide);
    super.requestRebind();
  }
  @Override
  public void setAttemptLeft(@Nullable java.lang.String AttemptLeft) {
    this.mAttemptLeft = AttemptLeft;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.attemptLeft);
    super.requestRebind();
  }
  @Override
  public void setAttemptTimer(@Nullable java.lang.String AttemptTimer) {
    this.mAttemptTimer = AttemptTimer;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.attemptTimer);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the bits in one locked step means a setter that runs while views are
    // updating sets a fresh bit and gets its own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isCloseVisible = mIsCloseVisible;
    java.lang.Boolean isShowSlide = mIsShowSlide;
    java.lang.String attemptLeft = mAttemptLeft;
    java.lang.String attemptTimer = mAttemptTimer;
    boolean isCloseVisibleSafeUnbox = false;
    int isCloseVisibleViewVISIBLEViewGONE = 0;
    boolean isShowSlideSafeUnbox = false;
    int isShowSlideViewVISIBLEViewGONE = 0;

    // Mask 0x11 matches either this variable's bit or the full-rebind bit. A null Boolean unboxes
    // to false, so imgClose becomes GONE.
    if ((dirtyFlags & 0x11L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isCloseVisible)
        isCloseVisibleSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isCloseVisible);
        // read isCloseVisible ? View.VISIBLE : View.GONE
        isCloseVisibleViewVISIBLEViewGONE = ((isCloseVisibleSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Same pattern with mask 0x12 for isShowSlide, which drives the plain View in slot 3.
    if ((dirtyFlags & 0x12L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowSlide)
        isShowSlideSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowSlide);
        // read isShowSlide ? View.VISIBLE : View.GONE
        isShowSlideViewVISIBLEViewGONE = ((isShowSlideSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x11L) != 0) {

        this.imgClose.setVisibility(isCloseVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x12L) != 0) {

        this.mboundView3.setVisibility(isShowSlideViewVISIBLEViewGONE);
    }
    // Example: if only setAttemptLeft ran, the flags are 0x4, so only this 0x14 test passes and
    // the other three views are left untouched.
    if ((dirtyFlags & 0x14L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAttempt, attemptLeft);
    }
    // Mask 0x18 is the attemptTimer bit or a full rebind; the text goes to the tagged text view in
    // slot 4.
    if ((dirtyFlags & 0x18L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, attemptTimer);
    }
  }
  // dirty bits: 0x1 isCloseVisible, 0x2 isShowSlide, 0x4 attemptLeft, 0x8 attemptTimer, 0x10 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
