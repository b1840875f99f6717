/*
 * Supplies RealImageHelper objects. The factory is a single instance that the holder class creates
 * lazily, but each get() call builds a new helper.
 */
package com.jalrador.sdk2.inquiry.shared.image;

import dagger.internal.Factory;

public final class RealImageHelper_Factory implements Factory<RealImageHelper> {
  @Override
  public RealImageHelper get() {
    return newInstance();
  }

  public static RealImageHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealImageHelper newInstance() {
    return new RealImageHelper();
  }

  private static final class InstanceHolder {
    private static final RealImageHelper_Factory INSTANCE = new RealImageHelper_Factory();
  }
}
