/*
 * Wires the notification layout to its variables. Ten children are looked up by id, while crdMain,
 * crdOne and crdTwo take slots 0 to 2, and isHideShadow is the only variable turned into view
 * state. Setting isHideShadow marks bit 3 and requests a rebind. executeBindings then reads and
 * clears the flags under the lock and shows or hides crdOne and crdTwo together. The other four
 * setters only store their value.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.ui.main.MainViewModel;
import com.meldalin.common.repository.response.BannersItem;

public class IncludeNotificationBindingImpl extends IncludeNotificationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.crdNotification, 3);
    sViewsWithIds.put(R.id.guideline1, 4);
    sViewsWithIds.put(R.id.guideline2, 5);
    sViewsWithIds.put(R.id.imgBanner, 6);
    sViewsWithIds.put(R.id.txtBannerTitle, 7);
    sViewsWithIds.put(R.id.txtLink, 8);
    sViewsWithIds.put(R.id.view1, 9);
    sViewsWithIds.put(R.id.txtBannerDescription, 10);
    sViewsWithIds.put(R.id.txtInfoTitle, 11);
    sViewsWithIds.put(R.id.imgClose, 12);
  }

  public IncludeNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // sViewsWithIds covers slots 3 to 12, and the three views taken from slots 0 to 2 fill the
    // rest, so mapBindings gets 13 slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private IncludeNotificationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (androidx.cardview.widget.CardView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.view.View) bindings[9]
        );
    // Clears the tags of the three views held in slots 0 to 2 before the root tag is set and the
    // first rebind is requested.
    this.crdMain.setTag(null);
    this.crdOne.setTag(null);
    this.crdTwo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 5 is the null flag. executeBindings tests 0x28 (bits 3 and 5), so a full invalidate
      // recomputes the visibility of crdOne and crdTwo even if isHideShadow was never set.
      mDirtyFlags = 0x20L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Five ids route to the five setters. A value of the wrong type throws ClassCastException, and
    // an unknown id returns false.
    if (7 == variableId) {
      setCrdOneHeight((Integer) variable);
    } else if (35 == variableId) {
      setIsShowBanner((Boolean) variable);
    } else if (85 == variableId) {
      setVm((MainViewModel) variable);
    } else if (18 == variableId) {
      setIsHideShadow((Boolean) variable);
    } else if (3 == variableId) {
      setBean((BannersItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCrdOneHeight(@Nullable Integer CrdOneHeight) {
    // Stores the value without setting a dirty bit or requesting a rebind, and executeBindings
    // does not read mCrdOneHeight.
    this.mCrdOneHeight = CrdOneHeight;
  }

  @Override
  public void setIsShowBanner(@Nullable Boolean IsShowBanner) {
    // Stored only, with no flag and no rebind, like setCrdOneHeight.
    this.mIsShowBanner = IsShowBanner;
  }

  @Override
  public void setVm(@Nullable MainViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  public void setIsHideShadow(@Nullable Boolean IsHideShadow) {
    this.mIsHideShadow = IsHideShadow;
    synchronized(this) {
      // Bit 3 (0x8) is the isHideShadow flag. It is set under the lock that executeBindings uses
      // to read and clear mDirtyFlags.
      mDirtyFlags |= 0x8L;
    }
    // Observers of property id 18 are told before the rebind is requested.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setBean(@Nullable BannersItem Bean) {
    this.mBean = Bean;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing under the lock keeps a bit set by a concurrent setter for the next
      // pass instead of dropping it.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isHideShadow = mIsHideShadow;
    int isHideShadowViewGONEViewVISIBLE = 0;

    // For example, setIsHideShadow(true) leaves 0x8, the test passes and both cards become GONE;
    // with false, or with null after unboxing, they become VISIBLE.
    if ((dirtyFlags & 0x28L) != 0) {

        // a null isHideShadow counts as false
        boolean safeUnboxIsHideShadow = ViewDataBinding.safeUnbox(isHideShadow);
        if ((dirtyFlags & 0x28L) != 0) {
          if (safeUnboxIsHideShadow) {
            dirtyFlags |= 0x80L;
          } else {
            dirtyFlags |= 0x40L;
          }
        }
        // read isHideShadow ? View.GONE : View.VISIBLE
        isHideShadowViewGONEViewVISIBLE = ((safeUnboxIsHideShadow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x28L) != 0) {

      this.crdOne.setVisibility(isHideShadowViewGONEViewVISIBLE);
      this.crdTwo.setVisibility(isHideShadowViewGONEViewVISIBLE);
    }
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (localFieldCount is 0), so there is no field change to
    // react to.
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 3 (0x8L): isHideShadow
      flag 5 (0x20L): null
  flag mapping end*/
}
