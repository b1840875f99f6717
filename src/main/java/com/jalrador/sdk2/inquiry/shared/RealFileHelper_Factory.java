/*
 * Dagger factory for RealFileHelper, which takes no dependencies.
 */
package com.jalrador.sdk2.inquiry.shared;

import dagger.internal.Factory;

public final class RealFileHelper_Factory implements Factory<RealFileHelper> {
  @Override
  public RealFileHelper get() {
    return newInstance();
  }

  public static RealFileHelper_Factory create() {
    // The JVM creates the holder's instance once, on first access, so this factory is stateless
    // and shared, while get() still returns a new helper on each call.
    return InstanceHolder.INSTANCE;
  }

  public static RealFileHelper newInstance() {
    return new RealFileHelper();
  }

  private static final class InstanceHolder {
    private static final RealFileHelper_Factory INSTANCE = new RealFileHelper_Factory();
  }
}
