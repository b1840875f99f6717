/*
 * Builds a RideManager for the dependency graph from a BackgroundCallManager and a
 * MeldalinLocationManager. create stores the module and both providers. get pulls one value from
 * each provider in that order, and the static provideRideManager calls the module and rejects a
 * null result.
 */
package com.meldalin.common.di;

import com.meldalin.common.manager.BackgroundCallManager;
import com.meldalin.common.manager.MeldalinLocationManager;
import com.meldalin.common.manager.RideManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideRideManagerFactory implements Factory<RideManager> {
  private final ManagerModule module;

  private final Provider<BackgroundCallManager> backgroundCallManagerProvider;

  private final Provider<MeldalinLocationManager> meldalinLocationManagerProvider;

  public ManagerModule_ProvideRideManagerFactory(ManagerModule module,
      Provider<BackgroundCallManager> backgroundCallManagerProvider,
      Provider<MeldalinLocationManager> meldalinLocationManagerProvider) {
    this.module = module;
    this.backgroundCallManagerProvider = backgroundCallManagerProvider;
    this.meldalinLocationManagerProvider = meldalinLocationManagerProvider;
  }

  @Override
  public RideManager get() {
    // Java evaluates arguments left to right, so backgroundCallManagerProvider is resolved before
    // meldalinLocationManagerProvider; nothing is cached here, so each get repeats both lookups.
    return provideRideManager(module, backgroundCallManagerProvider.get(), meldalinLocationManagerProvider.get());
  }

  public static ManagerModule_ProvideRideManagerFactory create(ManagerModule module,
      Provider<BackgroundCallManager> backgroundCallManagerProvider,
      Provider<MeldalinLocationManager> meldalinLocationManagerProvider) {
    return new ManagerModule_ProvideRideManagerFactory(module, backgroundCallManagerProvider, meldalinLocationManagerProvider);
  }

  public static RideManager provideRideManager(ManagerModule instance,
      BackgroundCallManager backgroundCallManager,
      MeldalinLocationManager meldalinLocationManager) {
    // A null from the module becomes a NullPointerException at this point rather than later in
    // whatever depends on the RideManager.
    return Preconditions.checkNotNullFromProvides(instance.provideRideManager(backgroundCallManager, meldalinLocationManager));
  }
}
