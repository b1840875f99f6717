/*
 * Dagger factory for NetworkModule's Moshi. create() wraps a module, and get() calls
 * provideMoshi() anew on every request, so any caching must come from a scoped wrapper.
 */
package com.meldalin.common.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static NetworkModule_ProvideMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(NetworkModule instance) {
    // A null Moshi from the module fails here instead of later.
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
