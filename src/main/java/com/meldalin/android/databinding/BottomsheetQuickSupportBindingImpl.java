/*
 * Concrete binding for the quick support sheet. The constructor maps the inflated tree into a
 * 7-slot array, hands the typed views to the superclass and schedules a full rebind.
 * setIsShowHideRide and setVariable set a dirty bit and request a rebind. executeBindings later
 * snapshots and clears the bits, then turns isShowHideRide into the visibility of cellHowtoRide.
 * mDirtyFlags is the state these methods share, and every method touches it only inside
 * synchronized(this).
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class BottomsheetQuickSupportBindingImpl extends BottomsheetQuickSupportBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array; slot 0 is the root, and slot 1 (cellHowtoRide,
    // which carries a binding expression) is not listed, so mapBindings locates it by its binding
    // tag rather than by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cellFaq, 2);
    sViewsWithIds.put(R.id.cellPhoneContact, 3);
    sViewsWithIds.put(R.id.cellReportIssue, 4);
    sViewsWithIds.put(R.id.imgClose, 5);
    sViewsWithIds.put(R.id.txtPhoneNo, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomsheetQuickSupportBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the array size: the root plus six child views, slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BottomsheetQuickSupportBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The cast order must match the superclass constructor parameters; cellFaq comes from slot 2
    // while cellHowtoRide comes from slot 1.
    super(bindingComponent, root, 0
      , (com.meldalin.android.view.CustomTextWithIcon) bindings[2]
      , (com.meldalin.android.view.CustomTextWithIcon) bindings[1]
      , (com.meldalin.android.view.CustomTextWithIcon) bindings[3]
      , (com.meldalin.android.view.CustomTextWithIcon) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[6]
      );
    this.cellHowtoRide.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass applies visibility even if isShowHideRide is
    // never set; with it null, cellHowtoRide becomes GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because 0x2 alone already forces every expression to
        // re-evaluate when executeBindings tests 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, that is, after a setter or invalidateAll and before
        // executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 54 is handled; any other id returns false so the caller knows this layout
    // lacks it, and a non-Boolean value fails the cast with ClassCastException.
    if (54 == variableId) {
      setIsShowHideRide((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setIsShowHideRide(@Nullable java.lang.Boolean IsShowHideRide) {
    this.mIsShowHideRide = IsShowHideRide;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Observers are notified before the rebind is scheduled; the view itself changes only when
    // executeBindings runs.
    notifyPropertyChanged(com.meldalin.android.BR.isShowHideRide);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked (local field count 0), so nothing here triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock means a setter running during this pass sets a fresh bit
    // and gets its own later rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isShowHideRide = mIsShowHideRide;
    boolean isShowHideRideSafeUnbox = false;
    int isShowHideRideViewVISIBLEViewGONE = 0;

    // Either bit passes: after setIsShowHideRide(true) the flags are 0x1, and 0x1 & 0x3 = 1, so
    // the value is recomputed as VISIBLE; a null value unboxes to false and yields GONE.
    if ((dirtyFlags & 0x3L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowHideRide)
        isShowHideRideSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowHideRide);
        // read isShowHideRide ? View.VISIBLE : View.GONE
        isShowHideRideViewVISIBLEViewGONE = ((isShowHideRideSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Same test as above; when neither bit is set, cellHowtoRide is left untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        this.cellHowtoRide.setVisibility(isShowHideRideViewVISIBLEViewGONE);
    }
  }
  // dirty bits: 0x1 isShowHideRide, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
