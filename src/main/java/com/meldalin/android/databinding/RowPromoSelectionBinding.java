/*
 * Gives typed access to the three views of the row_promo_selection layout, a card, a linear layout
 * and a radio button, with no bindable variable. The inflate overloads without a component pass
 * DataBindingUtil's default one to the overloads that take one, which call
 * ViewDataBinding.inflateInternal with R.layout.row_promo_selection. bind attaches to a view
 * already inflated from that layout in the same way.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.meldalin.android.R;

public abstract class RowPromoSelectionBinding extends ViewDataBinding {
  /**
   * The subclass maps cardBackground from slot 0, so it is the layout root.
   */
  @NonNull
  public final CardView cardBackground;

  @NonNull
  public final LinearLayout lnrCountry;

  @NonNull
  public final MaterialRadioButton radioPromo;

  /**
   * Views arrive in field order from the concrete subclass.
   */
  protected RowPromoSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBackground, LinearLayout lnrCountry, MaterialRadioButton radioPromo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBackground = cardBackground;
    this.lnrCountry = lnrCountry;
    this.radioPromo = radioPromo;
  }

  @NonNull
  public static RowPromoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static RowPromoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type without a cast.
    return ViewDataBinding.<RowPromoSelectionBinding>inflateInternal(inflater, R.layout.row_promo_selection, root, attachToRoot, component);
  }

  @NonNull
  public static RowPromoSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static RowPromoSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false give a detached row.
    return ViewDataBinding.<RowPromoSelectionBinding>inflateInternal(inflater, R.layout.row_promo_selection, null, false, component);
  }

  public static RowPromoSelectionBinding bind(@NonNull View view) {
    // The view should be the root of a row_promo_selection layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   * Use {@link #bind(View)}.
   */
  @Deprecated
  public static RowPromoSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this binding type.
    return (RowPromoSelectionBinding)bind(component, view, R.layout.row_promo_selection);
  }
}
