/*
 * Concrete binding that maps the layout's views out of an index array and records which inputs
 * changed in a bit mask, mDirtyFlags. On each binding pass it updates only the views that depend
 * on those inputs. The three setters store their value, set their own bit, notify listeners and
 * request a rebind. Observers on the view model's timer LiveData and reserve-minutes LiveData set
 * two further bits. executeBindings snapshots and clears the mask under the lock, then recomputes
 * two visibilities and two texts from the current variables. The constructor's invalidateAll
 * leaves only bit 0x20, and every test in executeBindings includes that bit, so the first pass
 * writes every bound view.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class BottomSheetVehicleStationBindingImpl extends BottomSheetVehicleStationBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array passed to the private constructor. Slots 0
     * to 5 are not listed here; the constructor clears the tags of exactly those views. Each slot
     * must match the index the constructor casts from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 6);
        sViewsWithIds.put(R.id.constraintMain, 7);
        sViewsWithIds.put(R.id.viewSlider, 8);
        sViewsWithIds.put(R.id.guidelineV1, 9);
        sViewsWithIds.put(R.id.guidelineV2, 10);
        sViewsWithIds.put(R.id.guidelineV3, 11);
        sViewsWithIds.put(R.id.sdImgJoyRider, 12);
        sViewsWithIds.put(R.id.imgVehicleIcon, 13);
        sViewsWithIds.put(R.id.llVehicleDetails, 14);
        sViewsWithIds.put(R.id.llBattery, 15);
        sViewsWithIds.put(R.id.imgBattery, 16);
        sViewsWithIds.put(R.id.txtBatteryRange, 17);
        sViewsWithIds.put(R.id.imgBatteryAlert, 18);
        sViewsWithIds.put(R.id.imgBell, 19);
        sViewsWithIds.put(R.id.shadowBtnStatus, 20);
        sViewsWithIds.put(R.id.btnStatus, 21);
        sViewsWithIds.put(R.id.guidelineV4, 22);
        sViewsWithIds.put(R.id.guidelineV5, 23);
        sViewsWithIds.put(R.id.constraintDetails, 24);
        sViewsWithIds.put(R.id.sdImgMoney, 25);
        sViewsWithIds.put(R.id.imgMoney, 26);
        sViewsWithIds.put(R.id.llMoney, 27);
        sViewsWithIds.put(R.id.txtFreeMin, 28);
        sViewsWithIds.put(R.id.txtAmountPerMin, 29);
        sViewsWithIds.put(R.id.txtPricing, 30);
        sViewsWithIds.put(R.id.txtPriceDetails, 31);
        sViewsWithIds.put(R.id.txtPauseRide, 32);
        sViewsWithIds.put(R.id.txtFeatures1, 33);
        sViewsWithIds.put(R.id.txtFeatures2, 34);
        sViewsWithIds.put(R.id.txtReservationTitle, 35);
        sViewsWithIds.put(R.id.txtReservationValue, 36);
    }
    /**
     * The view in slot 5 has no field in the base class, so it lives only here. Its visibility is
     * driven by isShowDetails together with lnrCost.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;

    /**
     * 37 is the size of the bindings array. It must stay above the highest slot used, which is 36,
     * or the slot lookups fail.
     */
    public BottomSheetVehicleStationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private BottomSheetVehicleStationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots. executeBindings registers the timer LiveData in
        // slot 0 and the reserve-minutes LiveData in slot 1, and onFieldChange dispatches on those
        // same slot numbers.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[27]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[12]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[25]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[29]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.meldalin.android.view.CustomPlanFeaturesLayout) bindings[33]
            , (com.meldalin.android.view.CustomPlanFeaturesLayout) bindings[34]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (com.google.android.material.textview.MaterialTextView) bindings[32]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (com.google.android.material.textview.MaterialTextView) bindings[35]
            , (com.meldalin.android.view.CustomPlanFeaturesLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clears the tags on the views mapped by slots 0 to 5 once they have been placed in their
        // fields, so those tags no longer describe the views.
        this.bottomSheet.setTag(null);
        this.layoutReserved.setTag(null);
        this.lnrCost.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.txtTime.setTag(null);
        this.txtUniqueId.setTag(null);
        // Tags the root with this binding, so a later lookup for this view can return the same
        // instance.
        setRootTag(root);
        // Forces a first full binding pass, so the views show the initial variable values without
        // waiting for a setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x20 is part of every mask tested in
                // executeBindings (0x25, 0x26, 0x27, 0x28, 0x30), so this alone marks everything
                // for recomputation.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here, so several changes in a row
        // produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock that the setters and executeBindings use to write the mask, so
        // a change made on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The ids 85, 41 and 3 are the ones each setter later passes to notifyPropertyChanged. An
     * unknown id leaves everything untouched and returns false. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.MainViewModel) variable);
        }
        else if (41 == variableId) {
            setIsShowDetails((Boolean) variable);
        }
        else if (3 == variableId) {
            setBean((com.meldalin.common.repository.response.VehiclesItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.MainViewModel Vm) {
        // Bit 0x4 is part of both the 0x25 and 0x26 masks. A new view model therefore re-reads and
        // re-registers both of its LiveData fields on the next pass.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setIsShowDetails(@Nullable Boolean IsShowDetails) {
        // Bit 0x8 appears only in mask 0x28, so a new flag updates just the visibility of lnrCost
        // and mboundView5.
        this.mIsShowDetails = IsShowDetails;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.meldalin.common.repository.response.VehiclesItem Bean) {
        // Bit 0x10 appears only in mask 0x30, so a new item updates just the txtUniqueId text.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 for the timer, 1 for reserve
     * minutes. When this returns true, the base class schedules a rebind; any other slot is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowTimer((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmShowReserveMinutes((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowTimer(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTimer, int fieldId) {
        // Only fieldId 0 marks the timer bit 0x1. Any other field id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowReserveMinutes(androidx.lifecycle.MutableLiveData<java.lang.String> VmShowReserveMinutes, int fieldId) {
        // Same pattern as the timer handler, but it sets bit 0x2, which only the 0x26 mask reads.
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
        // Works on a local snapshot, so that flags set while this method runs are left in
        // mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock together with the read, so no change can be lost between the
            // snapshot and the reset.
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.MainViewModel vm = mVm;
        java.lang.Boolean isShowDetails = mIsShowDetails;
        com.meldalin.common.repository.response.VehiclesItem bean = mBean;
        java.lang.String vmShowReserveMinutesGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmShowReserveMinutes = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTimer = null;
        java.lang.Boolean vmIsShowTimerGetValue = null;
        boolean vmIsShowTimerBoolean = false;
        int beanFlexCashAvailabilityVmIsShowTimerViewVISIBLEViewGONE = 0;
        boolean isShowDetailsBoolean = false;
        java.lang.String vmShowReserveMinutesJavaLangObjectNull = null;
        int isShowDetailsViewVISIBLEViewGONE = 0;
        java.lang.String beanQrCode = null;

        // 0x27 combines the timer bit, the reserve-minutes bit, the view model bit and the
        // full-refresh bit. It skips both LiveData reads when none of these changed.
        if ((dirtyFlags & 0x27L) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                if (vm != null) {
                    // read vm.isShowTimer()
                    vmIsShowTimer = vm.isShowTimer();
                }
                // Called even when vmIsShowTimer is null. This keeps slot 0 in step with the
                // current view model, so a replaced or cleared view model no longer drives this
                // binding.
                updateLiveDataRegistration(0, vmIsShowTimer);

                if (vmIsShowTimer != null) {
                    // read vm.isShowTimer().getValue()
                    vmIsShowTimerGetValue = vmIsShowTimer.getValue();
                }
                // safeUnbox turns a null LiveData value into false. For example, a null view model
                // gives a null value, then false, then View.GONE for layoutReserved.
                vmIsShowTimerBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowTimerGetValue);
                if ((dirtyFlags & 0x25L) != 0) {
                    if (vmIsShowTimerBoolean) {
                        // Bits 0x200 and 0x100 are set only in the local snapshot. Nothing later
                        // in this method reads them.
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read ((vm.isShowTimer().getValue()) ? (View.VISIBLE) : (View.GONE))
                beanFlexCashAvailabilityVmIsShowTimerViewVISIBLEViewGONE = ((vmIsShowTimerBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x26 combines the reserve-minutes bit, the view model bit and the full-refresh bit.
            if ((dirtyFlags & 0x26L) != 0) {
                if (vm != null) {
                    // read vm.showReserveMinutes
                    vmShowReserveMinutes = vm.getShowReserveMinutes();
                }
                // Slot 1 is kept in step the same way as slot 0, including when the LiveData is
                // null.
                updateLiveDataRegistration(1, vmShowReserveMinutes);

                // read vm.showReserveMinutes.getValue()
                vmShowReserveMinutesGetValue = (vmShowReserveMinutes != null) ? vmShowReserveMinutes.getValue() : null;

                // read String.valueOf(vm.showReserveMinutes.getValue())
                vmShowReserveMinutesJavaLangObjectNull = java.lang.String.valueOf(vmShowReserveMinutesGetValue);
            }
        }
        // 0x28 combines the details flag bit and the full-refresh bit.
        if ((dirtyFlags & 0x28L) != 0) {

                // A null isShowDetails unboxes to false, so both rows that depend on it become
                // GONE.
                isShowDetailsBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isShowDetails);
            if ((dirtyFlags & 0x28L) != 0) {
                if (isShowDetailsBoolean) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

                // read ((isShowDetails) ? (View.VISIBLE) : (View.GONE))
                isShowDetailsViewVISIBLEViewGONE = ((isShowDetailsBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x30 combines the item bit and the full-refresh bit. A null item leaves beanQrCode null.
        if ((dirtyFlags & 0x30L) != 0) {

                // read bean.qrCode
                beanQrCode = ((bean != null) ? bean.getQrCode() : null);
        }
        // Views are written only after every value has been computed, each under the same mask
        // that computed its value. For this reason a stale local default is never written.
        if ((dirtyFlags & 0x25L) != 0) {
            this.layoutReserved.setVisibility(beanFlexCashAvailabilityVmIsShowTimerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // lnrCost and mboundView5 always share one visibility, so the details flag shows or
            // hides them together.
            this.lnrCost.setVisibility(isShowDetailsViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(isShowDetailsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Sets the text produced by String.valueOf from the reserve-minutes LiveData value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, vmShowReserveMinutesJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Shows the item's QR code string. When the item is null, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtUniqueId, beanQrCode);
        }
    }
    /**
     * Starts with every bit set, so the object counts as having pending bindings even before its
     * constructor calls invalidateAll, which then narrows the mask to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowTimer()
        flag 1 (0x2L): vm.showReserveMinutes
        flag 2 (0x4L): vm
        flag 3 (0x8L): isShowDetails
        flag 4 (0x10L): bean
        flag 5 (0x20L): null
        flag 6 (0x40L): isShowDetails ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): isShowDetails ? View.VISIBLE : View.GONE (true)
        flag 8 (0x100L): vm.isShowTimer().getValue() ? View.VISIBLE : View.GONE (false)
        flag 9 (0x200L): vm.isShowTimer().getValue() ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
