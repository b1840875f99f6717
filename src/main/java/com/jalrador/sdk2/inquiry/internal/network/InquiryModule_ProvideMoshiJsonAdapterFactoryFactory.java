/*
 * Dagger Factory for a set of Moshi JsonAdapter.Factory objects taken from the static
 * InquiryModule.provideMoshiJsonAdapterFactory(). It does not use the companion method of the same
 * name, which the similarly named Companion factory calls.
 */
package com.jalrador.sdk2.inquiry.internal.network;

import com.squareup.moshi.JsonAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class InquiryModule_ProvideMoshiJsonAdapterFactoryFactory implements Factory<Set<JsonAdapter.Factory>> {
  @Override
  public Set<JsonAdapter.Factory> get() {
    return provideMoshiJsonAdapterFactory();
  }

  public static InquiryModule_ProvideMoshiJsonAdapterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null set with NullPointerException; no instance state is involved.
   */
  public static Set<JsonAdapter.Factory> provideMoshiJsonAdapterFactory() {
    return Preconditions.checkNotNullFromProvides(InquiryModule.provideMoshiJsonAdapterFactory());
  }

  private static final class InstanceHolder {
    private static final InquiryModule_ProvideMoshiJsonAdapterFactoryFactory INSTANCE = new InquiryModule_ProvideMoshiJsonAdapterFactoryFactory();
  }
}
