/*
 * Declares the typed handle for the menu row layout. Its public final fields give direct access to
 * the row's button, two images, root linear layout and name text. A bindable MenuModel is read
 * through getBean and written through setBean, which subclasses must implement. Static inflate
 * overloads build a fresh view tree from R.layout.row_menu, and bind wraps a view that was already
 * inflated from it. The shorter forms only pass DataBindingUtil's default component on to the
 * deprecated forms that take a component explicitly.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.model.MenuModel;

public abstract class RowMenuBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnNew;

    @NonNull
    public final AppCompatImageView imgMenu;

    @NonNull
    public final AppCompatImageView imgSelectedIcon;

    @NonNull
    public final LinearLayout lnrMenu;

    @NonNull
    public final AppCompatTextView txtMenuName;

    /**
     * Written by the subclass's setBean; getBean returns it as is, so it is null until a bean is
     * set.
     */
    @Bindable
    protected MenuModel mBean;

    /**
     * The view arguments arrive in the order the subclass casts them from its binding array; each
     * one is stored once and never replaced, because the fields are final.
     */
    protected RowMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             MaterialButton btnNew, AppCompatImageView imgMenu,
                             AppCompatImageView imgSelectedIcon, LinearLayout lnrMenu,
                             AppCompatTextView txtMenuName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNew = btnNew;
        this.imgMenu = imgMenu;
        this.imgSelectedIcon = imgSelectedIcon;
        this.lnrMenu = lnrMenu;
        this.txtMenuName = txtMenuName;
    }

    public abstract void setBean(@Nullable MenuModel bean);

    public MenuModel getBean() {
        return mBean;
    }

    @NonNull
    public static RowMenuBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the row is added to parent at once; with false, parent only
        // supplies layout parameters.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     * for auto-discovered DataBindingComponent.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static RowMenuBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal both inflates row_menu and creates the binding for it, so the result is
        // already connected to the new views.
        return ViewDataBinding.<RowMenuBinding>inflateInternal(inflater, R.layout.row_menu, parent, attachToParent, component);
    }

    @NonNull
    public static RowMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the parent-less form below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use {@link #inflate(LayoutInflater)}
     * for auto-discovered DataBindingComponent.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static RowMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root gets no layout parameters from a container and is attached
        // nowhere.
        return ViewDataBinding.<RowMenuBinding>inflateInternal(inflater, R.layout.row_menu, null, false, component);
    }

    @NonNull
    public static RowMenuBinding bind(@NonNull View view) {
        // Same forwarding as the inflate forms; only the component source differs.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type, Use {@link #bind(View)} for auto-discovered DataBindingComponent.
     *
     * @deprecated Use {@link #bind(View)}
     */
    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static RowMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to create, so view must be the root of a
        // row_menu inflation; the cast narrows the library's base return type.
        return (RowMenuBinding) bind(component, view, R.layout.row_menu);
    }
}
