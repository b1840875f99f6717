/*
 * Builds the BackgroundCallManager binding from four dependencies, a Context, a RemoteRepository,
 * a SessionManager and a FirebaseManager, which are handed to
 * ManagerModule.provideUploadS3Manager. The factory keeps the module and one provider per
 * dependency. get resolves each provider in the declared order and passes the values to the static
 * provideUploadS3Manager. That method also serves direct calls and throws if the module returns
 * null.
 */
package com.meldalin.common.di;

import android.content.Context;

import com.meldalin.common.manager.BackgroundCallManager;
import com.meldalin.common.manager.FirebaseManager;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideUploadS3ManagerFactory implements Factory<BackgroundCallManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  /**
   * Stores the providers without calling them, so every dependency lookup is deferred until get.
   */
  public ManagerModule_ProvideUploadS3ManagerFactory(ManagerModule module,
      Provider<Context> contextProvider, Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
  }

  @Override
  public BackgroundCallManager get() {
    // The four providers are queried left to right on each call, so FirebaseManager is resolved
    // last, after the context, repository and session manager.
    return provideUploadS3Manager(module, contextProvider.get(), remoteRepositoryProvider.get(), sessionManagerProvider.get(), firebaseManagerProvider.get());
  }

  public static ManagerModule_ProvideUploadS3ManagerFactory create(ManagerModule module,
      Provider<Context> contextProvider, Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider) {
    return new ManagerModule_ProvideUploadS3ManagerFactory(module, contextProvider, remoteRepositoryProvider, sessionManagerProvider, firebaseManagerProvider);
  }

  public static BackgroundCallManager provideUploadS3Manager(ManagerModule instance,
      Context context, RemoteRepository remoteRepository, SessionManager sessionManager,
      FirebaseManager firebaseManager) {
    // A null from the module is turned into a NullPointerException here, so anything that takes a
    // BackgroundCallManager from this factory never receives null.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadS3Manager(context, remoteRepository, sessionManager, firebaseManager));
  }
}
