/*
 * Supplies the set of JsonAdapterBinding entries from InquiryModule.Companion to Dagger through
 * one shared, stateless Factory. Both get() and the static provideMoshiJsonAdapterBinding() call
 * the module method again on every request and reject a null result.
 */
package com.jalrador.sdk2.inquiry.internal.network;

import com.jalrador.sdk2.inquiry.network.JsonAdapterBinding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

public final class InquiryModule_Companion_ProvideMoshiJsonAdapterBindingFactory implements Factory<Set<JsonAdapterBinding<?>>> {
  @Override
  public Set<JsonAdapterBinding<?>> get() {
    return provideMoshiJsonAdapterBinding();
  }

  /**
   * Returns the single shared instance, which works because the factory holds no state.
   */
  public static InquiryModule_Companion_ProvideMoshiJsonAdapterBindingFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Set<JsonAdapterBinding<?>> provideMoshiJsonAdapterBinding() {
    return Preconditions.checkNotNullFromProvides(InquiryModule.Companion.provideMoshiJsonAdapterBinding());
  }

  private static final class InstanceHolder {
    private static final InquiryModule_Companion_ProvideMoshiJsonAdapterBindingFactory INSTANCE = new InquiryModule_Companion_ProvideMoshiJsonAdapterBindingFactory();
  }
}
