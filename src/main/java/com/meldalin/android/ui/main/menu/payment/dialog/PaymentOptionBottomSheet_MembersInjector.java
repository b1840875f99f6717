/*
 * Injects three dependencies into a PaymentOptionBottomSheet: a SessionManager, a PaymentManager
 * and a ResourceManger, with no RemoteRepository among them. The constructor stores one Provider
 * per dependency. injectMembers pulls one value from each and writes it to the sheet through a
 * static method for each field.
 */
package com.meldalin.android.ui.main.menu.payment.dialog;

import com.meldalin.common.manager.PaymentManager;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The providers stay unresolved until injectMembers runs, so building the injector triggers no
 * dependency lookups.
 */
public final class PaymentOptionBottomSheet_MembersInjector implements MembersInjector<PaymentOptionBottomSheet> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<ResourceManger> resourceMangerProvider;

  public PaymentOptionBottomSheet_MembersInjector(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<ResourceManger> resourceMangerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.resourceMangerProvider = resourceMangerProvider;
  }

  public static MembersInjector<PaymentOptionBottomSheet> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider,
      Provider<ResourceManger> resourceMangerProvider) {
    return new PaymentOptionBottomSheet_MembersInjector(sessionManagerProvider, paymentManagerProvider, resourceMangerProvider);
  }

  @Override
  public void injectMembers(PaymentOptionBottomSheet instance) {
    // The order is session manager, payment manager, then resource manager; if a provider throws,
    // the fields after it stay unset.
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectResourceManger(instance, resourceMangerProvider.get());
  }

  public static void injectSessionManager(PaymentOptionBottomSheet instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPaymentManager(PaymentOptionBottomSheet instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }

  /**
   * Writes the sheet's resourceManger field directly, replacing any value it already held.
   */
  public static void injectResourceManger(PaymentOptionBottomSheet instance,
      ResourceManger resourceManger) {
    instance.resourceManger = resourceManger;
  }
}
