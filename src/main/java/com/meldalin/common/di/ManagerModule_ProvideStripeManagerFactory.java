/*
 * Supplies the PaymentManager binding, which ManagerModule.provideStripeManager builds from a
 * Context, a SessionManager and a RemoteRepository. The instance path is create, then get, which
 * pulls one value from each stored provider and forwards them to the static provideStripeManager.
 * That static method also serves direct calls and fails on a null module result.
 */
package com.meldalin.common.di;

import android.content.Context;

import com.meldalin.common.manager.PaymentManager;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideStripeManagerFactory implements Factory<PaymentManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  /**
   * Only stores the module and the providers; nothing is resolved until get runs.
   */
  public ManagerModule_ProvideStripeManagerFactory(ManagerModule module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public PaymentManager get() {
    // The argument order must match provideStripeManager: context, session manager, then remote
    // repository.
    return provideStripeManager(module, contextProvider.get(), sessionManagerProvider.get(), remoteRepositoryProvider.get());
  }

  public static ManagerModule_ProvideStripeManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider, Provider<SessionManager> sessionManagerProvider,
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new ManagerModule_ProvideStripeManagerFactory(module, contextProvider, sessionManagerProvider, remoteRepositoryProvider);
  }

  public static PaymentManager provideStripeManager(ManagerModule instance, Context context,
      SessionManager sessionManager, RemoteRepository remoteRepository) {
    // The module's value is returned unchanged once it is known to be non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideStripeManager(context, sessionManager, remoteRepository));
  }
}
