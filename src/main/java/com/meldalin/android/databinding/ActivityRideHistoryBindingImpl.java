/*
 * Binds the ride-history layout. isShowView and isLocationDisable control the visibility of the
 * recycler view and of the enable-location include, and the toolbar's back action calls
 * vm.onBackPressed. The dirty bits are 0x1 for an includeEnableLocation change, 0x2 for an
 * includeNoRecord change, 0x4 for isShowView, 0x8 for vm, 0x10 for isLocationDisable and 0x20 for
 * a full invalidation. Bits 0x40 to 0x200 are set during executeBindings to record branch
 * outcomes. The two nested include bindings are registered as contained, and they are invalidated,
 * executed, given the lifecycle owner and polled for pending work together with this binding.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class ActivityRideHistoryBindingImpl extends ActivityRideHistoryBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 5-slot bindings array; it declares that the two included layouts sit inside
        // the view at slot 0 and fill slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_no_record", "include_enable_location"},
            new int[] {3, 4},
            new int[] {R.layout.include_no_record,
                R.layout.include_enable_location});
        // Every bound view here is found by tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock, so changes made during this pass survive for the next
        // one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowView = mIsShowView;
        com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel vm = mVm;
        java.lang.Boolean isLocationDisable = mIsLocationDisable;
        int vmVisibilityIsShowViewViewGoneViewVisible = 0;
        boolean isShowViewBooleanValue = false;
        boolean isLocationDisableBooleanValue = false;
        int isLocationDisableViewVisibleViewGone = 0;

        // 0x24 combines the isShowView bit with the full-invalidation bit. For example, after
        // setIsShowView(true) the flags hold 0x4, this block runs and rcvIssue becomes GONE.
        if ((dirtyFlags & 0x24L) != 0) {



                // read safeUnbox(isShowView), null counts as false
                isShowViewBooleanValue = ViewDataBinding.safeUnbox(isShowView);
            // Records which branch was taken: 0x80 for true and 0x40 for false or null.
            if((dirtyFlags & 0x24L) != 0) {
                if(isShowViewBooleanValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read isShowView ? View.GONE : View.VISIBLE
            vmVisibilityIsShowViewViewGoneViewVisible = ((isShowViewBooleanValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x30 combines the isLocationDisable bit with the full-invalidation bit.
        if ((dirtyFlags & 0x30L) != 0) {



                // read safeUnbox(isLocationDisable), null counts as false
                isLocationDisableBooleanValue = ViewDataBinding.safeUnbox(isLocationDisable);
            if((dirtyFlags & 0x30L) != 0) {
                if(isLocationDisableBooleanValue) {
                        // Records 0x200 for true and 0x100 for false or null.
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // read isLocationDisable ? View.VISIBLE : View.GONE
            isLocationDisableViewVisibleViewGone = ((isLocationDisableBooleanValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Attached only on a full invalidation; the vm bit 0x8 is never tested because the stub
        // reads mVm at click time.
        if ((dirtyFlags & 0x20L) != 0) {
            this.includeAppbar.onBackClickListener(mCallback32);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Visibility is applied to the include's root view, since includeEnableLocation is a
            // binding.
            this.includeEnableLocation.getRoot().setVisibility(isLocationDisableViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.rcvIssue.setVisibility(vmVisibilityIsShowViewViewGoneViewVisible);
        }
        // The children run on every pass whatever the flags are, so their own pending changes are
        // flushed along with the parent's.
        executeBindingsOn(includeNoRecord);
        executeBindingsOn(includeEnableLocation);
    }
    // Callback Stubs
    private final android.view.View.OnClickListener mCallback32;
    // longs
    private long mDirtyFlags = -1L;

    public ActivityRideHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 for the root, 1 for the toolbar, 2 for the recycler, and 3 and 4
        // for the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRideHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is includeEnableLocation and id 1 is includeNoRecord, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.meldalin.android.databinding.IncludeEnableLocationBinding) bindings[4]
            , (com.meldalin.android.databinding.IncludeNoRecordBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.includeAppbar.setTag(null);
        // Registers each include as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.includeEnableLocation);
        setContainedBinding(this.includeNoRecord);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rcvIssue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flags to 0x20 alone; both visibility masks contain 0x20, so a full
                // pass recomputes every value.
                mDirtyFlags = 0x20L;
        }
        // Cascades the full refresh to both include bindings before the rebind is scheduled.
        includeNoRecord.invalidateAll();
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
        // Work pending in either include counts as pending for this binding.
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
        // 73, 85 and 20 are the same ids that the matching setters pass to notifyPropertyChanged;
        // any other id returns false.
        if (73 == variableId) {
            setIsShowView((java.lang.Boolean) variable);
        }
        else if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel) variable);
        }
        else if (20 == variableId) {
            setIsLocationDisable((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, marks 0x4, notifies property 73 and schedules a rebind.
     */
    public void setIsShowView(@Nullable java.lang.Boolean IsShowView) {
        this.mIsShowView = IsShowView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    /**
     * Marks 0x8, which no mask in executeBindings tests; the new vm takes effect on the next
     * click.
     */
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Marks 0x10, which falls inside mask 0x30, so the next pass recomputes the prompt's
     * visibility.
     */
    public void setIsLocationDisable(@Nullable java.lang.Boolean IsLocationDisable) {
        this.mIsLocationDisable = IsLocationDisable;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so they observe under the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeNoRecord.setLifecycleOwner(lifecycleOwner);
        includeEnableLocation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id: 0 is includeEnableLocation and 1 is includeNoRecord.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeEnableLocation((com.meldalin.android.databinding.IncludeEnableLocationBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNoRecord((com.meldalin.android.databinding.IncludeNoRecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeEnableLocation(IncludeEnableLocationBinding IncludeEnableLocation, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNoRecord(IncludeNoRecordBinding IncludeNoRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.meldalin.android.ui.main.menu.ridehistory.RideHistoryViewModel vm = mVm;



        // Only one stub exists, so sourceId is not checked; a null vm makes the back tap a no-op.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.onBackPressed();
        }
    }
}
