/*
 * Creates MainViewModel objects from six dependencies: a context, a session manager, a Firebase
 * manager, a remote repository, a resource manager and a location manager. create or the
 * constructor captures the providers once. Every get call then resolves all six and forwards them
 * through newInstance to the view model's constructor, producing a new view model each time.
 * newInstance can also be called directly with values already in hand.
 */
package com.meldalin.android.ui.main;

import android.content.Context;

import com.meldalin.common.manager.FirebaseManager;
import com.meldalin.common.manager.MeldalinLocationManager;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<FirebaseManager> firebaseManagerProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<ResourceManger> resourceMangerProvider;

  private final Provider<MeldalinLocationManager> meldalinLocationManagerProvider;

  public MainViewModel_Factory(Provider<Context> contextProvider, 
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ResourceManger> resourceMangerProvider,
      Provider<MeldalinLocationManager> meldalinLocationManagerProvider) {
    this.contextProvider = contextProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseManagerProvider = firebaseManagerProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.resourceMangerProvider = resourceMangerProvider;
    this.meldalinLocationManagerProvider = meldalinLocationManagerProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are resolved left to right, in constructor parameter order. If one throws, the
    // later ones are not called and no view model is created.
    return newInstance(contextProvider.get(), sessionManagerProvider.get(), 
        firebaseManagerProvider.get(), remoteRepositoryProvider.get(), resourceMangerProvider.get(), 
        meldalinLocationManagerProvider.get());
  }

  public static MainViewModel_Factory create(Provider<Context> contextProvider, 
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseManager> firebaseManagerProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<ResourceManger> resourceMangerProvider,
      Provider<MeldalinLocationManager> meldalinLocationManagerProvider) {
    return new MainViewModel_Factory(contextProvider, sessionManagerProvider, 
        firebaseManagerProvider, remoteRepositoryProvider, resourceMangerProvider, 
        meldalinLocationManagerProvider);
  }

  /**
   * The parameters map one-for-one, in order, to MainViewModel's constructor. Any change to that
   * constructor's signature has to be mirrored here and in get.
   */
  public static MainViewModel newInstance(Context context, SessionManager sessionManager,
      FirebaseManager firebaseManager, RemoteRepository remoteRepository,
      ResourceManger resourceManger, MeldalinLocationManager meldalinLocationManager) {
    return new MainViewModel(context, sessionManager, firebaseManager, remoteRepository,
        resourceManger, meldalinLocationManager);
  }
}
