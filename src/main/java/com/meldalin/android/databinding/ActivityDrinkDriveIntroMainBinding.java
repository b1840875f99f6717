/*
 * A typed handle for the drink-drive intro layout. Its back, I-am-ready, test-around and skip
 * controls, page indicator and ViewPager2 are exposed as final fields. A DrinkDriveIntroViewModel
 * is held as the layout's one bindable variable. setVm is abstract, so the concrete subclass
 * stores the model and triggers a rebind, while getVm returns whatever was stored. Every static
 * inflate and bind overload resolves to R.layout.activity_drink_drive_intro_main, using the
 * default binding component unless one is passed.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel;
import com.meldalin.android.view.CustomIconButton;
import com.meldalin.android.view.PageIndicator;

public abstract class ActivityDrinkDriveIntroMainBinding extends ViewDataBinding {
  @NonNull
  public final CustomIconButton btnBack;

  @NonNull
  public final MaterialButton btnIamReady;

  @NonNull
  public final MaterialButton btnTestAround;

  @NonNull
  public final MaterialCardView crdSkip;

  @NonNull
  public final PageIndicator llImageIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Starts null, so getVm returns null until setVm stores a model.
   */
  @Bindable
  protected DrinkDriveIntroViewModel mVm;

  /**
   * The subclass finds these six views in the inflated layout and passes them in, in this order.
   */
  protected ActivityDrinkDriveIntroMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomIconButton btnBack,
      MaterialButton btnIamReady,
      MaterialButton btnTestAround,
      MaterialCardView crdSkip,
      PageIndicator llImageIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here and, being final, never changes afterwards.
    this.btnBack = btnBack;
    this.btnIamReady = btnIamReady;
    this.btnTestAround = btnTestAround;
    this.crdSkip = crdSkip;
    this.llImageIndicator = llImageIndicator;
    this.viewPager = viewPager;
  }

  /**
   * The subclass's setVm stores vm in mVm and requests a rebind; the click wiring happens during
   * that rebind.
   */
  public abstract void setVm(@Nullable DrinkDriveIntroViewModel vm);

  @Nullable
  public DrinkDriveIntroViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityDrinkDriveIntroMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component that DataBindingUtil holds.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrinkDriveIntroMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attachment, the root is inflated without layout params from a parent.
    return (ActivityDrinkDriveIntroMainBinding)ViewDataBinding.<ActivityDrinkDriveIntroMainBinding>inflateInternal(inflater, R.layout.activity_drink_drive_intro_main, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityDrinkDriveIntroMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrinkDriveIntroMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent supplies layout params, and attachToRoot decides whether the view is also added
    // to it.
    return (ActivityDrinkDriveIntroMainBinding)ViewDataBinding.<ActivityDrinkDriveIntroMainBinding>inflateInternal(inflater, R.layout.activity_drink_drive_intro_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDrinkDriveIntroMainBinding bind(@NonNull View view) {
    // Delegates to the two-argument form with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDrinkDriveIntroMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that was already inflated from this layout, looked up by its layout id.
    return (ActivityDrinkDriveIntroMainBinding)bind(bindingComponent, view, R.layout.activity_drink_drive_intro_main);
  }
}
