/*
 * Concrete binding for the promo screen: it keeps a bit mask of pending changes, turns setter
 * calls and observed changes into bits, and in executeBindings applies only the view updates those
 * bits select. The constructor maps the layout's 13 views, links the two included bindings,
 * creates three click callbacks and calls invalidateAll so the first pass binds everything.
 * Setters and the LiveData observer set bits and request a rebind. executeBindings snapshots and
 * clears the mask under the lock, then updates the invite text, the location layout's visibility
 * and, on a full pass, the click listeners, before running the included bindings.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.meldalin.android.R;

public class ActivityPromoBindingImpl extends ActivityPromoBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 (the root) includes two layouts, and their bindings land at slots 4 and 5 of the
     * 13-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with ids but no binding expressions; each id maps to its slot, 6 through 12, in the
     * mapped array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"include_no_record_promo", "include_enable_location"},
            new int[] {4, 5},
            new int[] {R.layout.include_no_record_promo,
                R.layout.include_enable_location});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.scrollPromoList, 7);
        sViewsWithIds.put(R.id.rcvPromoList, 8);
        sViewsWithIds.put(R.id.rcvFreePromoList, 9);
        sViewsWithIds.put(R.id.cardView3, 10);
        sViewsWithIds.put(R.id.ivInviteIcon, 11);
        sViewsWithIds.put(R.id.imgBack, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Pending-work mask: 0x1 the invite text LiveData changed, 0x2 and 0x4 the included bindings
     * changed, 0x8 vm set, 0x10 isLocationDisable set, 0x20 full rebind. It starts with every bit
     * set until the constructor's invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array where slots 0–3 hold the tagged
        // views, 4–5 the included bindings and 6–12 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots handled in onFieldChange: the invite text LiveData
        // and the two included bindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.meldalin.android.databinding.IncludeEnableLocationBinding) bindings[5]
            , (com.meldalin.android.databinding.IncludeNoRecordPromoBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The tags used to locate bound views are cleared once mapping is done.
        this.btnInviteFriend.setTag(null);
        this.includeAppbar.setTag(null);
        // Records this binding as the parent of each included binding.
        setContainedBinding(this.includeEnableLocation);
        setContainedBinding(this.includeNoRecord);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtInviteYourFriend.setTag(null);
        // Associates this binding with the root view so the binding can later be found from that
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the click listeners, the text
        // and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x20 alone is enough because both masks tested
                // in executeBindings, 0x29 and 0x30, include it.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so a full rebind also reaches their views.
        includeNoRecord.invalidateAll();
        includeEnableLocation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if it is pending here or in either included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeNoRecord.hasPendingBindings()) {
            return true;
        }
        if (includeEnableLocation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two variable ids this layout declares are accepted; any other id leaves state
        // untouched and returns false, so the caller knows nothing was applied.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.promos.PromoViewModel) variable);
        }
        else if (20 == variableId) {
            setIsLocationDisable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.promos.PromoViewModel Vm) {
        // Bit 0x8 falls inside mask 0x29, so the next pass re-reads the new view model's LiveData
        // and text. Click handlers need no rebind because they read mVm at click time.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setIsLocationDisable(@Nullable java.lang.Boolean IsLocationDisable) {
        // Bit 0x10 falls only inside mask 0x30, so setIsLocationDisable(true) makes the next pass
        // recompute just the location layout's visibility, here VISIBLE, and leaves the invite
        // text alone.
        this.mIsLocationDisable = IsLocationDisable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so LiveData in the included layouts is observed with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeNoRecord.setLifecycleOwner(lifecycleOwner);
        includeEnableLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 is the invite text LiveData, 1 and 2
        // are the included bindings. Returning true tells the base class this binding is now
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTxtInviteYourFriend((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIncludeEnableLocation((com.meldalin.android.databinding.IncludeEnableLocationBinding) object, fieldId);
            case 2 :
                return onChangeIncludeNoRecord((com.meldalin.android.databinding.IncludeNoRecordPromoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTxtInviteYourFriend(androidx.lifecycle.MutableLiveData<java.lang.String> VmTxtInviteYourFriend, int fieldId) {
        // Only fieldId 0 marks the slot dirty; any other id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEnableLocation(com.meldalin.android.databinding.IncludeEnableLocationBinding IncludeEnableLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNoRecord(com.meldalin.android.databinding.IncludeNoRecordPromoBinding IncludeNoRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.promos.PromoViewModel vm = mVm;
        java.lang.Boolean isLocationDisable = mIsLocationDisable;
        java.lang.String txtInviteYourFriendGetValue = null;
        int isLocationDisableViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTxtInviteYourFriend = null;
        boolean isLocationDisableSafeUnbox = false;

        // 0x29 covers a full rebind, a new vm or a changed LiveData value; with a null vm or
        // LiveData, null is passed as the text.
        if ((dirtyFlags & 0x29L) != 0) {



                if (vm != null) {
                    // read vm.txtInviteYourFriend
                    vmTxtInviteYourFriend = vm.getTxtInviteYourFriend();
                }
                // Registering on every such pass keeps slot 0 watching the current view model's
                // LiveData and drops the observer on any earlier one; null clears the slot.
                updateLiveDataRegistration(0, vmTxtInviteYourFriend);


                if (vmTxtInviteYourFriend != null) {
                    // read vm.txtInviteYourFriend.getValue()
                    txtInviteYourFriendGetValue = vmTxtInviteYourFriend.getValue();
                }
        }
        // 0x30 covers a full rebind or a new isLocationDisable; safeUnbox turns a null Boolean
        // into false, so an unset flag gives GONE.
        if ((dirtyFlags & 0x30L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isLocationDisable)
                isLocationDisableSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isLocationDisable);
            if((dirtyFlags & 0x30L) != 0) {
                if(isLocationDisableSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLocationDisable) ? View.VISIBLE : View.GONE
                isLocationDisableViewVISIBLEViewGONE = ((isLocationDisableSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on a full rebind, meaning the first pass after the constructor
        // and any later invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnInviteFriend.setOnClickListener(mCallback3);
            this.includeAppbar.onBackClickListener(mCallback1);
            this.includeAppbar.onEditClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.includeEnableLocation.getRoot().setVisibility(isLocationDisableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtInviteYourFriend, txtInviteYourFriendGetValue);
        }
        // Included bindings are flushed last, in the same pass, after this layout's own views.
        executeBindingsOn(includeNoRecord);
        executeBindingsOn(includeEnableLocation);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm to a local once, so a concurrent setVm cannot null it between the
        // check and the call; with no view model the click does nothing. Id 3 is the invite
        // button, 2 the toolbar's edit action and 1 its back action, matching the listeners set in
        // executeBindings.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                com.meldalin.android.ui.main.menu.promos.PromoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onInviteYourFriend();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.meldalin.android.ui.main.menu.promos.PromoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onEditPressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.meldalin.android.ui.main.menu.promos.PromoViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.onBackPressed();
                }
                break;
            }
        }
    }
}
