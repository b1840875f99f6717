/*
 * Injects a ResourceManger into the res field of a PromoEnterCodeBottomSheet. Each injectMembers
 * call requests a value from the provider and passes it to the static injectRes. Other code can
 * call injectRes on its own with a ResourceManger it already has.
 */
package com.meldalin.android.bottomsheetdialog;

import com.meldalin.common.manager.ResourceManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoEnterCodeBottomSheet_MembersInjector implements MembersInjector<PromoEnterCodeBottomSheet> {
  private final Provider<ResourceManger> resProvider;

  public PromoEnterCodeBottomSheet_MembersInjector(Provider<ResourceManger> resProvider) {
    this.resProvider = resProvider;
  }

  public static MembersInjector<PromoEnterCodeBottomSheet> create(
      Provider<ResourceManger> resProvider) {
    return new PromoEnterCodeBottomSheet_MembersInjector(resProvider);
  }

  @Override
  public void injectMembers(PromoEnterCodeBottomSheet instance) {
    injectRes(instance, resProvider.get());
  }

  public static void injectRes(PromoEnterCodeBottomSheet instance, ResourceManger res) {
    // A plain field write, so res must be accessible from this package.
    instance.res = res;
  }
}
