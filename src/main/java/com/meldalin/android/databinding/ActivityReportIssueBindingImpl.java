/*
 * Binds the report-issue layout: it finds the views, wires two click callbacks to the view model
 * and shows or hides the card from the show-button flag. The constructor maps the view tree into a
 * five-slot array, fills the parent's fields from it, creates the callbacks and calls
 * invalidateAll, so the first executeBindings pass attaches the listeners. Each setter ORs a bit
 * into mDirtyFlags and requests a rebind; executeBindings takes and clears the flags under the
 * lock, then updates only the views whose bits are set. Clicks arrive in _internalCallbackOnClick,
 * which calls the view model only while one is set.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityReportIssueBindingImpl extends ActivityReportIssueBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 3 and 4 are found by id; slots 0 to 2 are matched through their binding tags,
        // which is why the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.rcvHelp, 3);
        sViewsWithIds.put(R.id.txtReport, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public ActivityReportIssueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five is the slot count: indices 0 to 4, the highest being txtReport.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityReportIssueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: this layout reads no LiveData or observable, so onFieldChange has
        // no case to handle.
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.includeAppbar.setTag(null);
        this.materialCardView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it instead of
        // mapping the tree again.
        setRootTag(root);
        // listeners
        mCallback128 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback127 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, yet a full refresh still follows: 0x4 & 0x5 = 0x4 is nonzero,
                // so visibility is applied as well as the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a bit set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any unknown id returns false so a caller setting variables by id can tell this layout
        // lacks it; a null value for this id throws NullPointerException on unboxing.
        if (36 == variableId) {
            setIsShowButton((boolean) variable);
        }
        else if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.reportissue.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowButton(boolean IsShowButton) {
        this.mIsShowButton = IsShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The view itself is not touched here; the new visibility is applied later in
        // executeBindings.
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.reportissue.ReportViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls outside both masks in executeBindings, so a new view model changes no
            // view; the click branches read mVm when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the constructor registered zero observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear in one locked step, so a change made while views are updating sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowButton = mIsShowButton;
        com.meldalin.android.ui.main.menu.reportissue.ReportViewModel vm = mVm;
        int vmIsShowButtonReportViewVISIBLEVmIsShowButtonReportViewGONE = 0;

        // Example: after setIsShowButton(false) dirtyFlags is 0x1, 0x1 & 0x5 = 1, so the value is
        // recomputed and the card becomes GONE.
        if ((dirtyFlags & 0x5L) != 0) {



                if (isShowButton) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            vmIsShowButtonReportViewVISIBLEVmIsShowButtonReportViewGONE = ((isShowButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full refresh (0x4), since the callback objects
            // never change after construction.
            this.includeAppbar.onBackClickListener(mCallback127);
            this.materialCardView.setOnClickListener(mCallback128);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // GONE rather than INVISIBLE, so the hidden card takes no space in the layout.
            this.materialCardView.setVisibility(vmIsShowButtonReportViewVISIBLEVmIsShowButtonReportViewGONE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // vm/onReportIssue

                boolean vmJavaLangObjectNull = false;

                // A click before setVm, or after setVm(null), does nothing.
                vmJavaLangObjectNull = (mVm) != (null);
                if (vmJavaLangObjectNull) {



                    mVm.onReportIssue();
                }
                break;
            }
            case 1: {
                // vm/onBackPressed

                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (mVm) != (null);
                if (vmJavaLangObjectNull) {



                    mVm.onBackPressed();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): isShowButton
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): isShowButton is false
        flag 4 (0x10L): isShowButton is true
    flag mapping end*/

    private long mDirtyFlags = 0xffffffffffffffffL;
}
