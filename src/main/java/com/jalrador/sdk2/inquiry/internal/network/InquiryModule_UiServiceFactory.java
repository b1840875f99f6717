/*
 * Supplies the UiService by calling uiService(retrofit) on the held InquiryModule. The module and
 * the Retrofit Provider are both fixed at construction, but the Retrofit itself is obtained only
 * inside get(), once per call.
 */
package com.jalrador.sdk2.inquiry.internal.network;

import com.jalrador.sdk2.inquiry.ui.network.UiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InquiryModule_UiServiceFactory implements Factory<UiService> {
  private final InquiryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InquiryModule_UiServiceFactory(InquiryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UiService get() {
    return uiService(module, retrofitProvider.get());
  }

  public static InquiryModule_UiServiceFactory create(InquiryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InquiryModule_UiServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when a Retrofit is at hand; throws NullPointerException if
   * the module returns null.
   */
  public static UiService uiService(InquiryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.uiService(retrofit));
  }
}
