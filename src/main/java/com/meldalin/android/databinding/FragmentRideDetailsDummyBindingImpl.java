/*
 * Binds the dummy ride-details layout: isShowMap switches between a map container and a map image,
 * the vehicle's QR code fills one text view, and the bill's total amount is shown with a " CAD"
 * suffix. Setters for those three values store the value, set a bit in mDirtyFlags under the lock,
 * notify listeners and request a rebind. executeBindings takes and clears the bits and rewrites
 * only the views whose inputs changed. The constructor maps the view tree into a 26-slot array,
 * passes typed views to the base class, keeps one unnamed text view itself and invalidates
 * everything for the first pass.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

/**
 * Concrete binding for the dummy layout; mDirtyFlags is the only state shared between setters and
 * executeBindings, and it is always accessed inside synchronized(this).
 */
public class FragmentRideDetailsDummyBindingImpl extends FragmentRideDetailsDummyBinding  {

    /**
     * The layout includes no sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 25; slots 0 to 4 are the expression-bound views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintMiddle, 5);
        sViewsWithIds.put(R.id.txtRideCost, 6);
        sViewsWithIds.put(R.id.txtRideCostPrice, 7);
        sViewsWithIds.put(R.id.txtPromotion, 8);
        sViewsWithIds.put(R.id.txtPromotionPrice, 9);
        sViewsWithIds.put(R.id.txtTax, 10);
        sViewsWithIds.put(R.id.txtTaxPrice, 11);
        sViewsWithIds.put(R.id.txtTotalCost, 12);
        sViewsWithIds.put(R.id.txtTotalCostPrice, 13);
        sViewsWithIds.put(R.id.cardRideDetails, 14);
        sViewsWithIds.put(R.id.crdRide, 15);
        sViewsWithIds.put(R.id.txtDate, 16);
        sViewsWithIds.put(R.id.txtTime, 17);
        sViewsWithIds.put(R.id.constraintTop, 18);
        sViewsWithIds.put(R.id.constraintDistance, 19);
        sViewsWithIds.put(R.id.imgDistance, 20);
        sViewsWithIds.put(R.id.txtDistance, 21);
        sViewsWithIds.put(R.id.appCompatTextView, 22);
        sViewsWithIds.put(R.id.constraintKm, 23);
        sViewsWithIds.put(R.id.imgCost, 24);
        sViewsWithIds.put(R.id.appCompatTextView2, 25);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;

    public FragmentRideDetailsDummyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 slots cover indices 0 to 25, the highest being appCompatTextView2 at 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must line up with the base constructor's parameter order. For example, slot 3
     * is cast to the SimpleDraweeView imgMap and slot 2 becomes txtRideAmount; a wrong index
     * throws ClassCastException or binds the wrong view.
     */
    private FragmentRideDetailsDummyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.imgMap.setTag(null);
        this.map.setTag(null);
        // Slot 1 has no field in the base class, so it is kept here as mboundView1; it receives
        // the QR code text.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nestedScrollView.setTag(null);
        this.txtRideAmount.setTag(null);
        // Stores this binding on root so it can be looked up from that view.
        setRootTag(root);
        // Ensures the first pass writes the visibilities and both texts even if no setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel Vm) {
        this.mVm = Vm;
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
        // Snapshots and clears the bits under the lock; a setter that runs during this pass sets
        // its bit for the next one instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        int mboundView0VISIBLEViewGONE = 0;
        java.lang.String vehicleBeanQrCode = null;
        // Fields are copied into locals so a concurrent setter can't change a value between its
        // test and its use in this pass.
        java.lang.Boolean isShowMap = mIsShowMap;
        com.meldalin.common.repository.response.EndRideVehicle vehicleBean = mVehicleBean;
        int isShowMapVISIBLEViewGONE = 0;
        java.lang.String billBeanTotalAmountCAD = null;
        com.meldalin.common.repository.response.Bill billBean = mBillBean;
        java.lang.Double billBeanTotalAmount = null;

        // Runs on 0x1 or 0x20. safeUnbox turns null into false; true makes map VISIBLE and imgMap
        // GONE, and false or null reverses this.
        if ((dirtyFlags & 0x21L) != 0) {



                // read androidxDatabindingViewDataBinding_safeUnboxIsShowMap
                boolean androidxDatabindingViewDataBindingIsShowMapSafeUnboxIsShowMap = androidx.databinding.ViewDataBinding.safeUnbox(isShowMap);
                // read !androidxDatabindingViewDataBinding_safeUnboxIsShowMap
                boolean androidxDatabindingViewDataBindingSafeUnboxIsShowMapSafeUnboxIsShowMap1 = !androidxDatabindingViewDataBindingIsShowMapSafeUnboxIsShowMap;
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingIsShowMapSafeUnboxIsShowMap) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidxDatabindingViewDataBinding_safeUnboxIsShowMap ? View.VISIBLE : View.GONE
                isShowMapVISIBLEViewGONE = ((androidxDatabindingViewDataBindingIsShowMapSafeUnboxIsShowMap) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !androidxDatabindingViewDataBinding_safeUnboxIsShowMap ? View.VISIBLE : View.GONE
                mboundView0VISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowMapSafeUnboxIsShowMap1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs on 0x2 or 0x20. A null vehicleBean leaves the code null, so mboundView1 is given
        // null text.
        if ((dirtyFlags & 0x22L) != 0) {



                if (vehicleBean != null) {
                    // read vehicleBean.qrCode
                    vehicleBeanQrCode = vehicleBean.getQrCode();
                }
        }
        // Runs on 0x4 or 0x20. The text follows Java string concatenation: a total of 12.5 gives
        // "12.5 CAD", and a null bill or a null total gives "null CAD".
        if ((dirtyFlags & 0x24L) != 0) {



                if (billBean != null) {
                    // read billBean.totalAmount
                    billBeanTotalAmount = billBean.getTotalAmount();
                }


                // read ( billBean.totalAmount ) + (" CAD")
                billBeanTotalAmountCAD = (billBeanTotalAmount) + (" CAD");
        }
        // View writes follow all computation, and each uses the same mask as the block that
        // computed its value, so a view is updated only when its input changed or on full
        // invalidation.
        if ((dirtyFlags & 0x21L) != 0) {
                this.imgMap.setVisibility(mboundView0VISIBLEViewGONE);
                this.map.setVisibility(isShowMapVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, vehicleBeanQrCode);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRideAmount, billBeanTotalAmountCAD);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowMap
        flag 1 (0x2L): vehicleBean
        flag 2 (0x4L): billBean
        flag 3 (0x8L): vm
        flag 4 (0x10L): detailsBean
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(isShowMap)? View.VISIBLE:View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(isShowMap)? View.VISIBLE:View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(isShowMap)? View.VISIBLE:View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(isShowMap)? View.VISIBLE:View.GONE
    flag mapping end*/
}
