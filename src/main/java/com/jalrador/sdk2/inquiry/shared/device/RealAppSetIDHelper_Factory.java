/*
 * Supplies RealAppSetIDHelper objects for injection. create() hands out one shared factory, which
 * the holder class builds lazily on first use. get() and newInstance() construct a new helper on
 * every call.
 */
package com.jalrador.sdk2.inquiry.shared.device;

import dagger.internal.Factory;

public final class RealAppSetIDHelper_Factory implements Factory<RealAppSetIDHelper> {
  @Override
  public RealAppSetIDHelper get() {
    return newInstance();
  }

  public static RealAppSetIDHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RealAppSetIDHelper newInstance() {
    return new RealAppSetIDHelper();
  }

  private static final class InstanceHolder {
    private static final RealAppSetIDHelper_Factory INSTANCE = new RealAppSetIDHelper_Factory();
  }
}
