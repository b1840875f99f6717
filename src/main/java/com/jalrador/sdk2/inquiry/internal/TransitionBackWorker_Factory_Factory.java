/*
 * Supplies TransitionBackWorker.Factory objects whose only dependency is the InquiryService. The
 * service is resolved from the stored provider each time get() runs, so every call yields a new
 * factory object.
 */
package com.jalrador.sdk2.inquiry.internal;

import com.jalrador.sdk2.inquiry.internal.network.InquiryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransitionBackWorker_Factory_Factory implements Factory<TransitionBackWorker.Factory> {
  private final Provider<InquiryService> serviceProvider;

  public TransitionBackWorker_Factory_Factory(Provider<InquiryService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TransitionBackWorker.Factory get() {
    return newInstance(serviceProvider.get());
  }

  public static TransitionBackWorker_Factory_Factory create(
      Provider<InquiryService> serviceProvider) {
    return new TransitionBackWorker_Factory_Factory(serviceProvider);
  }

  /**
   * Direct construction path for callers that already hold an InquiryService.
   */
  public static TransitionBackWorker.Factory newInstance(InquiryService service) {
    return new TransitionBackWorker.Factory(service);
  }
}
