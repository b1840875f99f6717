/*
 * Produces the Retrofit-backed DocumentService by passing a Retrofit instance to documentService()
 * on a given InquiryModule object. The module is fixed at construction, while the Retrofit comes
 * from the Provider and is requested only when get() runs.
 */
package com.jalrador.sdk2.inquiry.internal.network;

import com.jalrador.sdk2.inquiry.document.network.DocumentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InquiryModule_DocumentServiceFactory implements Factory<DocumentService> {
  private final InquiryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public InquiryModule_DocumentServiceFactory(InquiryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DocumentService get() {
    return documentService(module, retrofitProvider.get());
  }

  public static InquiryModule_DocumentServiceFactory create(InquiryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new InquiryModule_DocumentServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null for the service.
   */
  public static DocumentService documentService(InquiryModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.documentService(retrofit));
  }
}
