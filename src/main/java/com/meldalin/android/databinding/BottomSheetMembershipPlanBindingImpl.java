/*
 * Wires the membership-plan sheet, whose only bound content is two included payment-button
 * layouts. This binding runs their lifecycle: invalidation, pending-binding checks, the lifecycle
 * owner and each binding pass are all forwarded to both children. A whole-object change on either
 * child sets a dirty bit here. There are no variables of its own, so setVariable rejects every id.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class BottomSheetMembershipPlanBindingImpl extends BottomSheetMembershipPlanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots. Both includes hang off slot 0, the root, and take slots 1 and 2, each using
    // layout_pass_payment_button.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0,
        new String[] {"layout_pass_payment_button", "layout_pass_payment_button"},
        new int[] {1, 2},
        new int[] {R.layout.layout_pass_payment_button, R.layout.layout_pass_payment_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtPlanName, 3);
    sViewsWithIds.put(R.id.txtPlanPrice, 4);
    sViewsWithIds.put(R.id.txtPlanDescription, 5);
    sViewsWithIds.put(R.id.btnBuy, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public BottomSheetMembershipPlanBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private BottomSheetMembershipPlanBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The two local fields are the nested bindings, watched as field 0 (wallet) and field 1 (card)
    // in onFieldChange. Slot 2 goes to includePaymentCard and slot 1 to includePaymentWallet.
    super(bindingComponent, root, 2
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.meldalin.android.databinding.LayoutPassPaymentButtonBinding) bindings[2]
      , (com.meldalin.android.databinding.LayoutPassPaymentButtonBinding) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[5]
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      );
    // Links each nested binding to this one so that its updates run through this binding's passes.
    setContainedBinding(this.includePaymentCard);
    setContainedBinding(this.includePaymentWallet);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated too, so a full rebind reaches their views.
    includePaymentWallet.invalidateAll();
    includePaymentCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if this binding or either child still has dirty bits.
    if (includePaymentWallet.hasPendingBindings()) {
        return true;
    }
    if (includePaymentCard.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // No variables are declared for this layout, so every id returns false.
    variableSet = false;
        return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so both nested bindings use the same owner as this one.
    includePaymentWallet.setLifecycleOwner(lifecycleOwner);
    includePaymentCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeIncludePaymentWallet((com.meldalin.android.databinding.LayoutPassPaymentButtonBinding) object, fieldId);
        case 1 :
            return onChangeIncludePaymentCard((com.meldalin.android.databinding.LayoutPassPaymentButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludePaymentWallet(com.meldalin.android.databinding.LayoutPassPaymentButtonBinding IncludePaymentWallet, int fieldId) {
    // Field id 0 is the whole-object change; any other field id is ignored and returns false.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeIncludePaymentCard(com.meldalin.android.databinding.LayoutPassPaymentButtonBinding IncludePaymentCard, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared but never read, so every pass runs both children whichever bit was
    // set.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includePaymentWallet);
    executeBindingsOn(includePaymentCard);
  }
  // dirty bits: 0x1 includePaymentWallet, 0x2 includePaymentCard, 0x4 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
