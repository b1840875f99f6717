/*
 * Sets a SplashActivity's sessionManager and paymentManager fields from two providers. The
 * constructor and create only store the providers. injectMembers calls get on each once per
 * injection, session manager first, and assigns the results directly, so both fields must be
 * visible to this package.
 */
package com.meldalin.android.ui.splash;

import com.meldalin.common.manager.PaymentManager;
import com.meldalin.common.manager.SessionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  public SplashActivity_MembersInjector(Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider) {
    return new SplashActivity_MembersInjector(sessionManagerProvider, paymentManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
  }

  /**
   * Can be called on its own to set just this field when a caller already holds a SessionManager.
   */
  public static void injectSessionManager(SplashActivity instance, SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPaymentManager(SplashActivity instance, PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }
}
