/*
 * Implements the success-or-failure panel binding. It turns three nullable Boolean flags into
 * visibilities for the close icon, the success image and the slider view. Each setter stores its
 * value, sets its own dirty bit (0x1 slide, 0x2 close, 0x4 failed) and requests a rebind.
 * executeBindings takes and clears the bits under the lock and recomputes only the views whose
 * mask matches. The masks 0x9, 0xa and 0xc each pair one flag's bit with the full-invalidate bit
 * 0x8, so one flag change touches one view.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class LayoutSuccessFailureBindingImpl extends LayoutSuccessFailureBinding {

  /**
   * Null because the layout has no included layouts.
   */
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Gives the four views that have ids but no bound expressions slots 4 to 7. Slots 0 to 3 hold
    // the root and the three views whose visibility is bound.
    sViewsWithIds.put(R.id.txtCongrats, 4);
    sViewsWithIds.put(R.id.txtMessage, 5);
    sViewsWithIds.put(R.id.txtClickViewPaymentHistory, 6);
    sViewsWithIds.put(R.id.btnOk, 7);
  }
  /**
   * Kept here because the superclass has no field for the root ConstraintLayout, which is
   * bindings[0].
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutSuccessFailureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size 8 covers slots 0 to 7; every one of them is read in the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutSuccessFailureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observable fields are watched. The casts follow the superclass parameter
    // order: 7 the button, 2 the close icon, 3 the success image, 6, 4 and 5 the texts, 1 the
    // slider.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (android.view.View) bindings[1]
        );
    this.imgClose.setTag(null);
    this.imgSuccess.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.viewSlider.setTag(null);
    // Stores this binding as the root's tag after the bound views' tags are cleared, so the
    // binding can be found from the view.
    setRootTag(root);
    // Forces the first pass to apply all three visibilities. With no flags set, each unboxes to
    // false: close and slider become INVISIBLE and the success image VISIBLE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is set in all three masks, so every bound view is recomputed.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True from any setter or invalidateAll call until executeBindings zeroes the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false so the caller knows the variable is not part of this layout; a
    // non-Boolean value for ids 74, 38 or 48 throws ClassCastException.
    if (74 == variableId) {
      setIsShowViewSlide((java.lang.Boolean) variable);
    }
    else if (38 == variableId) {
      setIsShowCloseBtn((java.lang.Boolean) variable);
    }
    else if (48 == variableId) {
      setIsShowFailed((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsShowViewSlide(@Nullable java.lang.Boolean IsShowViewSlide) {
    this.mIsShowViewSlide = IsShowViewSlide;
    synchronized(this) {
      // Bit 0x1 matches only mask 0x9, so only the slider is recomputed.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }
  @Override
  public void setIsShowCloseBtn(@Nullable java.lang.Boolean IsShowCloseBtn) {
    this.mIsShowCloseBtn = IsShowCloseBtn;
    synchronized(this) {
      // Bit 0x2 matches only mask 0xa, so only the close icon is recomputed.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }
  @Override
  public void setIsShowFailed(@Nullable java.lang.Boolean IsShowFailed) {
    this.mIsShowFailed = IsShowFailed;
    synchronized(this) {
      // Bit 0x4 matches only mask 0xc, so only the success image is recomputed.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, every field change is reported as unhandled.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter that runs during this pass
      // sets a new bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isShowViewSlide = mIsShowViewSlide;
    java.lang.Boolean isShowCloseBtn = mIsShowCloseBtn;
    java.lang.Boolean isShowFailed = mIsShowFailed;
    int androidxDatabindingViewDataBindingSafeUnboxIsShowCloseBtnViewVISIBLEViewINVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxIsShowViewSlideViewVISIBLEViewINVISIBLE = 0;
    int androidxDatabindingViewDataBindingSafeUnboxIsShowFailedViewGONEViewVISIBLE = 0;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsShowViewSlide = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsShowCloseBtn = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsShowFailed = false;

    // safeUnbox turns a null flag into false. The branch bits set below (0x10 to 0x200) exist only
    // in the local copy and are not read again.
    if ((dirtyFlags & 0x9L) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxIsShowViewSlide = androidx.databinding.ViewDataBinding.safeUnbox(isShowViewSlide);
      if((dirtyFlags & 0x9L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxIsShowViewSlide) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        // INVISIBLE, not GONE, so the hidden slider still takes up its space in the layout.
        androidxDatabindingViewDataBindingSafeUnboxIsShowViewSlideViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowViewSlide) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxIsShowCloseBtn = androidx.databinding.ViewDataBinding.safeUnbox(isShowCloseBtn);
      if((dirtyFlags & 0xaL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxIsShowCloseBtn) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }

        // Example: isShowCloseBtn null unboxes to false, so the close icon is INVISIBLE but keeps
        // its space.
        androidxDatabindingViewDataBindingSafeUnboxIsShowCloseBtnViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowCloseBtn) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidxDatabindingViewDataBindingSafeUnboxIsShowFailed = androidx.databinding.ViewDataBinding.safeUnbox(isShowFailed);
      if((dirtyFlags & 0xcL) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxIsShowFailed) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }

        // Inverted: the success image hides (GONE, freeing its space) when the failed flag is true
        // and shows otherwise, including when the flag is null.
        androidxDatabindingViewDataBindingSafeUnboxIsShowFailedViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowFailed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // Applies each visibility only when its own mask matches, so views that did not change are not
    // touched.
    if ((dirtyFlags & 0xaL) != 0) {
      this.imgClose.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowCloseBtnViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.imgSuccess.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowFailedViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.viewSlider.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowViewSlideViewVISIBLEViewINVISIBLE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
