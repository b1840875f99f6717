/*
 * Supplies RealDeviceIdProvider objects. Each one is built around a Context that get() draws from
 * the injected Provider at the moment it runs, so the factory never holds a Context itself.
 */
package com.jalrador.sdk2.inquiry.shared.device;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealDeviceIdProvider_Factory implements Factory<RealDeviceIdProvider> {
  private final Provider<Context> contextProvider;

  public RealDeviceIdProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RealDeviceIdProvider get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Returns a new factory on each call, because each factory wraps its own Context provider.
   */
  public static RealDeviceIdProvider_Factory create(Provider<Context> contextProvider) {
    return new RealDeviceIdProvider_Factory(contextProvider);
  }

  public static RealDeviceIdProvider newInstance(Context context) {
    return new RealDeviceIdProvider(context);
  }
}
