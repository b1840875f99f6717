/*
 * Supplies the SelfieService by calling selfieService(retrofit) on the held InquiryModule, with
 * Retrofit taken from the Provider on each get().
 */
package com.jalrador.sdk2.inquiry.internal.network;

import com.jalrador.sdk2.inquiry.selfie.network.SelfieService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InquiryModule_SelfieServiceFactory implements Factory<SelfieService> {
  private final InquiryModule module;

  /**
   * Holding a Provider rather than a Retrofit means no Retrofit is requested until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public InquiryModule_SelfieServiceFactory(InquiryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SelfieService get() {
    return selfieService(module, retrofitProvider.get());
  }

  public static InquiryModule_SelfieServiceFactory create(InquiryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InquiryModule_SelfieServiceFactory(module, retrofitProvider);
  }

  /**
   * A null result from the module becomes a NullPointerException here.
   */
  public static SelfieService selfieService(InquiryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.selfieService(retrofit));
  }
}
