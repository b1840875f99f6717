/*
 * Dagger members injector that fills a FleetSuccessBottomSheet's res field from a ResourceManger
 * provider.
 */
package com.meldalin.android.ui.main.menu.fleet.dialog;

import com.meldalin.common.manager.ResourceManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FleetSuccessBottomSheet_MembersInjector implements MembersInjector<FleetSuccessBottomSheet> {
  private final Provider<ResourceManger> resProvider;

  public FleetSuccessBottomSheet_MembersInjector(Provider<ResourceManger> resProvider) {
    this.resProvider = resProvider;
  }

  public static MembersInjector<FleetSuccessBottomSheet> create(
      Provider<ResourceManger> resProvider) {
    return new FleetSuccessBottomSheet_MembersInjector(resProvider);
  }

  @Override
  public void injectMembers(FleetSuccessBottomSheet instance) {
    // The provider is asked on each injection, so ResourceManger's scoping decides whether sheets
    // share one instance.
    injectRes(instance, resProvider.get());
  }

  public static void injectRes(FleetSuccessBottomSheet instance, ResourceManger res) {
    instance.res = res;
  }
}
