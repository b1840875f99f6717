/*
 * Dagger Factory for a Set<Object> taken from InquiryModule.Companion.provideMoshiJsonAdapter();
 * it holds no state, so create() hands out one shared instance.
 */
package com.jalrador.sdk2.inquiry.internal.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class InquiryModule_Companion_ProvideMoshiJsonAdapterFactory implements Factory<Set<Object>> {
  @Override
  public Set<Object> get() {
    return provideMoshiJsonAdapter();
  }

  public static InquiryModule_Companion_ProvideMoshiJsonAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module method on every invocation and throws NullPointerException if it returns
   * null.
   */
  public static Set<Object> provideMoshiJsonAdapter() {
    return Preconditions.checkNotNullFromProvides(InquiryModule.Companion.provideMoshiJsonAdapter());
  }

  private static final class InstanceHolder {
    private static final InquiryModule_Companion_ProvideMoshiJsonAdapterFactory INSTANCE = new InquiryModule_Companion_ProvideMoshiJsonAdapterFactory();
  }
}
