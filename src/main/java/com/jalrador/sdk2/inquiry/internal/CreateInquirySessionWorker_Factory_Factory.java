/*
 * Produces CreateInquirySessionWorker.Factory instances from three providers: the inquiry service,
 * the device id source and the fallback-mode manager. Construction and create() only capture the
 * providers. get() resolves all three at call time and forwards them to newInstance, which calls
 * the CreateInquirySessionWorker.Factory constructor.
 */
package com.jalrador.sdk2.inquiry.internal;

import com.jalrador.sdk2.inquiry.internal.fallbackmode.RealFallbackModeManager;
import com.jalrador.sdk2.inquiry.internal.network.InquiryService;
import com.jalrador.sdk2.inquiry.shared.device.DeviceIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateInquirySessionWorker_Factory_Factory implements Factory<CreateInquirySessionWorker.Factory> {
  private final Provider<InquiryService> serviceProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<RealFallbackModeManager> fallbackModeManagerProvider;

  public CreateInquirySessionWorker_Factory_Factory(Provider<InquiryService> serviceProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<RealFallbackModeManager> fallbackModeManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.fallbackModeManagerProvider = fallbackModeManagerProvider;
  }

  @Override
  public CreateInquirySessionWorker.Factory get() {
    // Providers are resolved afresh on each call, so a change in what a provider returns is seen
    // by the next get() instead of being cached here.
    return newInstance(serviceProvider.get(), deviceIdProvider.get(), fallbackModeManagerProvider.get());
  }

  public static CreateInquirySessionWorker_Factory_Factory create(
      Provider<InquiryService> serviceProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<RealFallbackModeManager> fallbackModeManagerProvider) {
    return new CreateInquirySessionWorker_Factory_Factory(serviceProvider, deviceIdProvider, fallbackModeManagerProvider);
  }

  /**
   * Usable without providers; unlike the check-inquiry worker's factory, no SandboxFlags argument
   * is taken here.
   */
  public static CreateInquirySessionWorker.Factory newInstance(InquiryService service,
      DeviceIdProvider deviceIdProvider, RealFallbackModeManager fallbackModeManager) {
    return new CreateInquirySessionWorker.Factory(service, deviceIdProvider, fallbackModeManager);
  }
}
