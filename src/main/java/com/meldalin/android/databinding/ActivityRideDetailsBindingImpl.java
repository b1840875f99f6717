/*
 * Binds the ride-details layout to a RideDetailsViewModel. The constructor maps nine views out of
 * the root, hands the typed views to the superclass and creates four click stubs tagged with
 * source ids 1 to 4. It then calls invalidateAll, which sets dirty bit 0x4 and schedules a rebind.
 * executeBindings attaches those stubs to the receipt button, the dislike and like images and the
 * toolbar's back action. A click comes back through _internalCallbackOnClick, which reads the
 * current mVm and calls the matching handler, so the listeners never need re-attaching when the
 * view model changes. mDirtyFlags is the shared state, and it is read and written only under
 * synchronized(this).
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class ActivityRideDetailsBindingImpl extends ActivityRideDetailsBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no include tags, so there is no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id instead of by binding tag, each mapped to its slot in the bindings
        // array; slots 5 to 8 match the casts passed to the superclass in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.llImageIndicator, 6);
        sViewsWithIds.put(R.id.txtHowWasRide, 7);
        sViewsWithIds.put(R.id.constraintLike, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during binding sets
        // fresh bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.main.menu.ridedetails.RideDetailsViewModel model = mVm;

        // Only a full invalidation sets 0x4, as does the initial -1L, which has every bit set.
        // Setting the view model adds only 0x1, which is enough because each stub looks up mVm
        // when clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnReceipt.setOnClickListener(mCallback74);
            this.imgDislike.setOnClickListener(mCallback72);
            this.imgLike.setOnClickListener(mCallback73);
            this.includeAppbar.onBackClickListener(mCallback71);
        }
    }
    // Callback Stubs
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback73;
    private final android.view.View.OnClickListener mCallback71;
    // longs
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 9-slot array: slot 0 is the root LinearLayoutCompat,
     * slots 1 to 4 are the tagged views and slots 5 to 8 come from sViewsWithIds.
     */
    public ActivityRideDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRideDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.meldalin.android.view.PageIndicator) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Clears the layout tags that were used to find these views, now that they are held in
        // fields.
        this.btnReceipt.setTag(null);
        this.imgDislike.setTag(null);
        this.imgLike.setTag(null);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Associates the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 4);
        // The source ids must match the cases in _internalCallbackOnClick: 1 is back, 2 is
        // dislike, 3 is like and 4 is receipt.
        mCallback72 = new OnClickListener(this, 2);
        mCallback73 = new OnClickListener(this, 3);
        mCallback71 = new OnClickListener(this, 1);
        // Runs after every stub field is assigned, so the scheduled bind attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them, since 0x4 is the only bit
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including 0x1 from setVm.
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
        // 85 is the same id that setVm passes to notifyPropertyChanged; an unknown id leaves the
        // binding untouched and returns false.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.ridedetails.RideDetailsViewModel) variable);
        }
        else if (3 == variableId) {
            setBean((com.meldalin.android.model.FinancialIssueModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, marks bit 0x1, notifies observers of property 85 and schedules a
     * rebind.
     */
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.ridedetails.RideDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    /**
     * Only stores the value; it sets no dirty bit and requests no rebind.
     */
    public void setBean(@Nullable com.meldalin.android.model.FinancialIssueModel Bean) {
        this.mBean = Bean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, every change report returns false and triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.meldalin.android.ui.main.menu.ridedetails.RideDetailsViewModel vm = mVm;

                // When vm is null the click is silently ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.meldalin.android.ui.main.menu.ridedetails.RideDetailsViewModel vm = mVm;

                // Same pattern as the back action, with the null check guarding the dislike
                // handler.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onDisLikePressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.meldalin.android.ui.main.menu.ridedetails.RideDetailsViewModel vm = mVm;

                // Same null guard, so a like tapped before setVm does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onLikePressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.meldalin.android.ui.main.menu.ridedetails.RideDetailsViewModel vm = mVm;

                // Receipt taps reach the view model only once one has been set.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.onReceiptPressed();
                }
                break;
            }
        }
    }
}
