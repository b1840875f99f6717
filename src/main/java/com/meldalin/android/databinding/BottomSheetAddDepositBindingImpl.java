/*
 * Concrete binding for the add-deposit bottom sheet that only locates views: the root is slot 0,
 * and 14 views with ids take slots 1 to 14. It declares no variables and observes nothing.
 * setVariable rejects every id, onFieldChange reports no change, and executeBindings only clears
 * the flags. Its only state is mDirtyFlags, whose single bit marks a pending full rebind.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class BottomSheetAddDepositBindingImpl extends BottomSheetAddDepositBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are no included layouts, so mapBindings resolves only the ids in sViewsWithIds.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnPay, 1);
    sViewsWithIds.put(R.id.btnPaymentMethodCard, 2);
    sViewsWithIds.put(R.id.guideline1, 3);
    sViewsWithIds.put(R.id.guideline2, 4);
    sViewsWithIds.put(R.id.guideline3, 5);
    sViewsWithIds.put(R.id.imgClose, 6);
    sViewsWithIds.put(R.id.llPaymentMethod, 7);
    sViewsWithIds.put(R.id.sdAddPaymentMethod, 8);
    sViewsWithIds.put(R.id.txtAddPaymentMethod, 9);
    sViewsWithIds.put(R.id.txtDepositAmount, 10);
    sViewsWithIds.put(R.id.txtDepositMessage, 11);
    sViewsWithIds.put(R.id.txtPayDeposit, 12);
    sViewsWithIds.put(R.id.txtTermsCondition, 13);
    sViewsWithIds.put(R.id.viewSlider, 14);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetAddDepositBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 slots: the root plus the 14 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private BottomSheetAddDepositBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observable local fields, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (com.meldalin.android.view.CustomMaterialButton) bindings[2]
      , (androidx.constraintlayout.widget.Guideline) bindings[3]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
      , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[8]
      , (com.google.android.material.textview.MaterialTextView) bindings[9]
      , (com.google.android.material.textview.MaterialTextView) bindings[10]
      , (com.google.android.material.textview.MaterialTextView) bindings[11]
      , (com.google.android.material.textview.MaterialTextView) bindings[12]
      , (com.google.android.material.textview.MaterialTextView) bindings[13]
      , (android.view.View) bindings[14]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. It keeps hasPendingBindings true until the next executeBindings.
        mDirtyFlags = 0x1L;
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
    // The layout has no variables, so every id is reported as not set.
    variableSet = false;
        return variableSet;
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
      // Clearing the flags is the whole pass, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }

  }
  // dirty bits: 0x1 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
