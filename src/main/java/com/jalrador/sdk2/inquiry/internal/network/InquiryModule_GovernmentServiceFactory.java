/*
 * Supplies a GovernmentIdService by calling governmentService(retrofit) on the InquiryModule
 * instance held here, with Retrofit pulled from its Provider on each get().
 */
package com.jalrador.sdk2.inquiry.internal.network;

import com.jalrador.sdk2.inquiry.governmentid.network.GovernmentIdService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InquiryModule_GovernmentServiceFactory implements Factory<GovernmentIdService> {
  /**
   * The module object whose instance method builds the service; it is the same object that was
   * passed to create().
   */
  private final InquiryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InquiryModule_GovernmentServiceFactory(InquiryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GovernmentIdService get() {
    return governmentService(module, retrofitProvider.get());
  }

  public static InquiryModule_GovernmentServiceFactory create(InquiryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InquiryModule_GovernmentServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that skips the Provider, for callers that already hold a Retrofit; a null
   * service throws NullPointerException.
   */
  public static GovernmentIdService governmentService(InquiryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.governmentService(retrofit));
  }
}
