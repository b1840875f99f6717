/*
 * Fills a RideHistoryFragment's fields from four Providers stored at construction. Each
 * injectMembers call reads every provider once and sets the view model first, through
 * BaseFragment_MembersInjector, then the session, ride and resource managers through this class's
 * own static setters.
 */
package com.meldalin.android.ui.main.menu.ridehistory;

import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.RideManager;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideHistoryFragment_MembersInjector implements MembersInjector<RideHistoryFragment> {
  private final Provider<RideHistoryViewModel> viewModelProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RideManager> rideManagerProvider;

  private final Provider<ResourceManger> resProvider;

  /**
   * Stores the providers without checking them for null; a null one fails only when injectMembers
   * calls get on it.
   */
  public RideHistoryFragment_MembersInjector(Provider<RideHistoryViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RideManager> rideManagerProvider,
      Provider<ResourceManger> resProvider) {
    this.viewModelProvider = viewModelProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.rideManagerProvider = rideManagerProvider;
    this.resProvider = resProvider;
  }

  public static MembersInjector<RideHistoryFragment> create(
      Provider<RideHistoryViewModel> viewModelProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<RideManager> rideManagerProvider,
      Provider<ResourceManger> resProvider) {
    return new RideHistoryFragment_MembersInjector(viewModelProvider, sessionManagerProvider, rideManagerProvider, resProvider);
  }

  @Override
  public void injectMembers(RideHistoryFragment instance) {
    // Sets the base-class field before the fragment's own three, so those later steps run on an
    // instance whose view model is already in place.
    BaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectRideManager(instance, rideManagerProvider.get());
    injectRes(instance, resProvider.get());
  }

  /**
   * Public and static so a caller can set this one field without building an injector or a
   * provider.
   */
  public static void injectSessionManager(RideHistoryFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectRideManager(RideHistoryFragment instance, RideManager rideManager) {
    instance.rideManager = rideManager;
  }

  /**
   * Plain assignment; a null res is stored unchanged and a null instance throws
   * NullPointerException.
   */
  public static void injectRes(RideHistoryFragment instance, ResourceManger res) {
    instance.res = res;
  }
}
