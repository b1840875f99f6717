/*
 * Implements the finish-ride bindings, where two nullable Booleans drive visibility. isHideRetry
 * hides the retry button, and isOgbLock shows imgOgb while hiding imgLock, so exactly one of those
 * two images is visible after each pass. Setters mark a dirty bit and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, and touches only the views whose own
 * bit or the full-rebind bit is set.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class BottomSheetFinishRideBindingImpl extends BottomSheetFinishRideBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root and slots 1 to 3 are the tagged views bound by expressions; slots 4 to 6
    // are found by view id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtCancel, 4);
    sViewsWithIds.put(R.id.txtMessage, 5);
    sViewsWithIds.put(R.id.txtTitle, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetFinishRideBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots cover indices 0 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BottomSheetFinishRideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.airbnb.lottie.LottieAnimationView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (com.google.android.material.button.MaterialButton) bindings[4]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[6]
      );
    // Clears the layout tags that let mapBindings find the expression-bound views and the root.
    this.imgLock.setTag(null);
    this.imgOgb.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtRetry.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit 0x4 is in every mask below, so one pass writes all three
        // visibilities.
        mDirtyFlags = 0x4L;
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
    // Ids 16 and 22 route to the two setters; any other id returns false.
    boolean variableSet = true;
    if (16 == variableId) {
      setIsHideRetry((java.lang.Boolean) variable);
    }
    else if (22 == variableId) {
      setIsOgbLock((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setIsHideRetry(@Nullable java.lang.Boolean IsHideRetry) {
    this.mIsHideRetry = IsHideRetry;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isHideRetry);
    super.requestRebind();
  }
  @Override
  public void setIsOgbLock(@Nullable java.lang.Boolean IsOgbLock) {
    this.mIsOgbLock = IsOgbLock;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isOgbLock);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the bits under the lock lets setters that run during this pass request a fresh
    // rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isHideRetry = mIsHideRetry;
    java.lang.Boolean isOgbLock = mIsOgbLock;
    boolean isHideRetrySafeUnbox = false;
    int isHideRetryViewGONEViewVISIBLE = 0;
    boolean isOgbLockSafeUnbox = false;
    int isOgbLockViewVISIBLEViewGONE = 0;
    int isOgbLockViewGONEViewVISIBLE = 0;

    // Mask 0x5 is the isHideRetry bit or a full rebind. The mapping is inverted, so true gives
    // GONE while null or false gives VISIBLE.
    if ((dirtyFlags & 0x5L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isHideRetry)
        isHideRetrySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isHideRetry);
        // read isHideRetry ? View.GONE : View.VISIBLE
        isHideRetryViewGONEViewVISIBLE = ((isHideRetrySafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isOgbLock)
        isOgbLockSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isOgbLock);
        // read isOgbLock ? View.VISIBLE : View.GONE
        isOgbLockViewVISIBLEViewGONE = ((isOgbLockSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Reuses the unboxed value from the block above, which ran under the same mask, to get the
    // opposite visibility for imgLock.
    if ((dirtyFlags & 0x6L) != 0) {

        // read isOgbLock ? View.GONE : View.VISIBLE
        isOgbLockViewGONEViewVISIBLE = ((isOgbLockSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x5L) != 0) {

        this.txtRetry.setVisibility(isHideRetryViewGONEViewVISIBLE);
    }
    // Example: isOgbLock true makes imgOgb VISIBLE here and imgLock GONE below. Null behaves as
    // false and swaps them.
    if ((dirtyFlags & 0x6L) != 0) {

        this.imgOgb.setVisibility(isOgbLockViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x6L) != 0) {

        this.imgLock.setVisibility(isOgbLockViewGONEViewVISIBLE);
    }
  }
  // dirty bits: 0x1 isHideRetry, 0x2 isOgbLock, 0x4 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
