/*
 * Supplies a ResourceManger to the res field of a PromoSuccessBottomSheet. injectMembers requests
 * a value from the provider on each call and forwards it to the static injectRes. Other code can
 * also call injectRes directly with a value it already holds.
 */
package com.meldalin.android.bottomsheetdialog;

import com.meldalin.common.manager.ResourceManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoSuccessBottomSheet_MembersInjector implements MembersInjector<PromoSuccessBottomSheet> {
  private final Provider<ResourceManger> resProvider;

  public PromoSuccessBottomSheet_MembersInjector(Provider<ResourceManger> resProvider) {
    this.resProvider = resProvider;
  }

  public static MembersInjector<PromoSuccessBottomSheet> create(
      Provider<ResourceManger> resProvider) {
    return new PromoSuccessBottomSheet_MembersInjector(resProvider);
  }

  @Override
  public void injectMembers(PromoSuccessBottomSheet instance) {
    injectRes(instance, resProvider.get());
  }

  public static void injectRes(PromoSuccessBottomSheet instance, ResourceManger res) {
    // Writes the field directly, so res has to be reachable from this package.
    instance.res = res;
  }
}
