/*
 * Supplies SessionManager objects to the injector: get() takes a Context from its provider and
 * passes it with the stored module to ManagerModule.provideSessionManager. The static method can
 * be called without a factory instance.
 */
package com.meldalin.common.di;

import android.content.Context;

import com.meldalin.common.manager.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideSessionManagerFactory(ManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module, contextProvider.get());
  }

  public static ManagerModule_ProvideSessionManagerFactory create(ManagerModule module, Provider<Context> contextProvider) {
    return new ManagerModule_ProvideSessionManagerFactory(module, contextProvider);
  }

  public static SessionManager provideSessionManager(ManagerModule instance, Context context) {
    // A null SessionManager from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(context));
  }
}
