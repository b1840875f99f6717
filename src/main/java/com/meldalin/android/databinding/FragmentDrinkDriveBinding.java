/*
 * Declares the typed view handle for the fragment_drink_drive layout. It holds fifteen view
 * references (three slide-number images, four slide rows, four slide texts and four slide-number
 * labels) and one bindable intro view model. Its static factories either inflate the layout or
 * wrap a view that was already inflated from it. Each overload without a component argument fills
 * in DataBindingUtil's default component and forwards to the overload that takes one, which calls
 * into ViewDataBinding with R.layout.fragment_drink_drive. The model is read back through getVm
 * here, but it is written through setVm, which a concrete subclass must supply.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel;

/**
 * The class is abstract so that a subclass can implement setVm and keep the rebind state. The
 * constructor is protected, so code outside this package and hierarchy gets an instance only
 * through the static inflate and bind methods.
 */
public abstract class FragmentDrinkDriveBinding extends ViewDataBinding {
  /**
   * Every view field is final and is assigned once in the constructor, so it always points at the
   * view found when the layout was mapped. Only slides one to three have an image field; slide
   * four has none.
   */
  @NonNull
  public final AppCompatImageView imgSlideNumber1;

  @NonNull
  public final AppCompatImageView imgSlideNumber2;

  @NonNull
  public final AppCompatImageView imgSlideNumber3;

  @NonNull
  public final LinearLayoutCompat lnrSlide1;

  @NonNull
  public final LinearLayoutCompat lnrSlide2;

  @NonNull
  public final LinearLayoutCompat lnrSlide3;

  @NonNull
  public final LinearLayoutCompat lnrSlide4;

  @NonNull
  public final AppCompatTextView txtSlide1;

  @NonNull
  public final AppCompatTextView txtSlide2;

  @NonNull
  public final AppCompatTextView txtSlide3;

  @NonNull
  public final AppCompatTextView txtSlide4;

  @NonNull
  public final MaterialTextView txtSlideNumber1;

  @NonNull
  public final MaterialTextView txtSlideNumber2;

  @NonNull
  public final MaterialTextView txtSlideNumber3;

  @NonNull
  public final MaterialTextView txtSlideNumber4;

  @Bindable
  protected DrinkDriveIntroViewModel mVm;

  /**
   * Takes views that the subclass has already resolved and cast, in a fixed parameter order. Many
   * neighbouring parameters share a type, so swapping two of them would still compile but would
   * wire the wrong view to a field.
   */
  protected FragmentDrinkDriveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSlideNumber1, AppCompatImageView imgSlideNumber2,
      AppCompatImageView imgSlideNumber3, LinearLayoutCompat lnrSlide1,
      LinearLayoutCompat lnrSlide2, LinearLayoutCompat lnrSlide3, LinearLayoutCompat lnrSlide4,
      AppCompatTextView txtSlide1, AppCompatTextView txtSlide2, AppCompatTextView txtSlide3,
      AppCompatTextView txtSlide4, MaterialTextView txtSlideNumber1,
      MaterialTextView txtSlideNumber2, MaterialTextView txtSlideNumber3,
      MaterialTextView txtSlideNumber4) {
    // _localFieldCount tells the base class how many observable fields it must keep listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSlideNumber1 = imgSlideNumber1;
    this.imgSlideNumber2 = imgSlideNumber2;
    this.imgSlideNumber3 = imgSlideNumber3;
    this.lnrSlide1 = lnrSlide1;
    this.lnrSlide2 = lnrSlide2;
    this.lnrSlide3 = lnrSlide3;
    this.lnrSlide4 = lnrSlide4;
    this.txtSlide1 = txtSlide1;
    this.txtSlide2 = txtSlide2;
    this.txtSlide3 = txtSlide3;
    this.txtSlide4 = txtSlide4;
    this.txtSlideNumber1 = txtSlideNumber1;
    this.txtSlideNumber2 = txtSlideNumber2;
    this.txtSlideNumber3 = txtSlideNumber3;
    this.txtSlideNumber4 = txtSlideNumber4;
  }

  public abstract void setVm(@Nullable DrinkDriveIntroViewModel vm);

  @Nullable
  public DrinkDriveIntroViewModel getVm() {
    return mVm;
  }

  /**
   * Fits the usual onCreateView(inflater, container, savedInstanceState) call with attachToRoot
   * false, so that the parent container decides layout params but does not yet hold the view.
   */
  @NonNull
  public static FragmentDrinkDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDrinkDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_drink_drive under root and binds the result with the given
    // component, cast to this type.
    return ViewDataBinding.<FragmentDrinkDriveBinding>inflateInternal(inflater, R.layout.fragment_drink_drive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDrinkDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDrinkDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root together with attachToRoot false returns the layout's root view detached.
    return ViewDataBinding.<FragmentDrinkDriveBinding>inflateInternal(inflater, R.layout.fragment_drink_drive, null, false, component);
  }

  @NonNull
  public static FragmentDrinkDriveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDrinkDriveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind method returns a plain ViewDataBinding.
    return (FragmentDrinkDriveBinding)bind(component, view, R.layout.fragment_drink_drive);
  }
}
