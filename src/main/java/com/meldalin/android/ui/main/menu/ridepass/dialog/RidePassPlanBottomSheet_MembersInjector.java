/*
 * Fills the four fields of a RidePassPlanBottomSheet from Providers stored when the injector is
 * built: resources, remote repository, session manager and payment manager. Its dependencies are
 * the same four as the cancel/renew sheet's injector. On each injectMembers call, each provider is
 * asked once and its value is assigned through a public static setter. A value of null is stored
 * without complaint.
 */
package com.meldalin.android.ui.main.menu.ridepass.dialog;

import com.meldalin.common.manager.PaymentManager;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.repository.RemoteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RidePassPlanBottomSheet_MembersInjector implements MembersInjector<RidePassPlanBottomSheet> {
  private final Provider<ResourceManger> resProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  /**
   * No validation: a null provider is accepted here and only fails on get during injectMembers.
   */
  public RidePassPlanBottomSheet_MembersInjector(Provider<ResourceManger> resProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    this.resProvider = resProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  /**
   * Equivalent to the constructor, returned as the MembersInjector interface type.
   */
  public static MembersInjector<RidePassPlanBottomSheet> create(
      Provider<ResourceManger> resProvider, Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    return new RidePassPlanBottomSheet_MembersInjector(resProvider, remoteRepositoryProvider, sessionManagerProvider, paymentManagerProvider);
  }

  @Override
  public void injectMembers(RidePassPlanBottomSheet instance) {
    // One get per provider per call, in field order; injecting twice replaces all four fields with
    // newly fetched values.
    injectRes(instance, resProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
  }

  public static void injectRes(RidePassPlanBottomSheet instance, ResourceManger res) {
    instance.res = res;
  }

  /**
   * Assigns the field directly, so it works only while that field stays non-private on the sheet
   * class.
   */
  public static void injectRemoteRepository(RidePassPlanBottomSheet instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }

  public static void injectSessionManager(RidePassPlanBottomSheet instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Last of the four assignments; if an earlier provider throws, this field is never set for that
   * call.
   */
  public static void injectPaymentManager(RidePassPlanBottomSheet instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }
}
