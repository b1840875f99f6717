/*
 * Declares the binding for the end-ride layout. It holds typed final references to the layout's
 * views, two nested bindings for included layouts, and six bindable variables (a view model and
 * five Boolean flags) with getters and abstract setters. The static inflate and bind methods
 * resolve R.layout.activity_end_ride through ViewDataBinding, which returns the concrete subclass
 * that implements the setters. Callers get an instance from those methods, then set the variables
 * to drive the views.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.endride.EndRideViewModel;
import com.meldalin.android.view.CustomSwipeButton;

public abstract class ActivityEndRideBinding extends ViewDataBinding {

    public final CustomSwipeButton btnEndRide;

    public final DrawerLayout drawer;

    public final AppCompatImageView imgParkWarning;

    /**
     * A binding object for an included layout, so that layout's views are reached through it
     * rather than directly on this class.
     */
    public final HomeBottomEndrideBinding includeBottom;

    public final StartRideAnimationBinding includeStartRide;

    public final LinearLayoutCompat llEndRide;

    public final LinearLayoutCompat llEndRideBottomLayout;

    public final ConstraintLayout llParkingWarning;

    public final LinearLayoutCompat lnrEndRideAnim;

    public final FragmentContainerView map;

    public final ToggleButton togglePlay;

    public final AppCompatTextView txtEndRide;

    public final MaterialTextView txtParkWarningMessage;

    public final MaterialTextView txtParkWarningSubMessage;

    @Bindable
    protected EndRideViewModel mVm;

    @Bindable
    protected Boolean mIsShowPauseButton;

    @Bindable
    protected Boolean mIsShowLiveRideSheet;

    @Bindable
    protected Boolean mIsShowEndRideButton;

    @Bindable
    protected Boolean mIsShowEndRideButtonLabel;

    @Bindable
    protected Boolean mIsShowParkingRequiredWarning;

    protected ActivityEndRideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CustomSwipeButton btnEndRide, DrawerLayout drawer, AppCompatImageView imgParkWarning,
        HomeBottomEndrideBinding includeBottom, StartRideAnimationBinding includeStartRide,
        LinearLayoutCompat llEndRide, LinearLayoutCompat llEndRideBottomLayout,
        ConstraintLayout llParkingWarning, LinearLayoutCompat lnrEndRideAnim, FragmentContainerView map,
        ToggleButton togglePlay, AppCompatTextView txtEndRide, MaterialTextView txtParkWarningMessage,
        MaterialTextView txtParkWarningSubMessage) {
        // The local field count tells ViewDataBinding how many observable fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEndRide = btnEndRide;
        this.drawer = drawer;
        this.imgParkWarning = imgParkWarning;
        this.includeBottom = includeBottom;
        this.includeStartRide = includeStartRide;
        this.llEndRide = llEndRide;
        this.llEndRideBottomLayout = llEndRideBottomLayout;
        this.llParkingWarning = llParkingWarning;
        this.lnrEndRideAnim = lnrEndRideAnim;
        this.map = map;
        this.togglePlay = togglePlay;
        this.txtEndRide = txtEndRide;
        this.txtParkWarningMessage = txtParkWarningMessage;
        this.txtParkWarningSubMessage = txtParkWarningSubMessage;
    }

    /**
     * Abstract so the subclass can store the value and mark it for rebinding. The getter just
     * returns the stored field, which is null until set.
     */
    public abstract void setVm(@Nullable EndRideViewModel vm);

    @Nullable
    public EndRideViewModel getVm() {
        return mVm;
    }

    public abstract void setIsShowPauseButton(@Nullable Boolean isShowPauseButton);

    @Nullable
    public Boolean getIsShowPauseButton() {
        return mIsShowPauseButton;
    }

    public abstract void setIsShowLiveRideSheet(@Nullable Boolean isShowLiveRideSheet);

    @Nullable
    public Boolean getIsShowLiveRideSheet() {
        return mIsShowLiveRideSheet;
    }

    public abstract void setIsShowEndRideButton(@Nullable Boolean isShowEndRideButton);

    @Nullable
    public Boolean getIsShowEndRideButton() {
        return mIsShowEndRideButton;
    }

    public abstract void setIsShowEndRideButtonLabel(@Nullable Boolean isShowEndRideButtonLabel);

    @Nullable
    public Boolean getIsShowEndRideButtonLabel() {
        return mIsShowEndRideButtonLabel;
    }

    public abstract void setIsShowParkingRequiredWarning(@Nullable Boolean isShowParkingRequiredWarning);

    @Nullable
    public Boolean getIsShowParkingRequiredWarning() {
        return mIsShowParkingRequiredWarning;
    }

    @NonNull
    public static ActivityEndRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEndRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout and creates the binding for it. When attachToRoot is
        // true, the inflated view is added to root.
        return ViewDataBinding.<ActivityEndRideBinding>inflateInternal(inflater, R.layout.activity_end_ride, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityEndRideBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityEndRideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false mean the inflated view gets no parent layout params and is not
        // attached anywhere.
        return ViewDataBinding.<ActivityEndRideBinding>inflateInternal(inflater, R.layout.activity_end_ride, null, false, component);
    }

    public static ActivityEndRideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityEndRideBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view inflated from activity_end_ride. The layout id selects this
        // binding's implementation, which is why the cast holds.
        return (ActivityEndRideBinding)bind(component, view, R.layout.activity_end_ride);
    }
}
