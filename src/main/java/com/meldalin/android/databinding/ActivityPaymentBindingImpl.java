/*
 * Concrete binding for the payment screen. It maps 21 view slots, with slot 5 an included location
 * layout, and keeps seven bindable variables. Each setter stores its value, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears all the bits under the
 * lock and updates only the views whose masks match. Two LiveData strings of the PaymentViewModel
 * are observed through local field slots 1 and 2, and slot 0 tracks the included binding, so
 * changes to them also set bits. Clicks on three buttons go through numbered callbacks to the view
 * model.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // 21 is the total slot count. The include sits inside the root (slot 0) and takes slot 5,
    // which is why the constructor casts bindings[5] to IncludeEnableLocationBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    sIncludes.setIncludes(0, 
            new String[] {"include_enable_location"},
            new int[] {5},
            new int[] {R.layout.include_enable_location});
    // Views with ids fill slots 6 to 20. Slots 1 to 4 are not listed here; those are the views
    // whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnPayDeposit, 6);
    sViewsWithIds.put(R.id.btnWalletAmount, 7);
    sViewsWithIds.put(R.id.constraintPaymentMain, 8);
    sViewsWithIds.put(R.id.guideline1, 9);
    sViewsWithIds.put(R.id.guideline2, 10);
    sViewsWithIds.put(R.id.rvAdditionalPaymentMethod, 11);
    sViewsWithIds.put(R.id.rvPaymentMethod, 12);
    sViewsWithIds.put(R.id.toolBar, 13);
    sViewsWithIds.put(R.id.txtAddCardWarning, 14);
    sViewsWithIds.put(R.id.txtAddPaymentMethod, 15);
    sViewsWithIds.put(R.id.txtAdditionalPaymentMethod, 16);
    sViewsWithIds.put(R.id.txtDepositAmount, 17);
    sViewsWithIds.put(R.id.txtDepositRequired, 18);
    sViewsWithIds.put(R.id.txtPaymentMethod, 19);
    sViewsWithIds.put(R.id.txtWallet, 20);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // callbacks
  @Nullable
  private final android.view.View.OnClickListener mCallback1;
  @Nullable
  private final android.view.View.OnClickListener mCallback2;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public ActivityPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills a 21-element array at the slot indices above. The
    // private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the count of observable local fields: slot 0 for the included binding, and slots 1 and
    // 2 for the two LiveData amounts. These match the cases in onFieldChange.
    super(bindingComponent, root, 3
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (com.meldalin.android.view.CustomMaterialButton) bindings[1]
      , (com.meldalin.android.view.CustomMaterialButton) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (androidx.constraintlayout.widget.Guideline) bindings[10]
      , (com.meldalin.android.databinding.IncludeEnableLocationBinding) bindings[5]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (androidx.recyclerview.widget.RecyclerView) bindings[12]
      , (com.meldalin.android.view.CustomAppToolBar) bindings[13]
      , (com.google.android.material.textview.MaterialTextView) bindings[14]
      , (com.google.android.material.textview.MaterialTextView) bindings[15]
      , (com.google.android.material.textview.MaterialTextView) bindings[16]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
      , (com.google.android.material.textview.MaterialTextView) bindings[19]
      , (com.google.android.material.textview.MaterialTextView) bindings[20]
      , (com.google.android.material.textview.MaterialTextView) bindings[4]
      );
    // Registers the include so that its changes reach onFieldChange as local field 0.
    setContainedBinding(this.includeEnableLocation);
    // Clears the tags that the views carried during mapping. setRootTag then associates the root
    // with this binding.
    this.btnTransactionHistory.setTag(null);
    this.llWalletPaymentOption.setTag(null);
    this.lnrPayDeposit.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txtWalletAmount.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    // Runs last, after the views and callbacks exist, so the first executeBindings sees every bit
    // as dirty.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 is the full-rebind bit. Every mask tested in executeBindings contains it, so every
        // view and listener is refreshed.
        mDirtyFlags = 0x100L;
    }
    // The include keeps its own dirty bits apart from mDirtyFlags, so it has to be invalidated
    // separately.
    includeEnableLocation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // The binding is also pending while the include has unapplied changes, even when this
    // binding's own flags are zero.
    if (includeEnableLocation.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Maps numeric variable ids to the typed setters. An unknown id returns false and changes
    // nothing. A value of the wrong type makes the cast throw ClassCastException, while null is
    // accepted.
    if (85 == variableId) {
      setVm((com.meldalin.android.ui.main.menu.payment.PaymentViewModel) variable);
    }
    else if (86 == variableId) {
      setWalletBalance((String) variable);
    }
    else if (76 == variableId) {
      setIsShowWalletView((Boolean) variable);
    }
    else if (71 == variableId) {
      setIsShowTransactionHistory((Boolean) variable);
    }
    else if (75 == variableId) {
      setIsShowWalletAmount((Boolean) variable);
    }
    else if (20 == variableId) {
      setIsLocationDisable((Boolean) variable);
    }
    else if (39 == variableId) {
      setIsShowDeposit((Boolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setVm(@Nullable com.meldalin.android.ui.main.menu.payment.PaymentViewModel Vm) {
    // Bit 0x2 is part of masks 0x302 and 0x502. Setting vm therefore makes both deposit texts
    // re-read the new view model's LiveData.
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.vm);
    super.requestRebind();
  }
  @Override
  public void setWalletBalance(@Nullable String WalletBalance) {
    // Bit 0x4 only drives the text of txtWalletAmount, through mask 0x104.
    this.mWalletBalance = WalletBalance;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.walletBalance);
    super.requestRebind();
  }
  @Override
  public void setIsShowWalletView(@Nullable Boolean IsShowWalletView) {
    // Each flag setter owns one bit: 0x8 wallet option, 0x10 history button, 0x20 wallet amount,
    // 0x40 include root, 0x80 deposit row.
    this.mIsShowWalletView = IsShowWalletView;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isShowWalletView);
    super.requestRebind();
  }
  @Override
  public void setIsShowTransactionHistory(@Nullable Boolean IsShowTransactionHistory) {
    this.mIsShowTransactionHistory = IsShowTransactionHistory;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isShowTransactionHistory);
    super.requestRebind();
  }
  @Override
  public void setIsShowWalletAmount(@Nullable Boolean IsShowWalletAmount) {
    this.mIsShowWalletAmount = IsShowWalletAmount;
    synchronized(this) {
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isShowWalletAmount);
    super.requestRebind();
  }
  @Override
  public void setIsLocationDisable(@Nullable Boolean IsLocationDisable) {
    this.mIsLocationDisable = IsLocationDisable;
    synchronized(this) {
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isLocationDisable);
    super.requestRebind();
  }
  @Override
  public void setIsShowDeposit(@Nullable Boolean IsShowDeposit) {
    this.mIsShowDeposit = IsShowDeposit;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(com.meldalin.android.BR.isShowDeposit);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so LiveData expressions inside it follow the same
    // lifecycle.
    includeEnableLocation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to setContainedBinding or updateLiveDataRegistration.
    // Returning true tells the base class that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeEnableLocation((com.meldalin.android.databinding.IncludeEnableLocationBinding) object, fieldId);
      case 1 :
        return onChangeVmDepositedAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeVmRequiredDepositAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIncludeEnableLocation(IncludeEnableLocationBinding IncludeEnableLocation, int fieldId) {
    // Only a whole-object change marks 0x1. No mask in executeBindings tests 0x1, so its effect is
    // a rebind pass, which ends in executeBindingsOn for the include.
    if (fieldId == com.meldalin.android.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmDepositedAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmDepositedAmount, int fieldId) {
    // Sets 0x200, which falls inside mask 0x302, so only txtDepositAmount is re-read and set.
    if (fieldId == com.meldalin.android.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmRequiredDepositAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmRequiredDepositAmount, int fieldId) {
    // Sets 0x400, which falls inside mask 0x502, so only txtDepositRequired is re-read and set.
    if (fieldId == com.meldalin.android.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared under the lock. A setter that runs during this pass then
      // sets fresh bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are read into locals once, so the whole pass works from one snapshot.
    String walletBalance = mWalletBalance;
    Boolean isShowWalletView = mIsShowWalletView;
    Boolean isShowTransactionHistory = mIsShowTransactionHistory;
    Boolean isShowWalletAmount = mIsShowWalletAmount;
    Boolean isLocationDisable = mIsLocationDisable;
    Boolean isShowDeposit = mIsShowDeposit;
    com.meldalin.android.ui.main.menu.payment.PaymentViewModel vm = mVm;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmDepositedAmount = null;
    java.lang.String vmDepositedAmountGetValue = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> vmRequiredDepositAmount = null;
    java.lang.String vmRequiredDepositAmountGetValue = null;
    boolean isShowWalletViewSafeUnbox = false;
    int isShowWalletViewViewVISIBLEViewGONE = 0;
    boolean isShowTransactionHistorySafeUnbox = false;
    int isShowTransactionHistoryViewVISIBLEViewGONE = 0;
    boolean isShowWalletAmountSafeUnbox = false;
    int isShowWalletAmountViewVISIBLEViewGONE = 0;
    boolean isLocationDisableSafeUnbox = false;
    int isLocationDisableViewVISIBLEViewGONE = 0;
    boolean isShowDepositSafeUnbox = false;
    int isShowDepositViewVISIBLEViewGONE = 0;

    // Example: after setIsShowWalletView(true), only 0x8 is set. 0x8 & 0x108 is nonzero, so the
    // value becomes VISIBLE, while 0x8 & 0x110 is zero, so the history button is left alone.
    // safeUnbox turns null into false, so a null flag gives GONE.
    if ((dirtyFlags & 0x108L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowWalletView)
        isShowWalletViewSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowWalletView);
        // read isShowWalletView ? View.VISIBLE : View.GONE
        isShowWalletViewViewVISIBLEViewGONE = ((isShowWalletViewSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x110L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowTransactionHistory)
        isShowTransactionHistorySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowTransactionHistory);
        // read isShowTransactionHistory ? View.VISIBLE : View.GONE
        isShowTransactionHistoryViewVISIBLEViewGONE = ((isShowTransactionHistorySafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x120L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowWalletAmount)
        isShowWalletAmountSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowWalletAmount);
        // read isShowWalletAmount ? View.VISIBLE : View.GONE
        isShowWalletAmountViewVISIBLEViewGONE = ((isShowWalletAmountSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x140L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isLocationDisable)
        isLocationDisableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLocationDisable);
        // read isLocationDisable ? View.VISIBLE : View.GONE
        isLocationDisableViewVISIBLEViewGONE = ((isLocationDisableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x180L) != 0) {

        // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDeposit)
        isShowDepositSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isShowDeposit);
        // read isShowDeposit ? View.VISIBLE : View.GONE
        isShowDepositViewVISIBLEViewGONE = ((isShowDepositSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Runs when vm (0x2) or depositedAmount (0x200) changed, or on a full rebind. With a null vm
    // the LiveData stays null, slot 1 is registered with null, and the text becomes null.
    if ((dirtyFlags & 0x302L) != 0) {

        if (vm != null) {
            // read vm.depositedAmount
            vmDepositedAmount = vm.getDepositedAmount();
        }
        updateLiveDataRegistration(1, vmDepositedAmount);

        if (vmDepositedAmount != null) {
            // read vm.depositedAmount.getValue()
            vmDepositedAmountGetValue = vmDepositedAmount.getValue();
        }
    }
    // Same steps for requiredDepositAmount in slot 2, keyed by 0x2 and 0x400.
    if ((dirtyFlags & 0x502L) != 0) {

        if (vm != null) {
            // read vm.requiredDepositAmount
            vmRequiredDepositAmount = vm.getRequiredDepositAmount();
        }
        updateLiveDataRegistration(2, vmRequiredDepositAmount);

        if (vmRequiredDepositAmount != null) {
            // read vm.requiredDepositAmount.getValue()
            vmRequiredDepositAmountGetValue = vmRequiredDepositAmount.getValue();
        }
    }
    // The callbacks are fixed objects made in the constructor, so they are attached only on a full
    // rebind.
    if ((dirtyFlags & 0x100L) != 0) {
        // api target 1

        this.btnPayDeposit.setOnClickListener(mCallback3);
        this.btnTransactionHistory.setOnClickListener(mCallback2);
        this.btnWalletAmount.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x302L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDepositAmount, vmDepositedAmountGetValue);
    }
    if ((dirtyFlags & 0x502L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtDepositRequired, vmRequiredDepositAmountGetValue);
    }
    if ((dirtyFlags & 0x104L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtWalletAmount, walletBalance);
    }
    if ((dirtyFlags & 0x108L) != 0) {

        this.llWalletPaymentOption.setVisibility(isShowWalletViewViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x110L) != 0) {

        this.btnTransactionHistory.setVisibility(isShowTransactionHistoryViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x120L) != 0) {

        this.txtWalletAmount.setVisibility(isShowWalletAmountViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x140L) != 0) {

        // The include is shown or hidden through its root view; isLocationDisable true makes it
        // VISIBLE.
        this.includeEnableLocation.getRoot().setVisibility(isLocationDisableViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x180L) != 0) {

        this.lnrPayDeposit.setVisibility(isShowDepositViewVISIBLEViewGONE);
    }
    // The include applies its own pending changes within this same pass.
    executeBindingsOn(includeEnableLocation);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    com.meldalin.android.ui.main.menu.payment.PaymentViewModel vm = mVm;
    // A click that arrives while no view model is set is ignored.
    if (vm == null) {
      return;
    }
    // Only ids 1 to 3 are ever created; any other id would do nothing.
    switch(sourceId) {
      case 1: {
        vm.onWalletPressed();
        break;
      }
      case 2: {
        vm.onPaymentHistoryEvent();
        break;
      }
      case 3: {
        vm.onPayDepositEvent();
        break;
      }
    }
  }
  // dirty bits: 0x1 includeEnableLocation, 0x2 vm, 0x4 walletBalance, 0x8 isShowWalletView, 0x10 isShowTransactionHistory, 0x20 isShowWalletAmount, 0x40 isLocationDisable, 0x80 isShowDeposit, 0x100 full rebind, 0x200 vm.depositedAmount, 0x400 vm.requiredDepositAmount
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
