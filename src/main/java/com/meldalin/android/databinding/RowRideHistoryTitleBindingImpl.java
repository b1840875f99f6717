/*
 * Keeps the ride-history title row's text in step with a RidesItem. setBean stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the flags under the
 * object's lock. If bit 0x1 or the invalidate-all bit 0x2 is set, it writes the item's detail
 * start-time-type string into txtName. The constructor calls invalidateAll, so the first pass
 * fills the text even before any bean is set.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldalin.common.repository.response.Detail;
import com.meldalin.common.repository.response.RidesItem;

public class RowRideHistoryTitleBindingImpl extends RowRideHistoryTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // State field: bit 0 = bean changed, bit 1 = invalidate all
  private long mDirtyFlags = -1L;

  public RowRideHistoryTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private RowRideHistoryTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (AppCompatTextView) bindings[1]
        );
    this.lnrCountry.setTag(null);
    this.txtName.setTag(null);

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
    // Only id 3 is accepted, the same id setBean notifies with. Any other id returns false, and a
    // value that is not a RidesItem throws ClassCastException.
    if (3 == variableId) {
      setBean((RidesItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable RidesItem Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // OR keeps a pending invalidate-all bit: flags 0x2 become 0x3, and executeBindings still
      // sees a change.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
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
      // Reading and zeroing in one locked step means a setBean that lands during the view update
      // sets a new bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String beanDetailStartTimetype = null;
    RidesItem bean = mBean;
    Detail beanDetail = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null bean or a null detail leaves the string null, so txtName is given null
                // text instead of keeping an earlier value.
                if (bean != null) {
                    // read bean.detail
                    beanDetail = bean.getDetail();
                }


                if (beanDetail != null) {
                    // read bean.detail.startTimetype
                    beanDetailStartTimetype = beanDetail.getStartTimetype();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.txtName, beanDetailStartTimetype);
    }
  }
}
