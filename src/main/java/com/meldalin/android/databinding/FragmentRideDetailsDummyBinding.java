/*
 * Declares the typed view references and bindable variables for the dummy ride-details layout, and
 * the static entry points that create or attach a binding for it. inflate and bind go to the
 * library's inflateInternal or bind with R.layout.fragment_ride_details_dummy, and the result is
 * cast to this type. A subclass fills the view fields through the protected constructor. Getters
 * return the stored variables directly, while setters are abstract, so the subclass decides which
 * changes lead to a rebind.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

/**
 * Abstract base: the view fields are final and set once in the constructor, so each stays tied to
 * the one inflated view tree for the binding's whole life.
 */
public abstract class FragmentRideDetailsDummyBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView2;
    @NonNull
    public final androidx.cardview.widget.CardView cardRideDetails;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintDistance;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintKm;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintMiddle;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintTop;
    @NonNull
    public final androidx.cardview.widget.CardView crdRide;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgCost;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgDistance;
    /**
     * The map preview is a SimpleDraweeView, unlike the other images, which are
     * AppCompatImageView; code that loads an image into it must use that view's API.
     */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imgMap;
    /**
     * The concrete binding shows this container or imgMap, never both, according to isShowMap.
     */
    @NonNull
    public final androidx.fragment.app.FragmentContainerView map;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDate;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtDistance;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPromotion;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtPromotionPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRideAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRideCost;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtRideCostPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTax;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTaxPrice;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTime;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTotalCost;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView txtTotalCostPrice;
    // variables
    @androidx.databinding.Bindable
    protected com.meldalin.common.repository.response.Bill mBillBean;
    @androidx.databinding.Bindable
    protected com.meldalin.common.repository.response.EndRideVehicle mVehicleBean;
    @androidx.databinding.Bindable
    protected com.meldalin.common.repository.response.Detail mDetailsBean;
    @androidx.databinding.Bindable
    protected java.lang.Boolean mIsShowMap;
    @androidx.databinding.Bindable
    protected com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel mVm;

    /**
     * Takes the binding component, the root view, the count of observable fields to track, and
     * then every view reference in declaration order; callers must keep that order exactly.
     */
    protected FragmentRideDetailsDummyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView
        , androidx.appcompat.widget.AppCompatTextView appCompatTextView2
        , androidx.cardview.widget.CardView cardRideDetails
        , androidx.constraintlayout.widget.ConstraintLayout constraintDistance
        , androidx.constraintlayout.widget.ConstraintLayout constraintKm
        , androidx.constraintlayout.widget.ConstraintLayout constraintMiddle
        , androidx.constraintlayout.widget.ConstraintLayout constraintTop
        , androidx.cardview.widget.CardView crdRide
        , androidx.appcompat.widget.AppCompatImageView imgCost
        , androidx.appcompat.widget.AppCompatImageView imgDistance
        , com.facebook.drawee.view.SimpleDraweeView imgMap
        , androidx.fragment.app.FragmentContainerView map
        , androidx.core.widget.NestedScrollView nestedScrollView
        , androidx.appcompat.widget.AppCompatTextView txtDate
        , androidx.appcompat.widget.AppCompatTextView txtDistance
        , androidx.appcompat.widget.AppCompatTextView txtPromotion
        , androidx.appcompat.widget.AppCompatTextView txtPromotionPrice
        , androidx.appcompat.widget.AppCompatTextView txtRideAmount
        , androidx.appcompat.widget.AppCompatTextView txtRideCost
        , androidx.appcompat.widget.AppCompatTextView txtRideCostPrice
        , androidx.appcompat.widget.AppCompatTextView txtTax
        , androidx.appcompat.widget.AppCompatTextView txtTaxPrice
        , androidx.appcompat.widget.AppCompatTextView txtTime
        , androidx.appcompat.widget.AppCompatTextView txtTotalCost
        , androidx.appcompat.widget.AppCompatTextView txtTotalCostPrice
    ) {
        // The superclass is set up with the root and field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatTextView = appCompatTextView;
        this.appCompatTextView2 = appCompatTextView2;
        this.cardRideDetails = cardRideDetails;
        this.constraintDistance = constraintDistance;
        this.constraintKm = constraintKm;
        this.constraintMiddle = constraintMiddle;
        this.constraintTop = constraintTop;
        this.crdRide = crdRide;
        this.imgCost = imgCost;
        this.imgDistance = imgDistance;
        this.imgMap = imgMap;
        this.map = map;
        this.nestedScrollView = nestedScrollView;
        this.txtDate = txtDate;
        this.txtDistance = txtDistance;
        this.txtPromotion = txtPromotion;
        this.txtPromotionPrice = txtPromotionPrice;
        this.txtRideAmount = txtRideAmount;
        this.txtRideCost = txtRideCost;
        this.txtRideCostPrice = txtRideCostPrice;
        this.txtTax = txtTax;
        this.txtTaxPrice = txtTaxPrice;
        this.txtTime = txtTime;
        this.txtTotalCost = txtTotalCost;
        this.txtTotalCostPrice = txtTotalCostPrice;
    }
    /**
     * Abstract so each subclass decides whether a new bill marks a dirty flag and triggers a
     * rebind; the getter returns the last stored value, or null before any set.
     */
    public abstract void setBillBean(@Nullable com.meldalin.common.repository.response.Bill BillBean);
    @Nullable
    public com.meldalin.common.repository.response.Bill getBillBean() {
        return mBillBean;
    }
    public abstract void setVehicleBean(@Nullable com.meldalin.common.repository.response.EndRideVehicle VehicleBean);
    @Nullable
    public com.meldalin.common.repository.response.EndRideVehicle getVehicleBean() {
        return mVehicleBean;
    }
    public abstract void setDetailsBean(@Nullable com.meldalin.common.repository.response.Detail DetailsBean);
    @Nullable
    public com.meldalin.common.repository.response.Detail getDetailsBean() {
        return mDetailsBean;
    }
    /**
     * getIsShowMap returns the Boolean as stored, so a null stays null here even though the bound
     * views treat it as false.
     */
    public abstract void setIsShowMap(@Nullable java.lang.Boolean IsShowMap);
    @Nullable
    public java.lang.Boolean getIsShowMap() {
        return mIsShowMap;
    }
    public abstract void setVm(@Nullable com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel Vm);
    @Nullable
    public com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel getVm() {
        return mVm;
    }
    /**
     * Inflates with no parent and no attachment, using the default binding component from
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentRideDetailsDummyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload taking an explicit binding component; inflateInternal returns a ViewDataBinding,
     * which is cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentRideDetailsDummyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentRideDetailsDummyBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ride_details_dummy, null, false, bindingComponent);
    }
    /**
     * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
     * layout parameters, as with LayoutInflater.
     */
    @NonNull
    public static FragmentRideDetailsDummyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRideDetailsDummyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentRideDetailsDummyBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_ride_details_dummy, root, attachToRoot, bindingComponent);
    }
    /**
     * Attaches a binding to a view already inflated from fragment_ride_details_dummy, using the
     * default component.
     */
    @NonNull
    public static FragmentRideDetailsDummyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same with an explicit component; the inherited bind returns a ViewDataBinding that is cast
     * here.
     */
    @Deprecated
    public static FragmentRideDetailsDummyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentRideDetailsDummyBinding)bind(bindingComponent, view, R.layout.fragment_ride_details_dummy);
    }
}
