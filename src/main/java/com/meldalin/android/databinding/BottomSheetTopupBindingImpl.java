/*
 * Implements the top-up sheet binding in three stages. A static table maps view IDs and one
 * included layout to slots of a 51-entry array, and the constructor resolves those slots into the
 * parent's fields. Three of the four Boolean setters store their flag, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of the bits, turns each changed
 * flag into VISIBLE or GONE and applies the result only to the views that depend on it. The
 * included payment-button binding is tracked as local field 0 and receives invalidation, lifecycle
 * owner and pending-binding calls. Every access to mDirtyFlags outside that snapshot is
 * synchronized on this.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class BottomSheetTopupBindingImpl extends BottomSheetTopupBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 51 matches the bindings array. Slots 0 to 6 hold the root, the tagged views and the
    // include, and slots 7 to 50 hold views found by ID.
    sIncludes = new ViewDataBinding.IncludedLayouts(51);
    // Slot 4, llPaymentMethod, contains one include of layout_payment_button. Its binding object
    // is placed in slot 6, which the constructor casts to LayoutPaymentButtonBinding.
    sIncludes.setIncludes(4, 
            new String[] {"layout_payment_button"},
            new int[] {6},
            new int[] {R.layout.layout_payment_button});
    // Views without binding expressions are located by ID, and the stored value is their slot
    // index. For example, R.id.btnContinue maps to 48, and the constructor casts bindings[48] into
    // the btnContinue field.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.constraintVehicleDetails, 7);
    sViewsWithIds.put(R.id.guideline3, 8);
    sViewsWithIds.put(R.id.guideline4, 9);
    sViewsWithIds.put(R.id.viewSlider, 10);
    sViewsWithIds.put(R.id.imgClose, 11);
    sViewsWithIds.put(R.id.btnImgScooter, 12);
    sViewsWithIds.put(R.id.imgVehicleIcon, 13);
    sViewsWithIds.put(R.id.llScooterBattery, 14);
    sViewsWithIds.put(R.id.txtVehicleName, 15);
    sViewsWithIds.put(R.id.llBattery, 16);
    sViewsWithIds.put(R.id.imgBattery, 17);
    sViewsWithIds.put(R.id.txtBatteryRange, 18);
    sViewsWithIds.put(R.id.imgBatteryAlert, 19);
    sViewsWithIds.put(R.id.guideline1, 20);
    sViewsWithIds.put(R.id.guideline2, 21);
    sViewsWithIds.put(R.id.sdImgMoneyLayout, 22);
    sViewsWithIds.put(R.id.imgMoney, 23);
    sViewsWithIds.put(R.id.llMoney, 24);
    sViewsWithIds.put(R.id.txtFreeMin, 25);
    sViewsWithIds.put(R.id.txtAmountPerMin, 26);
    sViewsWithIds.put(R.id.imgHelp, 27);
    sViewsWithIds.put(R.id.space3, 28);
    sViewsWithIds.put(R.id.llRidePricing, 29);
    sViewsWithIds.put(R.id.txtPauseRide, 30);
    sViewsWithIds.put(R.id.txtFeatures1, 31);
    sViewsWithIds.put(R.id.txtFeatures2, 32);
    sViewsWithIds.put(R.id.sdllPurchasedPromo, 33);
    sViewsWithIds.put(R.id.llPurchasedPromo, 34);
    sViewsWithIds.put(R.id.imgPass, 35);
    sViewsWithIds.put(R.id.txtPromo, 36);
    sViewsWithIds.put(R.id.imgParkWarning, 37);
    sViewsWithIds.put(R.id.txtParkWarningMessage, 38);
    sViewsWithIds.put(R.id.txtParkWarningSubMessage, 39);
    sViewsWithIds.put(R.id.sdTxtAddPaymentMethod, 40);
    sViewsWithIds.put(R.id.txtAddPaymentMethod, 41);
    sViewsWithIds.put(R.id.imgWarning, 42);
    sViewsWithIds.put(R.id.txtWarningMessage, 43);
    sViewsWithIds.put(R.id.txtWarningSubMessage, 44);
    sViewsWithIds.put(R.id.lnrButtons, 45);
    sViewsWithIds.put(R.id.btnRide, 46);
    sViewsWithIds.put(R.id.btnTakeTest, 47);
    sViewsWithIds.put(R.id.btnContinue, 48);
    sViewsWithIds.put(R.id.btnTopUp, 49);
    sViewsWithIds.put(R.id.space, 50);
  }

  /**
   * This is the entry point for inflating or binding this layout. mapBindings walks the view tree
   * once and fills the 51-slot array from the tags, the include table and the ID table above.
   */
  public BottomSheetTopupBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
  }
  private BottomSheetTopupBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count, covering only the included binding. Each slot is cast to the
    // parent's parameter type, so a view whose type no longer matches its slot throws
    // ClassCastException here.
    super(bindingComponent, root, 1
      , (com.google.android.material.button.MaterialButton) bindings[48]
      , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[12]
      , (com.google.android.material.button.MaterialButton) bindings[46]
      , (com.google.android.material.button.MaterialButton) bindings[47]
      , (com.google.android.material.button.MaterialButton) bindings[49]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[20]
      , (androidx.constraintlayout.widget.Guideline) bindings[21]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
      , (com.meldalin.android.databinding.LayoutPaymentButtonBinding) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[24]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[29]
      , (android.widget.LinearLayout) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.appcompat.widget.LinearLayoutCompat) bindings[45]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[22]
      , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[40]
      , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[33]
      , (androidx.legacy.widget.Space) bindings[50]
      , (androidx.legacy.widget.Space) bindings[28]
      , (com.google.android.material.textview.MaterialTextView) bindings[41]
      , (com.google.android.material.textview.MaterialTextView) bindings[26]
      , (com.google.android.material.textview.MaterialTextView) bindings[18]
      , (com.meldalin.android.view.CustomPlanFeaturesLayout) bindings[31]
      , (com.meldalin.android.view.CustomPlanFeaturesLayout) bindings[32]
      , (com.google.android.material.textview.MaterialTextView) bindings[25]
      , (com.google.android.material.textview.MaterialTextView) bindings[38]
      , (com.google.android.material.textview.MaterialTextView) bindings[39]
      , (com.google.android.material.textview.MaterialTextView) bindings[30]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (com.google.android.material.textview.MaterialTextView) bindings[1]
      , (com.google.android.material.textview.MaterialTextView) bindings[36]
      , (com.google.android.material.textview.MaterialTextView) bindings[15]
      , (com.google.android.material.textview.MaterialTextView) bindings[43]
      , (com.google.android.material.textview.MaterialTextView) bindings[44]
      , (android.view.View) bindings[10]
      );
    // Registers the include as local field 0, so changes it reports reach onFieldChange.
    setContainedBinding(this.includePaymentButton);
    // These six views were located by their binding tags during mapping. Setting each tag to null
    // afterwards leaves their tag slot empty.
    this.llParkingWarning.setTag(null);
    this.llPaymentMethod.setTag(null);
    this.llWarning.setTag(null);
    this.rideBottomSheet.setTag(null);
    this.txtPriceDetails.setTag(null);
    this.txtPricing.setTag(null);
    // Ties this binding to the root view, so a later bind on the same root can find it.
    setRootTag(root);
    // Sets the full-rebind bit, so the first binding pass writes every flag-driven view, with null
    // flags treated as false.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x20L;
    }
    includePaymentButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (includePaymentButton.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
      setIsParkingRequired((Boolean) variable);
    }
    else if (65 == variableId) {
      setIsShowPromo((Boolean) variable);
    }
    else if (26 == variableId) {
      setIsParkingDetails((Boolean) variable);
    }
    else if (14 == variableId) {
      setIsDrinkDriveTestRequired((Boolean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setIsParkingRequired(@Nullable Boolean IsParkingRequired) {
    this.mIsParkingRequired = IsParkingRequired;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }
  @Override
  public void setIsShowPromo(@Nullable Boolean IsShowPromo) {
    this.mIsShowPromo = IsShowPromo;
  }
  @Override
  public void setIsParkingDetails(@Nullable Boolean IsParkingDetails) {
    this.mIsParkingDetails = IsParkingDetails;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(26);
    super.requestRebind();
  }
  @Override
  public void setIsDrinkDriveTestRequired(@Nullable Boolean IsDrinkDriveTestRequired) {
    this.mIsDrinkDriveTestRequired = IsDrinkDriveTestRequired;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includePaymentButton.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeIncludePaymentButton((com.meldalin.android.databinding.LayoutPaymentButtonBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0 sets bit 0x1 and reports a change. Bit 0x1 matches none of the masks in
   * executeBindings, so it alone rewrites no view of this layout, although the include's own pass
   * still runs.
   */
  private boolean onChangeIncludePaymentButton(LayoutPaymentButtonBinding IncludePaymentButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The fields are copied into locals once, so every view in this pass sees the same values.
    java.lang.Boolean isParkingRequired = mIsParkingRequired;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsParkingRequired = false;
    int isParkingRequiredViewVISIBLEViewGONE = 0;
    int isParkingDetailsViewGONEViewVISIBLE = 0;
    java.lang.Boolean isParkingDetails = mIsParkingDetails;
    boolean isParkingDetailsBoolean0 = false;
    java.lang.Boolean isDrinkDriveTestRequired = mIsDrinkDriveTestRequired;
    float llParkingWarningMarginTop = 0f;
    boolean isDrinkDriveTestRequiredBoolean0 = false;
    int isDrinkDriveTestRequiredViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x22L) != 0) {



        // safeUnbox turns null into false, so a flag that was never set hides llParkingWarning
        // with GONE instead of throwing.
        androidxDatabindingViewDataBindingSafeUnboxIsParkingRequired = androidx.databinding.ViewDataBinding.safeUnbox(isParkingRequired);
        if((dirtyFlags & 0x22L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsParkingRequired) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


        // read isParkingRequired ? View.VISIBLE : View.GONE
        isParkingRequiredViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsParkingRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x28L) != 0) {



        // True gives VISIBLE and false gives GONE, whatever the local's name suggests. txtPricing
        // and txtPriceDetails both take this value.
        isParkingDetailsBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isParkingDetails);
        if((dirtyFlags & 0x28L) != 0) {
            if(isParkingDetailsBoolean0) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }


        // read isParkingDetails ? View.VISIBLE : View.GONE
        isParkingDetailsViewGONEViewVISIBLE = ((isParkingDetailsBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Whenever this block runs, the top margin of llParkingWarning is read from R.dimen._10sdp.
    // The Boolean only chooses llWarning's visibility.
    if ((dirtyFlags & 0x30L) != 0) {



        isDrinkDriveTestRequiredBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(isDrinkDriveTestRequired);
        if((dirtyFlags & 0x30L) != 0) {
            if(isDrinkDriveTestRequiredBoolean0) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
        }

        // read @dimen/_10sdp
        llParkingWarningMarginTop = this.llParkingWarning.getResources().getDimension(R.dimen._10sdp);


        // read isDrinkDriveTestRequired ? View.VISIBLE : View.GONE
        isDrinkDriveTestRequiredViewGONEViewVISIBLE = ((isDrinkDriveTestRequiredBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Views are written only after every value is computed. Each write is guarded by the mask that
    // produced its value, so a view changes only when its own flag or a full rebind asks for it.
    if ((dirtyFlags & 0x22L) != 0) {

            this.llParkingWarning.setVisibility(isParkingRequiredViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x30L) != 0) {

            com.meldalin.android.utility.BindingAdapterExtensionKt.setLayoutMarginTop(this.llParkingWarning, llParkingWarningMarginTop);
            this.llWarning.setVisibility(isDrinkDriveTestRequiredViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x28L) != 0) {

            this.txtPriceDetails.setVisibility(isParkingDetailsViewGONEViewVISIBLE);
            this.txtPricing.setVisibility(isParkingDetailsViewGONEViewVISIBLE);
    }
    // Runs the include's pending bindings last, so the nested payment-button views update in the
    // same pass.
    executeBindingsOn(includePaymentButton);
  }
  // dirty bits: 0x1 includePaymentButton, 0x2 isParkingRequired, 0x8 isParkingDetails,
  // 0x10 isDrinkDriveTestRequired, 0x20 full rebind
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
