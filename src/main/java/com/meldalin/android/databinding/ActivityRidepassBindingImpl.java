/*
 * Binds the ride-pass screen's views to a RidePassViewModel and a set of boolean flags, as an
 * androidx data binding implementation. Setters store values, set bits in mDirtyFlags and request
 * a rebind; executeBindings later reads and clears those bits and updates only the views whose
 * bits are set. Five click listeners funnel into _internalCallbackOnClick, which calls the
 * matching view model method. Two included payment layouts are bound as child bindings: they are
 * invalidated, checked for pending work, given the lifecycle owner and executed together with this
 * binding. The view model's message LiveData is observed, so a new value marks a bit and triggers
 * a rebind.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.generated.callback.OnClickListener;

/**
 * Implements the Listener interface so the OnClickListener objects built in the constructor can
 * call back into _internalCallbackOnClick with their source id.
 */
public class ActivityRidepassBindingImpl extends ActivityRidepassBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings which slots of the 51-entry bindings array hold included layouts while it
     * walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 51 is the size of the bindings array: slots 0 to 12 hold the root, the views that take
        // bindings or listeners and the two includes, and slots 13 to 50 hold views that only have
        // ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(51);
        // The layout in slot 7 includes layout_pass_renewal_payment, and that include's binding is
        // stored in slot 11.
        sIncludes.setIncludes(7, 
            new String[] {"layout_pass_renewal_payment"},
            new int[] {11},
            new int[] {com.meldalin.android.R.layout.layout_pass_renewal_payment});
        // Slot 8 includes layout_pass_payment_button, bound into slot 12; the two includes use
        // different binding classes, which is why onFieldChange casts each slot to its own type.
        sIncludes.setIncludes(8, 
            new String[] {"layout_pass_payment_button"},
            new int[] {12},
            new int[] {com.meldalin.android.R.layout.layout_pass_payment_button});
        // Maps each id-only view from its resource id to a fixed slot from 13 to 50 so the base
        // class can expose it as a typed field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.meldalin.android.R.id.layoutMembershipPlan, 13);
        sViewsWithIds.put(com.meldalin.android.R.id.guideline1, 14);
        sViewsWithIds.put(com.meldalin.android.R.id.rlRidePassHeaderBackground, 15);
        sViewsWithIds.put(com.meldalin.android.R.id.imgCircle, 16);
        sViewsWithIds.put(com.meldalin.android.R.id.imgRidePassBackground, 17);
        sViewsWithIds.put(com.meldalin.android.R.id.imgRidePassBanner, 18);
        sViewsWithIds.put(com.meldalin.android.R.id.nestedScrollView, 19);
        sViewsWithIds.put(com.meldalin.android.R.id.txtPlanName, 20);
        sViewsWithIds.put(com.meldalin.android.R.id.llRidePassPrice, 21);
        sViewsWithIds.put(com.meldalin.android.R.id.txtPlanPrice, 22);
        sViewsWithIds.put(com.meldalin.android.R.id.txtTaxInclude, 23);
        sViewsWithIds.put(com.meldalin.android.R.id.layoutRidePass, 24);
        sViewsWithIds.put(com.meldalin.android.R.id.txt_ride_pass_date, 25);
        sViewsWithIds.put(com.meldalin.android.R.id.imgExpire, 26);
        sViewsWithIds.put(com.meldalin.android.R.id.txtExpireDate, 27);
        sViewsWithIds.put(com.meldalin.android.R.id.txtExpireTime, 28);
        sViewsWithIds.put(com.meldalin.android.R.id.imgRideTaken, 29);
        sViewsWithIds.put(com.meldalin.android.R.id.txtRideTaken, 30);
        sViewsWithIds.put(com.meldalin.android.R.id.txtMoneySave, 31);
        sViewsWithIds.put(com.meldalin.android.R.id.imgMoneySaved, 32);
        sViewsWithIds.put(com.meldalin.android.R.id.txtMoneySaved, 33);
        sViewsWithIds.put(com.meldalin.android.R.id.txtWhatGet, 34);
        sViewsWithIds.put(com.meldalin.android.R.id.csRideEveryRide, 35);
        sViewsWithIds.put(com.meldalin.android.R.id.imgRidesEveryDay, 36);
        sViewsWithIds.put(com.meldalin.android.R.id.txtRidesEveryDay, 37);
        sViewsWithIds.put(com.meldalin.android.R.id.csMinutesEver, 38);
        sViewsWithIds.put(com.meldalin.android.R.id.imgMinutesEveryRide, 39);
        sViewsWithIds.put(com.meldalin.android.R.id.txtMinutesEveryRide, 40);
        sViewsWithIds.put(com.meldalin.android.R.id.txtPaymentMethod, 41);
        sViewsWithIds.put(com.meldalin.android.R.id.sdTxtAddPaymentMethod, 42);
        sViewsWithIds.put(com.meldalin.android.R.id.txtAddPaymentMethod, 43);
        sViewsWithIds.put(com.meldalin.android.R.id.txtPurchasePolicy, 44);
        sViewsWithIds.put(com.meldalin.android.R.id.sdTxtAddPaymentMethodExtend, 45);
        sViewsWithIds.put(com.meldalin.android.R.id.txtAddPaymentMethodExtend, 46);
        sViewsWithIds.put(com.meldalin.android.R.id.txtPurchasePolicyExtend, 47);
        sViewsWithIds.put(com.meldalin.android.R.id.layout_ride_pass_bottom, 48);
        sViewsWithIds.put(com.meldalin.android.R.id.viewSpace, 49);
        sViewsWithIds.put(com.meldalin.android.R.id.btnDummyForRidePass, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    /**
     * Each listener field wraps this binding with a fixed source id (mCallback93 is 1, 94 is 2, 95
     * is 3, 96 is 4, 97 is 5); that id decides which view model method _internalCallbackOnClick
     * calls.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    /**
     * mapBindings walks the inflated root once and fills a 51-slot array using sIncludes and
     * sViewsWithIds; the private constructor then casts the slots into typed fields.
     */
    public ActivityRidepassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed to super is the number of observed local fields, matching the three cases in
     * onFieldChange: slot 0 is the message LiveData, slots 1 and 2 are the included bindings.
     */
    private ActivityRidepassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[50]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.meldalin.android.databinding.LayoutPassRenewalPaymentBinding) bindings[11]
            , (com.meldalin.android.databinding.LayoutPassPaymentButtonBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[42]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[45]
            , (com.google.android.material.textview.MaterialTextView) bindings[43]
            , (com.google.android.material.textview.MaterialTextView) bindings[46]
            , (com.google.android.material.textview.MaterialTextView) bindings[27]
            , (com.google.android.material.textview.MaterialTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (com.google.android.material.textview.MaterialTextView) bindings[31]
            , (com.google.android.material.textview.MaterialTextView) bindings[33]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[41]
            , (com.google.android.material.textview.MaterialTextView) bindings[20]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[44]
            , (com.google.android.material.textview.MaterialTextView) bindings[47]
            , (com.google.android.material.textview.MaterialTextView) bindings[25]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[34]
            , (androidx.legacy.widget.Space) bindings[49]
            );
        // Clearing the tag each bound view carried for mapBindings leaves View.getTag free for
        // other use.
        this.btnRidePassCancelRenewal.setTag(null);
        this.btnRidePassExtend.setTag(null);
        this.includeAppbar.setTag(null);
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding instead of running on their own.
        setContainedBinding(this.includePaymentButton);
        setContainedBinding(this.includePaymentButtonExtend);
        this.layoutRidePassDetails.setTag(null);
        this.llPaymentMethod.setTag(null);
        this.llPaymentMethodExtend.setTag(null);
        // Slot 0 is the layout's root ConstraintLayout, kept in this class rather than the base
        // class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMembershipPlan.setTag(null);
        this.txtMostPopular.setTag(null);
        this.txtNoRecord.setTag(null);
        this.txtRidePassMsg.setTag(null);
        // Stores this binding on the root view so it can be found again from that view, for
        // example with DataBindingUtil.getBinding.
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 2);
        mCallback95 = new OnClickListener(this, 3);
        mCallback96 = new OnClickListener(this, 4);
        mCallback97 = new OnClickListener(this, 5);
        // Listeners must exist before invalidateAll, because the first binding pass attaches them
        // to the views.
        mCallback93 = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first pass.
        invalidateAll();
    }

    /**
     * Bit 0x10000 is part of every mask tested in executeBindings, so the next pass recomputes
     * every expression and reattaches the click listeners; the includes are invalidated too
     * because they are rebound inside this binding's pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        includePaymentButton.invalidateAll();
        includePaymentButtonExtend.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or else if either included binding
     * has pending work of its own.
     */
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
        if (includePaymentButtonExtend.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id to the matching setter and returns false for any id not
     * handled here. The cast is unchecked: a value of the wrong type throws ClassCastException,
     * and null for a boolean variable throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (79 == variableId) {
            setModel((com.meldalin.common.repository.response.PassesItem) variable);
        }
        else if (21 == variableId) {
            setIsNoRecordFound((boolean) variable);
        }
        else if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel) variable);
        }
        else if (29 == variableId) {
            setIsPopularPasses((boolean) variable);
        }
        else if (51 == variableId) {
            setIsShowFeatures3((boolean) variable);
        }
        else if (82 == variableId) {
            setPlanPrice((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setButtonText((java.lang.String) variable);
        }
        else if (53 == variableId) {
            setIsShowHeaderBackground((boolean) variable);
        }
        else if (81 == variableId) {
            setPlanName((java.lang.String) variable);
        }
        else if (67 == variableId) {
            setIsShowRecyclerView((boolean) variable);
        }
        else if (66 == variableId) {
            setIsShowPurchasePassView((boolean) variable);
        }
        else if (59 == variableId) {
            setIsShowMonth((boolean) variable);
        }
        else if (30 == variableId) {
            setIsRetrievePaymentMethodId((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested. setIsShowFeatures3,
     * setPlanPrice, setButtonText, setPlanName, setIsShowMonth and setIsRetrievePaymentMethodId
     * behave the same way.
     */
    @Override
    public void setModel(@Nullable com.meldalin.common.repository.response.PassesItem Model) {
        this.mModel = Model;
    }
    /**
     * Sets bit 0x10, announces the change under property id 21 to observers of this binding and
     * asks for a rebind; the next pass turns the value into txtNoRecord's visibility.
     */
    @Override
    public void setIsNoRecordFound(boolean IsNoRecordFound) {
        this.mIsNoRecordFound = IsNoRecordFound;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x20 makes the next pass read the new view model's message LiveData and move the
     * observer in slot 0 onto it. Click handlers read mVm at click time, so they follow the new
     * value without a rebind.
     */
    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Bit 0x40 drives txtMostPopular's visibility.
     */
    @Override
    public void setIsPopularPasses(boolean IsPopularPasses) {
        this.mIsPopularPasses = IsPopularPasses;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setIsShowFeatures3(boolean IsShowFeatures3) {
        this.mIsShowFeatures3 = IsShowFeatures3;
    }
    @Override
    public void setPlanPrice(@Nullable java.lang.String PlanPrice) {
        this.mPlanPrice = PlanPrice;
    }
    @Override
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
    }
    /**
     * Bit 0x400 drives the visibility of txtRidePassMsg, not its text, which comes from the view
     * model.
     */
    @Override
    public void setIsShowHeaderBackground(boolean IsShowHeaderBackground) {
        this.mIsShowHeaderBackground = IsShowHeaderBackground;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setPlanName(@Nullable java.lang.String PlanName) {
        this.mPlanName = PlanName;
    }
    /**
     * Bit 0x1000 drives rvMembershipPlan's visibility.
     */
    @Override
    public void setIsShowRecyclerView(boolean IsShowRecyclerView) {
        this.mIsShowRecyclerView = IsShowRecyclerView;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    /**
     * Bit 0x2000 drives layoutRidePassDetails' visibility.
     */
    @Override
    public void setIsShowPurchasePassView(boolean IsShowPurchasePassView) {
        this.mIsShowPurchasePassView = IsShowPurchasePassView;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setIsShowMonth(boolean IsShowMonth) {
        this.mIsShowMonth = IsShowMonth;
    }
    @Override
    public void setIsRetrievePaymentMethodId(boolean IsRetrievePaymentMethodId) {
        this.mIsRetrievePaymentMethodId = IsRetrievePaymentMethodId;
    }

    /**
     * Hands the same owner to both included bindings, so LiveData they observe follows the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includePaymentButton.setLifecycleOwner(lifecycleOwner);
        includePaymentButtonExtend.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called by the base class when an observed object in local slot localFieldId changes;
     * returning true tells it to schedule a rebind, while an unknown slot returns false and is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTxtRidePassMsg((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludePaymentButtonExtend((com.meldalin.android.databinding.LayoutPassPaymentButtonBinding) object, fieldId);
            case 2 :
                return onChangeIncludePaymentButton((com.meldalin.android.databinding.LayoutPassRenewalPaymentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTxtRidePassMsg(androidx.lifecycle.MutableLiveData<java.lang.String> VmTxtRidePassMsg, int fieldId) {
        // fieldId 0 marks a change of the whole observed object, and any other id leaves the flags
        // alone and returns false. Bit 0x1 is part of mask 0x10021, so a new message value is read
        // again and set on txtRidePassMsg.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePaymentButtonExtend(com.meldalin.android.databinding.LayoutPassPaymentButtonBinding IncludePaymentButtonExtend, int fieldId) {
        // Records bit 0x2 for the extend payment include; both includes are rebound at the end of
        // every pass whichever bits are set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePaymentButton(com.meldalin.android.databinding.LayoutPassRenewalPaymentBinding IncludePaymentButton, int fieldId) {
        // Records bit 0x4 for the renewal payment include.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass when a rebind request requested by the setters or invalidateAll is
     * processed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during the pass
        // sets fresh bits for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so every expression in this pass sees the same
        // values even if a setter runs on another thread.
        boolean isNoRecordFound = mIsNoRecordFound;
        com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel vm = mVm;
        boolean isPopularPasses = mIsPopularPasses;
        boolean isShowHeaderBackground = mIsShowHeaderBackground;
        boolean isShowRecyclerView = mIsShowRecyclerView;
        boolean isShowPurchasePassView = mIsShowPurchasePassView;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTxtRidePassMsg = null;
        int isNoRecordFoundViewGONEViewVISIBLE = 0;
        java.lang.String vmTxtRidePassMsgGetValue = null;
        int isPopularPassesViewGONEViewVISIBLE = 0;
        int isShowHeaderBackgroundViewGONEViewVISIBLE = 0;
        int isShowRecyclerViewViewGONEViewVISIBLE = 0;
        int isShowPurchasePassViewViewGONEViewVISIBLE = 0;

        // Each mask is one variable's bit plus 0x10000, so a block runs when that variable changed
        // or everything was invalidated. Example: setIsNoRecordFound(true) leaves flags 0x10, and
        // 0x10 & 0x10010 is 0x10, so txtNoRecord becomes View.VISIBLE; with false it becomes
        // View.GONE and takes no layout space.
        if ((dirtyFlags & 0x10010L) != 0) {
            // read isNoRecordFound ? View.VISIBLE : View.GONE
            isNoRecordFoundViewGONEViewVISIBLE = ((isNoRecordFound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when the view model was replaced (0x20), its message LiveData got a new value
        // (0x1), or on a full pass.
        if ((dirtyFlags & 0x10021L) != 0) {


                if (vm != null) {
                    // read vm.txtRidePassMsg
                    vmTxtRidePassMsg = vm.getTxtRidePassMsg();
                }
                // Re-points observation slot 0 at the current LiveData, which drops the observer
                // on any previous one; with a null view model it is called with null and the
                // message text stays null.
                updateLiveDataRegistration(0, vmTxtRidePassMsg);


                // Reads the current value directly; a LiveData that has never been set yields
                // null, which clears txtRidePassMsg.
                if (vmTxtRidePassMsg != null) {
                    // read vm.txtRidePassMsg.getValue()
                    vmTxtRidePassMsgGetValue = vmTxtRidePassMsg.getValue();
                }
        }
        if ((dirtyFlags & 0x10040L) != 0) {

                // read isPopularPasses ? View.VISIBLE : View.GONE
                isPopularPassesViewGONEViewVISIBLE = ((isPopularPasses) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x10400L) != 0) {

                // read isShowHeaderBackground ? View.VISIBLE : View.GONE
                isShowHeaderBackgroundViewGONEViewVISIBLE = ((isShowHeaderBackground) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x11000L) != 0) {

                // read isShowRecyclerView ? View.VISIBLE : View.GONE
                isShowRecyclerViewViewGONEViewVISIBLE = ((isShowRecyclerView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x12000L) != 0) {

                // read isShowPurchasePassView ? View.VISIBLE : View.GONE
                isShowPurchasePassViewViewGONEViewVISIBLE = ((isShowPurchasePassView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The listeners are final and never change, so they are attached only on a full pass.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.btnRidePassCancelRenewal.setOnClickListener(mCallback97);
            this.btnRidePassExtend.setOnClickListener(mCallback96);
            // The toolbar receives listener 1 through its own onBackClickListener method instead
            // of setOnClickListener.
            this.includeAppbar.onBackClickListener(mCallback93);
            this.llPaymentMethod.setOnClickListener(mCallback94);
            this.llPaymentMethodExtend.setOnClickListener(mCallback95);
        }
        // Views are updated only after all values are computed, each under the same mask as the
        // value it uses.
        if ((dirtyFlags & 0x12000L) != 0) {

            this.layoutRidePassDetails.setVisibility(isShowPurchasePassViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x11000L) != 0) {

            this.rvMembershipPlan.setVisibility(isShowRecyclerViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10040L) != 0) {

            this.txtMostPopular.setVisibility(isPopularPassesViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10010L) != 0) {

            this.txtNoRecord.setVisibility(isNoRecordFoundViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, avoiding a needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtRidePassMsg, vmTxtRidePassMsgGetValue);
        }
        if ((dirtyFlags & 0x10400L) != 0) {

            // Text and visibility of txtRidePassMsg come from separate bits, so each can change
            // without touching the other.
            this.txtRidePassMsg.setVisibility(isShowHeaderBackgroundViewGONEViewVISIBLE);
        }
        // The included layouts are executed after this binding's own views, on every pass.
        executeBindingsOn(includePaymentButton);
        executeBindingsOn(includePaymentButtonExtend);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 1 is the toolbar's back action.
            case 1: {
                // localize variables for thread safety
                // vm
                com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onBackPressed();
                }
                break;
            }
            // Source 2 is llPaymentMethod, the renewal payment row.
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onPaymentMethodRenewSelectionPressed();
                }
                break;
            }
            // Source 3 is llPaymentMethodExtend, the extend payment row.
            case 3: {
                // localize variables for thread safety
                // vm
                com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onPaymentMethodExtendSelectionPressed();
                }
                break;
            }
            // Source 4 is btnRidePassExtend.
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onRidePassExtendPressed();
                }
                break;
            }
            // Source 5 is btnRidePassCancelRenewal.
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.meldalin.android.ui.main.menu.ridepass.RidePassViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onRidePassCancelRenewalPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
