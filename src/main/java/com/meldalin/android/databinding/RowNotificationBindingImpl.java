/*
 * Shows a notification banner row from a BannersItem, writing its title and description into two
 * text views. mapBindings collects eleven views, and the constructor hands them to
 * RowNotificationBinding. It clears the binding tags on the card and the two text views and
 * schedules a full rebind. setBean stores the banner, sets bit 0x1 and notifies BR.bean.
 * executeBindings reads title and description and writes them when bit 0x1 or the full-rebind bit
 * 0x2 is set. Guidelines, images, dividers and the banner container are only exposed, not updated.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowNotificationBindingImpl extends RowNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 10 come from ids. Slots 0 to 2 are missing, so mapBindings fills them from
    // binding tags: the root card and the two text views that carry expressions.
    sViewsWithIds.put(R.id.guideline1, 3);
    sViewsWithIds.put(R.id.guideline2, 4);
    sViewsWithIds.put(R.id.imgBanner, 5);
    sViewsWithIds.put(R.id.imgClose, 6);
    sViewsWithIds.put(R.id.layoutNotificationBanner, 7);
    sViewsWithIds.put(R.id.txtInfoTitle, 8);
    sViewsWithIds.put(R.id.view1, 9);
    sViewsWithIds.put(R.id.viewDivider, 10);
  }

  public RowNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: three tagged views plus the eight id-mapped ones.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private RowNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the superclass constructor. For example, slots 1 and 2 sit
    // seventh and eighth, not first, so a reorder on either side mis-casts.
    super(bindingComponent, root, 0
      , (androidx.cardview.widget.CardView) bindings[0]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
      , (android.view.View) bindings[9]
      , (android.view.View) bindings[10]
      );
    // All three tagged views have their tags cleared, leaving the view tags free.
    this.crdNotification.setTag(null);
    this.txtBannerDescription.setTag(null);
    this.txtBannerTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The full-rebind bit alone. A pass then writes both texts even if setBean is never
        // called, clearing them to null.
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
    // Accepts only id 3, cast to BannersItem. Any other id returns false untouched.
    if (3 == variableId) {
      setBean((com.meldalin.common.repository.response.BannersItem) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setBean(@Nullable com.meldalin.common.repository.response.BannersItem Bean) {
    this.mBean = Bean;
    synchronized(this) {
        // ORed so an outstanding 0x2 is not lost. One pass then sees 0x3.
        mDirtyFlags |= 0x1L;
    }
    // Notifies via BR.bean, then requests a pass instead of writing views immediately.
    notifyPropertyChanged(com.meldalin.android.BR.bean);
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
    com.meldalin.common.repository.response.BannersItem bean = mBean;
    java.lang.String beanTitle = null;
    java.lang.String beanDescription = null;

    // Title and description are read in separate blocks under the same 0x3 mask. A null bean
    // yields null for both.
    if ((dirtyFlags & 0x3L) != 0) {

        if (bean != null) {
            // read bean.title
            beanTitle = bean.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        if (bean != null) {
            // read bean.description
            beanDescription = bean.getDescription();
        }
    }
    // Both texts are written only when bit 0x1 or 0x2 was captured from the dirty flags.
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBannerTitle, beanTitle);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtBannerDescription, beanDescription);
    }
  }
  // dirty bits: 0x1 bean, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
