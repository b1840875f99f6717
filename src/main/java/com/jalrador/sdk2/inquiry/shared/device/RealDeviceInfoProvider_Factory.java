/*
 * Supplies RealDeviceInfoProvider objects for injection. create() returns one lazily built shared
 * factory through the holder class, and every get() or newInstance() call constructs a fresh
 * provider.
 */
package com.jalrador.sdk2.inquiry.shared.device;

import dagger.internal.Factory;

public final class RealDeviceInfoProvider_Factory implements Factory<RealDeviceInfoProvider> {
  @Override
  public RealDeviceInfoProvider get() {
    return newInstance();
  }

  public static RealDeviceInfoProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealDeviceInfoProvider newInstance() {
    return new RealDeviceInfoProvider();
  }

  private static final class InstanceHolder {
    private static final RealDeviceInfoProvider_Factory INSTANCE = new RealDeviceInfoProvider_Factory();
  }
}
