/*
 * Fills the four fields of a RidePassCancelRenewBottomSheet from Providers stored when the
 * injector is built: resources, remote repository, session manager and payment manager. Each
 * injectMembers call fetches one value per provider in that order and writes it through the
 * matching static setter. No step checks for null, so missing values surface later, when the sheet
 * uses them.
 */
package com.meldalin.android.ui.main.menu.ridepass.dialog;

import com.meldalin.common.manager.PaymentManager;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.repository.RemoteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RidePassCancelRenewBottomSheet_MembersInjector implements MembersInjector<RidePassCancelRenewBottomSheet> {
  private final Provider<ResourceManger> resProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  /**
   * Keeps the four providers as given; none is resolved here, so the order in which the bindings
   * become ready does not matter until injection.
   */
  public RidePassCancelRenewBottomSheet_MembersInjector(Provider<ResourceManger> resProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    this.resProvider = resProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  public static MembersInjector<RidePassCancelRenewBottomSheet> create(
      Provider<ResourceManger> resProvider, Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    return new RidePassCancelRenewBottomSheet_MembersInjector(resProvider, remoteRepositoryProvider, sessionManagerProvider, paymentManagerProvider);
  }

  @Override
  public void injectMembers(RidePassCancelRenewBottomSheet instance) {
    // Each get here is a fresh request to its provider on every call; calling injectMembers again
    // on the same sheet overwrites all four fields with whatever the providers now return.
    injectRes(instance, resProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
  }

  public static void injectRes(RidePassCancelRenewBottomSheet instance, ResourceManger res) {
    instance.res = res;
  }

  /**
   * Static setter that can be called on its own, for example to place a different repository on a
   * sheet without any provider.
   */
  public static void injectRemoteRepository(RidePassCancelRenewBottomSheet instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }

  public static void injectSessionManager(RidePassCancelRenewBottomSheet instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  /**
   * Final setter in the injection order; a null instance throws NullPointerException before any
   * value is stored.
   */
  public static void injectPaymentManager(RidePassCancelRenewBottomSheet instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }
}
