/*
 * Gives a PlanSuccessBottomSheet its ResourceManger: the provider is kept when the injector is
 * built, and each injectMembers call fetches one value and stores it through injectRes.
 */
package com.meldalin.android.ui.main.menu.ridepass.dialog;

import com.meldalin.common.manager.ResourceManger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanSuccessBottomSheet_MembersInjector implements MembersInjector<PlanSuccessBottomSheet> {
  private final Provider<ResourceManger> resProvider;

  public PlanSuccessBottomSheet_MembersInjector(Provider<ResourceManger> resProvider) {
    this.resProvider = resProvider;
  }

  public static MembersInjector<PlanSuccessBottomSheet> create(
      Provider<ResourceManger> resProvider) {
    return new PlanSuccessBottomSheet_MembersInjector(resProvider);
  }

  @Override
  public void injectMembers(PlanSuccessBottomSheet instance) {
    injectRes(instance, resProvider.get());
  }

  /**
   * Direct field write; a null res is kept as is, and a null instance throws NullPointerException.
   */
  public static void injectRes(PlanSuccessBottomSheet instance, ResourceManger res) {
    instance.res = res;
  }
}
