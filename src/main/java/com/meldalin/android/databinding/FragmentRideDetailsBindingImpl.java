/*
 * Binds the ride-details layout to a few nullable values: two Boolean flags become view
 * visibility, and a vehicle's QR code becomes text. Each setter that affects a view stores its
 * value, sets a bit in mDirtyFlags under the instance lock, notifies listeners and asks for a
 * rebind. executeBindings later takes and clears those bits and rewrites only the views whose
 * inputs changed. The constructor maps the inflated view tree into a slot array, passes the slots
 * to the superclass as typed view references, and invalidates everything so the first pass writes
 * every bound view.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

/**
 * Concrete binding for the ride-details layout; mDirtyFlags is the only state shared between the
 * setters and executeBindings, and every access to it is made inside synchronized(this).
 */
public class FragmentRideDetailsBindingImpl extends FragmentRideDetailsBinding  {

    /**
     * The layout has no included sub-layouts, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 to 5 are absent because those are
     * the expression-bound views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index the private constructor casts. For example,
        // R.id.txtTotalCostPrice goes to slot 15, which is passed on as an AppCompatTextView; if a
        // view's type or slot changed, that cast would throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintMiddle, 6);
        sViewsWithIds.put(R.id.txtForceEndMessage, 7);
        sViewsWithIds.put(R.id.txtRideCost, 8);
        sViewsWithIds.put(R.id.txtRideCostPrice, 9);
        sViewsWithIds.put(R.id.txtPromotion, 10);
        sViewsWithIds.put(R.id.txtPromotionPrice, 11);
        sViewsWithIds.put(R.id.txtTax, 12);
        sViewsWithIds.put(R.id.txtTaxPrice, 13);
        sViewsWithIds.put(R.id.txtTotalCost, 14);
        sViewsWithIds.put(R.id.txtTotalCostPrice, 15);
        sViewsWithIds.put(R.id.cardRideDetails, 16);
        sViewsWithIds.put(R.id.crdRide, 17);
        sViewsWithIds.put(R.id.txtDateTime, 18);
        sViewsWithIds.put(R.id.txtTotalRideCost, 19);
        sViewsWithIds.put(R.id.constraintTop, 20);
        sViewsWithIds.put(R.id.constraintDistance, 21);
        sViewsWithIds.put(R.id.sdImgDistance, 22);
        sViewsWithIds.put(R.id.imgDistance, 23);
        sViewsWithIds.put(R.id.txtDistance, 24);
        sViewsWithIds.put(R.id.constraintKm, 25);
        sViewsWithIds.put(R.id.sdImgCost, 26);
        sViewsWithIds.put(R.id.imgTime, 27);
        sViewsWithIds.put(R.id.txtRideTime, 28);
    }

    public FragmentRideDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: the highest slot used is 28, so each index from 0 to 28 has a
        // place for mapBindings to fill while it walks root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The argument order must match the superclass constructor's parameter order, because many
     * arguments share the AppCompatTextView type and a swap would compile but bind the wrong view.
     * The 0 means no observable fields are tracked, which is why onFieldChange has no cases.
     */
    private FragmentRideDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[26]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tags on the six expression-bound views (slots 0 to 5) now that they are
        // resolved into fields.
        this.imgMap.setTag(null);
        this.map.setTag(null);
        this.nestedScrollView.setTag(null);
        this.txtParkingCost.setTag(null);
        this.txtParkingCostPrice.setTag(null);
        this.txtVehicleQRCode.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Without this, nothing would be written until a setter ran; it makes the first pass set
        // both visibilities and the QR text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (58 == variableId) {
            setIsShowMap((java.lang.Boolean) variable);
        }
        else if (84 == variableId) {
            setVehicleBean((com.meldalin.common.repository.response.EndRideVehicle) variable);
        }
        else if (4 == variableId) {
            setBillBean((com.meldalin.common.repository.response.Bill) variable);
        }
        else if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel) variable);
        }
        else if (27 == variableId) {
            setIsParkingRequired((java.lang.Boolean) variable);
        }
        else if (8 == variableId) {
            setDetailsBean((com.meldalin.common.repository.response.Detail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowMap(@Nullable java.lang.Boolean IsShowMap) {
        this.mIsShowMap = IsShowMap;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setVehicleBean(@Nullable com.meldalin.common.repository.response.EndRideVehicle VehicleBean) {
        this.mVehicleBean = VehicleBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    @Override
    public void setBillBean(@Nullable com.meldalin.common.repository.response.Bill BillBean) {
        this.mBillBean = BillBean;
    }
    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel Vm) {
        this.mVm = Vm;
    }
    @Override
    public void setIsParkingRequired(@Nullable java.lang.Boolean IsParkingRequired) {
        this.mIsParkingRequired = IsParkingRequired;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setDetailsBean(@Nullable com.meldalin.common.repository.response.Detail DetailsBean) {
        this.mDetailsBean = DetailsBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears them under the lock, so a setter that runs during this
        // pass sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int mboundView0VISIBLEViewGONE = 0;
        // Copies each field into a local so a concurrent setter can't change a value between its
        // test and its use in this pass.
        java.lang.Boolean isShowMap = mIsShowMap;
        java.lang.String vehicleBeanQrCode = null;
        com.meldalin.common.repository.response.EndRideVehicle vehicleBean = mVehicleBean;
        int isParkingRequiredVISIBLEViewGONE = 0;
        java.lang.Boolean isParkingRequired = mIsParkingRequired;

        int isShowMapVISIBLEViewGONE = 0;

        // Runs on 0x1 or 0x40. safeUnbox turns null into false. With isShowMap = true, map is
        // VISIBLE and imgMap GONE; with false or null it is the reverse, so exactly one of the two
        // is shown.
        if ((dirtyFlags & 0x41L) != 0) {
            // read androidxDatabindingViewDataBinding_safeUnboxIsShowMap
            boolean androidxDatabindingViewDataBinding_safeUnboxIsShowMap = androidx.databinding.ViewDataBinding.safeUnbox(isShowMap);
            // read !androidxDatabindingViewDataBinding_safeUnboxIsShowMap
            boolean androidxDatabindingViewDataBinding_safeUnboxIsShowMap1 = !androidxDatabindingViewDataBinding_safeUnboxIsShowMap;
            if ((dirtyFlags & 0x41L) != 0) {
                if (androidxDatabindingViewDataBinding_safeUnboxIsShowMap) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            // read androidxDatabindingViewDataBinding_safeUnboxIsShowMap ? View.VISIBLE : View.GONE
            isShowMapVISIBLEViewGONE = ((androidxDatabindingViewDataBinding_safeUnboxIsShowMap) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read !androidxDatabindingViewDataBinding_safeUnboxIsShowMap ? View.VISIBLE : View.GONE
            mboundView0VISIBLEViewGONE = ((androidxDatabindingViewDataBinding_safeUnboxIsShowMap1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on 0x2 or 0x40. A null vehicleBean leaves vehicleBeanQrCode null, so the QR text
        // view is given null text.
        if ((dirtyFlags & 0x42L) != 0) {



                if (vehicleBean != null) {
                    // read vehicleBean.qrCode
                    vehicleBeanQrCode = vehicleBean.getQrCode();
                }
        }
        // Runs on 0x10 or 0x40. True shows both parking views; false or null hides both with GONE,
        // which also frees their layout space.
        if ((dirtyFlags & 0x50L) != 0) {
            // read androidxDatabindingViewDataBinding_safeUnboxIsParkingRequired
            boolean androidxDatabindingViewDataBinding_safeUnboxIsParkingRequired = androidx.databinding.ViewDataBinding.safeUnbox(isParkingRequired);
            if ((dirtyFlags & 0x50L) != 0) {
                if (androidxDatabindingViewDataBinding_safeUnboxIsParkingRequired) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read androidxDatabindingViewDataBinding_safeUnboxIsParkingRequired ? View.VISIBLE : View.GONE
            isParkingRequiredVISIBLEViewGONE = ((androidxDatabindingViewDataBinding_safeUnboxIsParkingRequired) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // View writes come after all values are computed, and each uses the same mask as the block
        // that computed its value, so a view is touched only when its input changed or on full
        // invalidation.
        if ((dirtyFlags & 0x41L) != 0) {
                this.imgMap.setVisibility(mboundView0VISIBLEViewGONE);
                this.map.setVisibility(isShowMapVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x50L) != 0) {
                this.txtParkingCost.setVisibility(isParkingRequiredVISIBLEViewGONE);
                this.txtParkingCostPrice.setVisibility(isParkingRequiredVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x42L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVehicleQRCode, vehicleBeanQrCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowMap
        flag 1 (0x2L): vehicleBean
        flag 2 (0x4L): billBean
        flag 3 (0x8L): vm
        flag 4 (0x10L): isParkingRequired
        flag 5 (0x20L): detailsBean
        flag 6 (0x40L): null
    flag mapping end*/
}
