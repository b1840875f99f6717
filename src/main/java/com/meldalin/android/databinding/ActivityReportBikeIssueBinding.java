/*
 * Declares the views and the three bindable variables (vm, isShowError, isHideImage) of the
 * report-bike-issue layout. It also provides inflate and bind factories that all resolve through
 * ViewDataBinding with R.layout.activity_report_bike_issue. The variable setters are abstract.
 * ActivityReportBikeIssueBindingImpl implements them: it records the value, marks the binding
 * dirty and schedules a rebind, while the getters here just return the stored field.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.reportbikeissue.ReportBikeIssueViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomEditTextWithLabel;

/**
 * Callers obtain instances only through the static factories, because the constructor is protected
 * and the class is abstract.
 */
public abstract class ActivityReportBikeIssueBinding extends ViewDataBinding {
    /**
     * Each view field is final and is assigned once in the constructor from views the subclass
     * located in the inflated layout.
     */
    public final MaterialButton btnGetStarted;
    public final LinearLayoutCompat childConstraintLayout;
    public final ChipGroup chipGroup;
    public final CardView crdReason;
    public final TextInputEditText edtInputReason;
    public final TextInputLayout edtInputReasonMain;
    public final CustomEditTextWithLabel edtInputVehicleType;
    public final AppCompatImageView imgAddPhoto;
    public final LinearLayoutCompat imgAddPhotos;
    public final SimpleDraweeView imgReportPhoto;
    /**
     * This is the toolbar view itself, not a nested binding, so the subclass sets its listeners
     * directly.
     */
    public final CustomAppToolBar includeAppbar;
    public final LinearLayoutCompat lnrIssue;
    public final AppCompatTextView txtAddPhotos;
    public final AppCompatTextView txtCount;
    public final AppCompatTextView txtDescribe;
    public final AppCompatTextView txtErrorMessage;
    public final AppCompatTextView txtWhatIsTheIssue;
    /**
     * A Boolean rather than boolean, so it stays null until it is set. The subclass unboxes null
     * as false.
     */
    @Bindable
    protected Boolean mIsHideImage;
    @Bindable
    protected Boolean mIsShowError;
    @Bindable
    protected ReportBikeIssueViewModel mVm;

    /**
     * i is the number of observed fields passed to ViewDataBinding. The subclass passes 0.
     */
    protected ActivityReportBikeIssueBinding(Object obj, View view, int i, MaterialButton btnGetStarted, LinearLayoutCompat childConstraintLayout, ChipGroup chipGroup, CardView crdReason, TextInputEditText edtInputReason, TextInputLayout edtInputReasonMain, CustomEditTextWithLabel edtInputVehicleType, AppCompatImageView imgAddPhoto, LinearLayoutCompat imgAddPhotos, SimpleDraweeView imgReportPhoto, CustomAppToolBar includeAppbar, LinearLayoutCompat lnrIssue, AppCompatTextView txtAddPhotos, AppCompatTextView txtCount, AppCompatTextView txtDescribe, AppCompatTextView txtErrorMessage, AppCompatTextView txtWhatIsTheIssue) {
        super(obj, view, i);
        this.btnGetStarted = btnGetStarted;
        this.childConstraintLayout = childConstraintLayout;
        this.chipGroup = chipGroup;
        this.crdReason = crdReason;
        this.edtInputReason = edtInputReason;
        this.edtInputReasonMain = edtInputReasonMain;
        this.edtInputVehicleType = edtInputVehicleType;
        this.imgAddPhoto = imgAddPhoto;
        this.imgAddPhotos = imgAddPhotos;
        this.imgReportPhoto = imgReportPhoto;
        this.includeAppbar = includeAppbar;
        this.lnrIssue = lnrIssue;
        this.txtAddPhotos = txtAddPhotos;
        this.txtCount = txtCount;
        this.txtDescribe = txtDescribe;
        this.txtErrorMessage = txtErrorMessage;
        this.txtWhatIsTheIssue = txtWhatIsTheIssue;
    }

    /**
     * Returns the last value passed to setVm, or null before any call.
     */
    public ReportBikeIssueViewModel getVm() {
        return this.mVm;
    }

    /**
     * Each setter is abstract so that the subclass can set its dirty bit and request a rebind
     * after storing the value.
     */
    public abstract void setVm(ReportBikeIssueViewModel vm);

    public Boolean getIsShowError() {
        return this.mIsShowError;
    }

    public abstract void setIsShowError(Boolean isShowError);

    public Boolean getIsHideImage() {
        return this.mIsHideImage;
    }

    public abstract void setIsHideImage(Boolean isHideImage);

    /**
     * Uses the default component held by DataBindingUtil. attachToParent decides whether the root
     * is added to viewGroup.
     */
    public static ActivityReportBikeIssueBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBikeIssueBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast holds because inflateInternal builds the binding registered for this layout id.
        return (ActivityReportBikeIssueBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_report_bike_issue, viewGroup, attachToParent, obj);
    }

    public static ActivityReportBikeIssueBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBikeIssueBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityReportBikeIssueBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_report_bike_issue, null, false, obj);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static ActivityReportBikeIssueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReportBikeIssueBinding bind(View view, Object obj) {
        // The component arrives as Object and is passed through to ViewDataBinding.bind together
        // with this layout id.
        return (ActivityReportBikeIssueBinding) bind(obj, view, R.layout.activity_report_bike_issue);
    }
}
