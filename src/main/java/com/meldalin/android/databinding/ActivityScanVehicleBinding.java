/*
 * Abstract binding for the activity_scan_vehicle layout. It holds final references to five views
 * and a bindable ScanVehicleViewModel. Its static inflate and bind methods create an instance for
 * that layout or attach one to it. The overloads without a component pass DataBindingUtil's
 * default component to the overloads that take one, which call inflateInternal or bind with the
 * layout resource id. The subclass supplies setVm and the rebinding logic.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanVehicleBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgBack;
    @NonNull
    public final com.google.android.material.textview.MaterialTextView materialTextView;
    @NonNull
    public final androidx.camera.view.PreviewView previewView;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat scrollScanner;
    @NonNull
    public final android.view.View viewScanner;

    /**
     * Null until setVm stores a value, so callers of getVm must handle null.
     */
    @Bindable
    protected com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleViewModel mVm;

    protected ActivityScanVehicleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgBack, com.google.android.material.textview.MaterialTextView materialTextView
        , androidx.camera.view.PreviewView previewView, androidx.appcompat.widget.LinearLayoutCompat scrollScanner
        , android.view.View viewScanner) {
        // The views arrive already resolved, so each final field stays fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBack = imgBack;
        this.materialTextView = materialTextView;
        this.previewView = previewView;
        this.scrollScanner = scrollScanner;
        this.viewScanner = viewScanner;
    }
    public abstract void setVm(@Nullable com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleViewModel vm);

    @Nullable
    public com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityScanVehicleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanVehicleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityScanVehicleBinding>inflateInternal(inflater, com.meldalin.android.R.layout.activity_scan_vehicle, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityScanVehicleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root view's layout parameters are
        // not resolved against any container.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityScanVehicleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityScanVehicleBinding>inflateInternal(inflater, com.meldalin.android.R.layout.activity_scan_vehicle, null, false, component);
    }
    public static ActivityScanVehicleBinding bind(@NonNull android.view.View view) {
        // The layout id passed down selects which binding is built for view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityScanVehicleBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast expects the binding built for activity_scan_vehicle to be this class or a
        // subclass of it.
        return (ActivityScanVehicleBinding)bind(component, view, com.meldalin.android.R.layout.activity_scan_vehicle);
    }
}
