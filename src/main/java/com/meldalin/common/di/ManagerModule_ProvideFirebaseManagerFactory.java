/*
 * Supplies FirebaseManager objects to the injector by feeding a SessionManager from its provider
 * into ManagerModule.provideFirebaseManager. The module and the provider are fixed when the object
 * is built. Each get() resolves them afresh, and the static method can also be called directly
 * with a ready SessionManager.
 */
package com.meldalin.common.di;

import com.meldalin.common.manager.FirebaseManager;
import com.meldalin.common.manager.SessionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideFirebaseManagerFactory implements Factory<FirebaseManager> {
  private final ManagerModule module;

  private final Provider<SessionManager> sessionManagerProvider;

  public ManagerModule_ProvideFirebaseManagerFactory(ManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    this.module = module;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public FirebaseManager get() {
    // The SessionManager is resolved on each call, so this factory caches nothing itself.
    return provideFirebaseManager(module, sessionManagerProvider.get());
  }

  public static ManagerModule_ProvideFirebaseManagerFactory create(ManagerModule module, Provider<SessionManager> sessionManagerProvider) {
    return new ManagerModule_ProvideFirebaseManagerFactory(module, sessionManagerProvider);
  }

  public static FirebaseManager provideFirebaseManager(ManagerModule instance, SessionManager sessionManager) {
    // A null from the module method becomes a NullPointerException here rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseManager(sessionManager));
  }
}
