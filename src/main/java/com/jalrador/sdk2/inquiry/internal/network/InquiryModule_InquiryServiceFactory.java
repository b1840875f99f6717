/*
 * Supplies the InquiryService by calling inquiryService(retrofit) on the held InquiryModule.
 * create() builds a new factory on every call, and get() asks the Retrofit provider each time, so
 * whether Retrofit or the service is reused depends on how that provider and the module behave.
 */
package com.jalrador.sdk2.inquiry.internal.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InquiryModule_InquiryServiceFactory implements Factory<InquiryService> {
  private final InquiryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InquiryModule_InquiryServiceFactory(InquiryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InquiryService get() {
    return inquiryService(module, retrofitProvider.get());
  }

  public static InquiryModule_InquiryServiceFactory create(InquiryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InquiryModule_InquiryServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static InquiryService inquiryService(InquiryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.inquiryService(retrofit));
  }
}
