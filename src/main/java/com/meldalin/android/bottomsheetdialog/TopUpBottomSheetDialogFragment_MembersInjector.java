/*
 * Fills five fields of a TopUpBottomSheetDialogFragment: session, payment, remote repository,
 * resources and ride. The constructor or create stores one provider per field. injectMembers then
 * takes a value from each provider in that order and passes it to the matching static setter. Each
 * setter is a single direct field assignment, so the fragment must expose these fields to this
 * package. Calling injectMembers again replaces all five fields with whatever the providers return
 * then.
 */
package com.meldalin.android.bottomsheetdialog;

import com.meldalin.common.manager.PaymentManager;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.RideManager;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.repository.RemoteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Compared with PromoBottomSheetListener's injector, this one also sets a RideManager; the four
 * shared dependencies are injected in a different order.
 */
public final class TopUpBottomSheetDialogFragment_MembersInjector implements MembersInjector<TopUpBottomSheetDialogFragment> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<ResourceManger> resProvider;

  private final Provider<RideManager> rideManagerProvider;

  public TopUpBottomSheetDialogFragment_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<RemoteRepository> remoteRepositoryProvider, Provider<ResourceManger> resProvider,
      Provider<RideManager> rideManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.resProvider = resProvider;
    this.rideManagerProvider = rideManagerProvider;
  }

  public static MembersInjector<TopUpBottomSheetDialogFragment> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<RemoteRepository> remoteRepositoryProvider, Provider<ResourceManger> resProvider,
      Provider<RideManager> rideManagerProvider) {
    return new TopUpBottomSheetDialogFragment_MembersInjector(sessionManagerProvider, paymentManagerProvider, remoteRepositoryProvider, resProvider, rideManagerProvider);
  }

  @Override
  public void injectMembers(TopUpBottomSheetDialogFragment instance) {
    // The order matters only when a provider fails: the fields set before it keep their new values
    // and the rest are left as they were.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
    injectRes(instance, resProvider.get());
    injectRideManager(instance, rideManagerProvider.get());
  }

  public static void injectSessionManager(TopUpBottomSheetDialogFragment instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPaymentManager(TopUpBottomSheetDialogFragment instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }

  public static void injectRemoteRepository(TopUpBottomSheetDialogFragment instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }

  /**
   * Stores the ResourceManger under the field name res, without a null check like every other
   * setter here.
   */
  public static void injectRes(TopUpBottomSheetDialogFragment instance, ResourceManger res) {
    instance.res = res;
  }

  public static void injectRideManager(TopUpBottomSheetDialogFragment instance,
      RideManager rideManager) {
    instance.rideManager = rideManager;
  }
}
