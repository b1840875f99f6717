/*
 * Fills a country row with a CountryCode's dial code, flag and name. The constructor maps views
 * with mapBindings into four slots, passes them to RowCountryBinding and schedules a full rebind.
 * setBean or setVariable stores the bean, marks bit 0x1 and requests another pass. executeBindings
 * then reads the bean's fields and writes all three texts whenever either the bean bit or the
 * full-rebind bit 0x2 is set. Access to mDirtyFlags is synchronised on the instance, and the pass
 * itself runs when the scheduled rebind executes.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowCountryBindingImpl extends RowCountryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 3 come from view ids. Slot 0 is the root, and the constructor casts it to
    // ConstraintLayout.
    sViewsWithIds.put(R.id.txtCountryCode, 1);
    sViewsWithIds.put(R.id.txtCountryFlag, 2);
    sViewsWithIds.put(R.id.txtCountryName, 3);
  }

  public RowCountryBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: the root plus the three text views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowCountryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      );
    // Clears the layout's binding tag from this view after mapBindings has used it.
    this.lnrCountry.setTag(null);
    setRootTag(root);
    // Sets the flags to only 0x2, so the first pass updates every text even before any bean is
    // set.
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
    // Only id 3 is accepted, the same id setBean notifies. Passing an object of another type for
    // it throws ClassCastException from the cast.
    if (3 == variableId) {
      setBean((com.meldalin.android.model.CountryCode) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setBean(@Nullable com.meldalin.android.model.CountryCode Bean) {
    this.mBean = Bean;
    synchronized(this) {
      // The OR keeps a pending full rebind. For example, 0x2 before the call becomes 0x3, and one
      // pass handles both.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners with id 3, then schedules a pass rather than writing the views now.
    // Several setBean calls before a frame therefore give one update.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.meldalin.android.model.CountryCode bean = mBean;
    java.lang.String beanName = null;
    java.lang.String beanDialCode = null;
    java.lang.String beanRegionCodeToFlagEmoji = null;

    // 0x3 covers both bits. With a null bean every string stays null, so the three texts are set
    // to null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (bean != null) {
        beanName = bean.getName();
        beanDialCode = bean.getDialCode();
        // The flag text is computed only when the region code is non-null. Otherwise
        // txtCountryFlag receives null, like the other fields of a missing bean.
        if (bean.getRegionCode() != null) {
          beanRegionCodeToFlagEmoji = com.meldalin.common.extensions.CountryCodeExtensionsKt.toFlagEmoji(bean.getRegionCode());
        }
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText compares against the current text first and skips unchanged
      // values.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCountryCode, beanDialCode);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCountryFlag, beanRegionCodeToFlagEmoji);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCountryName, beanName);
    }
  }
  // dirty bits: 0x1 bean, 0x2 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
