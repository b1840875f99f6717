/*
 * Binds the start-ride animation layout without writing any bound value to its views;
 * executeBindings only clears the dirty flags. Four views are located through an id-to-index
 * table, the root is taken from index 0, and all five are handed to the superclass constructor.
 * setIsShowSlide stores the value on the field alone, without a dirty bit or a rebind request.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meldalin.android.R;
import com.meldalin.common.utility.dotloaders.LinearDotsLoader;

public class StartRideAnimationBindingImpl extends StartRideAnimationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // mapBindings puts each view found by these ids at the paired index, for example
    // R.id.imgProgress at 2; index 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtCurrentStatus, 1);
    sViewsWithIds.put(R.id.imgProgress, 2);
    sViewsWithIds.put(R.id.lottieAnimationView, 3);
    sViewsWithIds.put(R.id.imgSuccess, 4);
  }

  // State field
  private long mDirtyFlags = -1L;

  public StartRideAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 5 covers the root at index 0 plus the four table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private StartRideAnimationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not index order: imgProgress takes
    // bindings[2], imgSuccess bindings[4], lottieAnimationView bindings[3] and txtCurrentStatus
    // bindings[1].
    super(bindingComponent, root, 0
        , (CardView) bindings[0]
        , (LinearDotsLoader) bindings[2]
        , (AppCompatImageView) bindings[4]
        , (LottieAnimationView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.cardViewAnimation.setTag(null);

    setRootTag(root);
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
    if (69 == variableId) {
      // Only id 69 is accepted. The value must be a non-null Boolean: unboxing null throws
      // NullPointerException, and a value of another type throws ClassCastException.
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
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; hasPendingBindings then reports false until
      // invalidateAll sets the flag again.
      mDirtyFlags = 0;
    }
  }
}
