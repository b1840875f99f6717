/*
 * Injects a SuccessBottomSheetDialog with a resource manager and a ride manager under Dagger's
 * MembersInjector contract. Both providers are kept from construction. injectMembers fetches a
 * value from each and routes it through the matching static setter, and each setter writes the
 * dialog's field directly.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.dialog;

import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.RideManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccessBottomSheetDialog_MembersInjector implements MembersInjector<SuccessBottomSheetDialog> {
  private final Provider<ResourceManger> resProvider;

  private final Provider<RideManager> rideManagerProvider;

  public SuccessBottomSheetDialog_MembersInjector(Provider<ResourceManger> resProvider,
      Provider<RideManager> rideManagerProvider) {
    this.resProvider = resProvider;
    this.rideManagerProvider = rideManagerProvider;
  }

  public static MembersInjector<SuccessBottomSheetDialog> create(
      Provider<ResourceManger> resProvider, Provider<RideManager> rideManagerProvider) {
    return new SuccessBottomSheetDialog_MembersInjector(resProvider, rideManagerProvider);
  }

  @Override
  public void injectMembers(SuccessBottomSheetDialog instance) {
    injectRes(instance, resProvider.get());
    injectRideManager(instance, rideManagerProvider.get());
  }

  public static void injectRes(SuccessBottomSheetDialog instance, ResourceManger res) {
    instance.res = res;
  }

  public static void injectRideManager(SuccessBottomSheetDialog instance,
      RideManager rideManager) {
    instance.rideManager = rideManager;
  }
}
