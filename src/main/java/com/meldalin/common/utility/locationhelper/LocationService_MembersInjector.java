/*
 * Dagger field injector for LocationService: it holds a RideManager provider and, on
 * injectMembers, takes an instance from it and writes it into the service's rideManager field
 * through injectRideManager.
 */
package com.meldalin.common.utility.locationhelper;

import com.meldalin.common.manager.RideManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<RideManager> rideManagerProvider;

  public LocationService_MembersInjector(Provider<RideManager> rideManagerProvider) {
    this.rideManagerProvider = rideManagerProvider;
  }

  public static MembersInjector<LocationService> create(Provider<RideManager> rideManagerProvider) {
    return new LocationService_MembersInjector(rideManagerProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    // get() is called on each injection, so whether services share one RideManager depends on the
    // provider's binding scope.
    injectRideManager(instance, rideManagerProvider.get());
  }

  @InjectedFieldSignature("com.meldalin.common.utility.locationhelper.LocationService.rideManager")
  public static void injectRideManager(LocationService instance, RideManager rideManager) {
    instance.rideManager = rideManager;
  }
}
