/*
 * Supplies a PayDepositBottomSheetDialog with four dependencies after the dialog object has been
 * built. Four final fields each hold a Provider. injectMembers resolves every provider once per
 * call and hands the value to a static inject method, which assigns the matching field on the
 * dialog. Since these assignments reach the dialog's fields directly, those fields cannot be
 * private.
 */
package com.meldalin.android.ui.main.menu.payment.dialog;

import com.meldalin.common.manager.PaymentManager;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.repository.RemoteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers only, so the same injector can serve any number of dialogs.
 */
public final class PayDepositBottomSheetDialog_MembersInjector implements MembersInjector<PayDepositBottomSheetDialog> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<ResourceManger> resProvider;

  public PayDepositBottomSheetDialog_MembersInjector(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider, Provider<ResourceManger> resProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.resProvider = resProvider;
  }

  public static MembersInjector<PayDepositBottomSheetDialog> create(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider, Provider<ResourceManger> resProvider) {
    return new PayDepositBottomSheetDialog_MembersInjector(remoteRepositoryProvider, sessionManagerProvider, paymentManagerProvider, resProvider);
  }

  @Override
  public void injectMembers(PayDepositBottomSheetDialog instance) {
    // Each injectMembers call asks every provider again, so injecting the same dialog twice
    // replaces the earlier values with whatever the providers return now.
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectRes(instance, resProvider.get());
  }

  public static void injectRemoteRepository(PayDepositBottomSheetDialog instance,
      RemoteRepository remoteRepository) {
    instance.remoteRepository = remoteRepository;
  }

  public static void injectSessionManager(PayDepositBottomSheetDialog instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPaymentManager(PayDepositBottomSheetDialog instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }

  /**
   * Sets the field named res, which holds the ResourceManger; the other static methods follow the
   * same one-line pattern for their own fields.
   */
  public static void injectRes(PayDepositBottomSheetDialog instance, ResourceManger res) {
    instance.res = res;
  }
}
