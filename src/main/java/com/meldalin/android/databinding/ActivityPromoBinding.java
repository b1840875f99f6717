/*
 * Declares typed view references and two bindable variables for the promo screen layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it. A
 * subclass fills the public final fields once through the constructor. setVm and
 * setIsLocationDisable are abstract so the subclass can record its own change flags and schedule a
 * rebind, while the getters return the protected fields that subclass writes. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which do the actual inflating or binding.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.promos.PromoViewModel;
import com.meldalin.android.view.CustomAppToolBar;

public abstract class ActivityPromoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnInviteFriend;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final AppCompatImageView imgBack;

  /**
   * A custom toolbar view, not a nested binding; the subclass wires its back and edit click
   * callbacks through it.
   */
  @NonNull
  public final CustomAppToolBar includeAppbar;

  /**
   * Binding of an included layout rather than a view, so its own views are reached through this
   * object.
   */
  @NonNull
  public final IncludeEnableLocationBinding includeEnableLocation;

  @NonNull
  public final IncludeNoRecordPromoBinding includeNoRecord;

  @NonNull
  public final AppCompatImageView ivInviteIcon;

  @NonNull
  public final RecyclerView rcvFreePromoList;

  @NonNull
  public final RecyclerView rcvPromoList;

  @NonNull
  public final NestedScrollView scrollPromoList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView txtInviteYourFriend;

  /**
   * Read when bindings run; null until setVm is called, and while it is null the subclass's click
   * handlers do nothing.
   */
  @Bindable
  protected PromoViewModel mVm;

  /**
   * Boxed so it can be null before it is set; the subclass unboxes null as false, which hides the
   * included location layout.
   */
  @Bindable
  protected Boolean mIsLocationDisable;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the view
   * fields are final, so they cannot be swapped after construction.
   */
  protected ActivityPromoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnInviteFriend, CardView cardView3, AppCompatImageView imgBack,
      CustomAppToolBar includeAppbar, IncludeEnableLocationBinding includeEnableLocation,
      IncludeNoRecordPromoBinding includeNoRecord, AppCompatImageView ivInviteIcon,
      RecyclerView rcvFreePromoList, RecyclerView rcvPromoList, NestedScrollView scrollPromoList,
      TabLayout tabLayout, AppCompatTextView txtInviteYourFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteFriend = btnInviteFriend;
    this.cardView3 = cardView3;
    this.imgBack = imgBack;
    this.includeAppbar = includeAppbar;
    this.includeEnableLocation = includeEnableLocation;
    this.includeNoRecord = includeNoRecord;
    this.ivInviteIcon = ivInviteIcon;
    this.rcvFreePromoList = rcvFreePromoList;
    this.rcvPromoList = rcvPromoList;
    this.scrollPromoList = scrollPromoList;
    this.tabLayout = tabLayout;
    this.txtInviteYourFriend = txtInviteYourFriend;
  }

  /**
   * Implementations must store vm in mVm, because getVm only returns that field.
   */
  public abstract void setVm(@Nullable PromoViewModel vm);

  @Nullable
  public PromoViewModel getVm() {
    return mVm;
  }

  public abstract void setIsLocationDisable(@Nullable Boolean isLocationDisable);

  @Nullable
  public Boolean getIsLocationDisable() {
    return mIsLocationDisable;
  }

  /**
   * attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated layout
   * is added to root.
   */
  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPromoBinding>inflateInternal(inflater, R.layout.activity_promo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPromoBinding>inflateInternal(inflater, R.layout.activity_promo, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_promo instead of inflating a new one.
   */
  public static ActivityPromoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPromoBinding)bind(component, view, R.layout.activity_promo);
  }
}
