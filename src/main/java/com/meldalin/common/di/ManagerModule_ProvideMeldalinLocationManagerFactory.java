/*
 * Supplies MeldalinLocationManager objects to the injector by passing a Context from its provider
 * to ManagerModule.provideMeldalinLocationManager. The module and the Context provider are stored
 * once. Every get() reads the provider again and delegates to the static method, which enforces a
 * non-null result.
 */
package com.meldalin.common.di;

import android.content.Context;

import com.meldalin.common.manager.MeldalinLocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerModule_ProvideMeldalinLocationManagerFactory implements Factory<MeldalinLocationManager> {
  private final ManagerModule module;

  private final Provider<Context> contextProvider;

  public ManagerModule_ProvideMeldalinLocationManagerFactory(ManagerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MeldalinLocationManager get() {
    // No instance is kept here; repeated get() calls repeat the module call.
    return provideMeldalinLocationManager(module, contextProvider.get());
  }

  public static ManagerModule_ProvideMeldalinLocationManagerFactory create(ManagerModule module, Provider<Context> contextProvider) {
    return new ManagerModule_ProvideMeldalinLocationManagerFactory(module, contextProvider);
  }

  public static MeldalinLocationManager provideMeldalinLocationManager(ManagerModule instance, Context context) {
    // Throws NullPointerException if the module answers null, so injection fails at once.
    return Preconditions.checkNotNullFromProvides(instance.provideMeldalinLocationManager(context));
  }
}
