/*
 * Fills ActivityReportBikeIssueBinding's view fields from an 18-slot array and keeps three
 * bindable variables as dirty bits 1, 2 and 4, with bit 8 for a full rebind. No field is observed,
 * so changes arrive only through the setters, which each request a rebind. executeBindings turns
 * isHideImage into the visibility of the two add-photo views and isShowError into the error text's
 * visibility. Five click listeners created with ids 1 to 5 are attached on a full rebind and are
 * routed by id to ReportBikeIssueViewModel methods in _internalCallbackOnClick.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;
import com.meldalin.android.ui.main.menu.reportbikeissue.ReportBikeIssueViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;

public class ActivityReportBikeIssueBindingImpl extends ActivityReportBikeIssueBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here, and the toolbar is a plain view in slot
     * 1.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id go into slots 8 to 17.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Ids assigned in the constructor: 59 is 1 (back), 60 is 2 (close), 61 is 3 (add-photo icon),
     * 62 is 4 (report photo), 63 is 5 (submit button).
     */
    private final android.view.View.OnClickListener mCallback59;
    private final android.view.View.OnClickListener mCallback60;
    private final android.view.View.OnClickListener mCallback61;
    private final android.view.View.OnClickListener mCallback62;
    private final android.view.View.OnClickListener mCallback63;
    /**
     * Bits: 1 isHideImage, 2 vm, 4 isShowError, 8 full rebind.
     */
    private long mDirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.childConstraintLayout, 8);
        sViewsWithIds.put(R.id.edtInputVehicleType, 9);
        sViewsWithIds.put(R.id.txtWhatIsTheIssue, 10);
        sViewsWithIds.put(R.id.lnrIssue, 11);
        sViewsWithIds.put(R.id.chipGroup, 12);
        sViewsWithIds.put(R.id.crdReason, 13);
        sViewsWithIds.put(R.id.edtInputReasonMain, 14);
        sViewsWithIds.put(R.id.edtInputReason, 15);
        sViewsWithIds.put(R.id.txtCount, 16);
        sViewsWithIds.put(R.id.txtDescribe, 17);
    }

    public ActivityReportBikeIssueBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
    }

    private ActivityReportBikeIssueBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange always returns false.
        super(dataBindingComponent, view, 0, (MaterialButton) bindings[7], (LinearLayoutCompat) bindings[8],
                (ChipGroup) bindings[12], (CardView) bindings[13], (TextInputEditText) bindings[15],
                (TextInputLayout) bindings[14], (CustomEditTextWithLabel) bindings[9],
                (AppCompatImageView) bindings[5], (LinearLayoutCompat) bindings[4], (SimpleDraweeView) bindings[6],
                (CustomAppToolBar) bindings[1], (LinearLayoutCompat) bindings[11], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[16], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[10]);
        this.btnGetStarted.setTag(null);
        this.imgAddPhoto.setTag(null);
        this.imgAddPhotos.setTag(null);
        this.imgReportPhoto.setTag(null);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtAddPhotos.setTag(null);
        this.txtErrorMessage.setTag(null);
        setRootTag(view);
        this.mCallback59 = new OnClickListener(this, 1);
        this.mCallback62 = new OnClickListener(this, 4);
        this.mCallback60 = new OnClickListener(this, 2);
        this.mCallback63 = new OnClickListener(this, 5);
        this.mCallback61 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask executeBindings tests (8, 9, 12), so a full rebind redoes
            // listeners and both visibilities.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Variable ids: 15 isHideImage, 85 vm, 47 isShowError. Any other id returns false without
        // storing anything.
        if (15 == i) {
            setIsHideImage((Boolean) obj);
        } else if (85 == i) {
            setVm((ReportBikeIssueViewModel) obj);
        } else if (47 != i) {
            return false;
        } else {
            setIsShowError((Boolean) obj);
        }
        return true;
    }

    @Override
    public void setIsHideImage(Boolean isHideImage) {
        this.mIsHideImage = isHideImage;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setVm(ReportBikeIssueViewModel reportBikeIssueViewModel) {
        this.mVm = reportBikeIssueViewModel;
        synchronized (this) {
            // Bit 2 is in none of the masks executeBindings tests, so a new view model changes no
            // view. The click handlers read mVm when a click happens.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setIsShowError(Boolean isShowError) {
        this.mIsShowError = isShowError;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Each variable is read once after the lock is released, so every decision in this pass
        // uses the same values.
        Boolean isHideImage = this.mIsHideImage;
        ReportBikeIssueViewModel reportBikeIssueViewModel = this.mVm;
        Boolean isShowError = this.mIsShowError;
        // 9 is 8 and 1. For example, setIsHideImage(true) sets flags to 1, so 1 & 9 != 0 and both
        // add-photo views get visibility 8.
        long hideImageFlags = dirtyFlags & 9;
        int errorVisibility = 0;
        int addPhotosVisibility;
        // 8 is View.GONE, 0 is View.VISIBLE
        if (hideImageFlags != 0) {
            // safeUnbox turns a null Boolean into false, so an unset isHideImage leaves the
            // add-photo views visible.
            boolean hideImage = ViewDataBinding.safeUnbox(isHideImage);
            if (hideImageFlags != 0) {
                dirtyFlags |= hideImage ? 32 : 16;
            }
            if (hideImage) {
                addPhotosVisibility = 8;
            } else {
                addPhotosVisibility = 0;
            }
        } else {
            addPhotosVisibility = 0;
        }
        // 12 is 8 and 4, a full rebind or an isShowError change.
        long showErrorFlags = dirtyFlags & 12;
        if (showErrorFlags != 0) {
            boolean showError = ViewDataBinding.safeUnbox(isShowError);
            if (showErrorFlags != 0) {
                dirtyFlags |= showError ? 128 : 64;
            }
            // A null or false isShowError hides the error text, so it starts hidden until the flag
            // is set to true.
            errorVisibility = showError ? 0 : 8;
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 8) != 0) {
            this.btnGetStarted.setOnClickListener(this.mCallback63);
            this.imgAddPhoto.setOnClickListener(this.mCallback61);
            this.imgReportPhoto.setOnClickListener(this.mCallback62);
            // The toolbar view takes its back and close listeners through its own methods rather
            // than setOnClickListener.
            this.includeAppbar.onBackClickListener(this.mCallback59);
            this.includeAppbar.onCloseClickListener(this.mCallback60);
        }
        // Both add-photo views always share one visibility.
        if ((dirtyFlags & 9) != 0) {
            this.imgAddPhotos.setVisibility(addPhotosVisibility);
            this.txtAddPhotos.setVisibility(addPhotosVisibility);
        }
        if ((dirtyFlags & 12) != 0) {
            this.txtErrorMessage.setVisibility(errorVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // Dispatch is by the listener's id. An id outside 1 to 5 falls through every branch and
        // does nothing.
        boolean hasVm = false;
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i == 5) {
                            ReportBikeIssueViewModel reportBikeIssueViewModel = this.mVm;
                            if (reportBikeIssueViewModel != null) {
                                hasVm = true;
                            }
                            if (hasVm) {
                                reportBikeIssueViewModel.onReportIssue();
                            }
                        }
                    } else {
                        // Id 4 (report photo) and id 3 (add-photo icon) both call
                        // onAddPhotoClickEvent.
                        ReportBikeIssueViewModel reportBikeIssueViewModel = this.mVm;
                        if (reportBikeIssueViewModel != null) {
                            hasVm = true;
                        }
                        if (hasVm) {
                            reportBikeIssueViewModel.onAddPhotoClickEvent();
                        }
                    }
                } else {
                    ReportBikeIssueViewModel reportBikeIssueViewModel = this.mVm;
                    if (reportBikeIssueViewModel != null) {
                        hasVm = true;
                    }
                    if (hasVm) {
                        reportBikeIssueViewModel.onAddPhotoClickEvent();
                    }
                }
            } else {
                ReportBikeIssueViewModel reportBikeIssueViewModel = this.mVm;
                if (reportBikeIssueViewModel != null) {
                    hasVm = true;
                }
                if (hasVm) {
                    reportBikeIssueViewModel.onCloseButtonPressed();
                }
            }
        } else {
            // Every branch skips the call while mVm is null, so clicks before setVm are ignored.
            ReportBikeIssueViewModel reportBikeIssueViewModel = this.mVm;
            if (reportBikeIssueViewModel != null) {
                hasVm = true;
            }
            if (hasVm) {
                reportBikeIssueViewModel.onBackPressed();
            }
        }
    }
}
