/*
 * Fills the row_promo views from a PurchasedPromosItem: the name goes to txtTitle and the
 * description to txtDescription, and no other view is written. setBean stores the item, sets dirty
 * bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and
 * clears those bits under the lock and writes both texts. The static id table gives each view
 * found by id its slot in the bindings array that the constructor unpacks into the base fields.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowPromoBindingImpl extends RowPromoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots 0, 1 and 2 are not listed; the constructor reads them as the root, txtTitle and
    // txtDescription, the three views whose tags it clears.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cardView4, 3);
    sViewsWithIds.put(R.id.imgPromoLayout, 4);
    sViewsWithIds.put(R.id.imgPromo, 5);
    sViewsWithIds.put(R.id.txtPromoValue, 6);
    sViewsWithIds.put(R.id.imgDivider, 7);
    sViewsWithIds.put(R.id.crdContent, 8);
    sViewsWithIds.put(R.id.txtExpire, 9);
    sViewsWithIds.put(R.id.txtExpireDate, 10);
    sViewsWithIds.put(R.id.txtMoreDetails, 11);
  }

  public RowPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an array of 12 views, one per slot 0 to 11; sIncludes is null because no
    // included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private RowPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast in base constructor order; for example, bindings[3] becomes cardView4 and
    // bindings[1] becomes txtTitle. Zero local fields are observed.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (com.facebook.drawee.view.SimpleDraweeView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    // Clears the tags that were used to locate these three views during mapping.
    this.constraintMain.setTag(null);
    this.txtDescription.setTag(null);
    this.txtTitle.setTag(null);
    // Links the root view to this binding, so that a later bind on that view can find it.
    setRootTag(root);
    // Marks everything dirty, so the first pass writes the text views even before any bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment, not OR, drops a pending bean bit, which is harmless because executeBindings
        // tests both bits together with mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, either a bean change or a full invalidation, means a pass is still
        // owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // For any id other than 3, nothing is stored and false is returned.
    boolean variableSet = true;
    // 3 is the binding variable id of bean
    if (3 == variableId) {
      setBean((com.meldalin.common.repository.response.PurchasedPromosItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.meldalin.common.repository.response.PurchasedPromosItem Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // OR keeps a pending full-invalidation bit alongside the bean bit.
      mDirtyFlags |= 0x1L;
    }
    // Listeners on property 3 are told first, then the rebind is scheduled.
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields inside the item are observed, so changing the item in place does not refresh the
    // row; a new setBean call is needed.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The bits are copied and reset inside the lock, so a setBean that runs during this pass
      // sets a fresh bit and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanName = null;
    java.lang.String beanDescription = null;
    com.meldalin.common.repository.response.PurchasedPromosItem bean = mBean;

    // Mask 0x3 covers both flags. After the constructor the flags are 0x2, so this block runs even
    // though bean is still null.
    if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, both strings stay null and the two text views are given null
                // text.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.description
                    beanDescription = bean.getDescription();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written whenever either bit is set, even if only one value changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDescription, beanDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, beanName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
