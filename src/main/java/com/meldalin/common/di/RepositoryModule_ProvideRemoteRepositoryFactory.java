/*
 * Supplies the RemoteRepository binding by handing an Api and a MeldalinLocationManager to
 * RepositoryModule.provideRemoteRepository. The factory stores the module and both providers, and
 * get resolves them in that order on each call. The static provideRemoteRepository, which direct
 * callers may also use, turns a null module result into a NullPointerException.
 */
package com.meldalin.common.di;

import com.meldalin.common.manager.MeldalinLocationManager;
import com.meldalin.common.repository.Api;
import com.meldalin.common.repository.RemoteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  private final RepositoryModule module;

  private final Provider<Api> apiProvider;

  private final Provider<MeldalinLocationManager> meldalinLocationManagerProvider;

  public RepositoryModule_ProvideRemoteRepositoryFactory(RepositoryModule module,
      Provider<Api> apiProvider,
      Provider<MeldalinLocationManager> meldalinLocationManagerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.meldalinLocationManagerProvider = meldalinLocationManagerProvider;
  }

  @Override
  public RemoteRepository get() {
    // The Api is fetched before the location manager, and both are fetched again on every call
    // because this factory keeps no instance.
    return provideRemoteRepository(module, apiProvider.get(), meldalinLocationManagerProvider.get());
  }

  public static RepositoryModule_ProvideRemoteRepositoryFactory create(RepositoryModule module,
      Provider<Api> apiProvider,
      Provider<MeldalinLocationManager> meldalinLocationManagerProvider) {
    return new RepositoryModule_ProvideRemoteRepositoryFactory(module, apiProvider, meldalinLocationManagerProvider);
  }

  public static RemoteRepository provideRemoteRepository(RepositoryModule instance, Api api,
      MeldalinLocationManager meldalinLocationManager) {
    // The repository is returned only once it is known to be non-null, so PaymentManager and
    // BackgroundCallManager factories that take a RemoteRepository provider receive a real object.
    return Preconditions.checkNotNullFromProvides(instance.provideRemoteRepository(api, meldalinLocationManager));
  }
}
