/*
 * Supplies CreateInquiryWorker.Factory objects built from only the inquiry service and the
 * fallback-mode manager. get() pulls one value from each stored provider and passes both to
 * newInstance, so every call returns a newly constructed factory object.
 */
package com.jalrador.sdk2.inquiry.internal;

import com.jalrador.sdk2.inquiry.internal.fallbackmode.RealFallbackModeManager;
import com.jalrador.sdk2.inquiry.internal.network.InquiryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateInquiryWorker_Factory_Factory implements Factory<CreateInquiryWorker.Factory> {
  private final Provider<InquiryService> serviceProvider;

  private final Provider<RealFallbackModeManager> fallbackModeManagerProvider;

  public CreateInquiryWorker_Factory_Factory(Provider<InquiryService> serviceProvider,
      Provider<RealFallbackModeManager> fallbackModeManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.fallbackModeManagerProvider = fallbackModeManagerProvider;
  }

  @Override
  public CreateInquiryWorker.Factory get() {
    // Resolution order is service first, then fallback-mode manager, matching the newInstance
    // parameters.
    return newInstance(serviceProvider.get(), fallbackModeManagerProvider.get());
  }

  public static CreateInquiryWorker_Factory_Factory create(
      Provider<InquiryService> serviceProvider,
      Provider<RealFallbackModeManager> fallbackModeManagerProvider) {
    return new CreateInquiryWorker_Factory_Factory(serviceProvider, fallbackModeManagerProvider);
  }

  /**
   * Static so a caller that already has both dependencies can skip the provider layer entirely.
   */
  public static CreateInquiryWorker.Factory newInstance(InquiryService service,
      RealFallbackModeManager fallbackModeManager) {
    return new CreateInquiryWorker.Factory(service, fallbackModeManager);
  }
}
