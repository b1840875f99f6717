/*
 * Supplies CheckInquiryWorker.Factory objects for dependency injection. The constructor and
 * create() only store the four providers, so nothing is resolved until get() runs. get() then
 * pulls one value from each provider and hands them to newInstance, and every call constructs a
 * fresh CheckInquiryWorker.Factory.
 */
package com.jalrador.sdk2.inquiry.internal;

import com.jalrador.sdk2.inquiry.internal.fallbackmode.RealFallbackModeManager;
import com.jalrador.sdk2.inquiry.internal.network.InquiryService;
import com.jalrador.sdk2.inquiry.sandbox.SandboxFlags;
import com.jalrador.sdk2.inquiry.shared.device.DeviceIdProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckInquiryWorker_Factory_Factory implements Factory<CheckInquiryWorker.Factory> {
  private final Provider<InquiryService> serviceProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<SandboxFlags> sandboxFlagsProvider;

  private final Provider<RealFallbackModeManager> fallbackModeManagerProvider;

  public CheckInquiryWorker_Factory_Factory(Provider<InquiryService> serviceProvider,
      Provider<DeviceIdProvider> deviceIdProvider, Provider<SandboxFlags> sandboxFlagsProvider,
      Provider<RealFallbackModeManager> fallbackModeManagerProvider) {
    this.serviceProvider = serviceProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.sandboxFlagsProvider = sandboxFlagsProvider;
    this.fallbackModeManagerProvider = fallbackModeManagerProvider;
  }

  @Override
  public CheckInquiryWorker.Factory get() {
    // Each provider is queried once per call, in declaration order; whether it hands back a shared
    // or a new object depends on its own binding, not on this class.
    return newInstance(serviceProvider.get(), deviceIdProvider.get(), sandboxFlagsProvider.get(), fallbackModeManagerProvider.get());
  }

  public static CheckInquiryWorker_Factory_Factory create(
      Provider<InquiryService> serviceProvider, Provider<DeviceIdProvider> deviceIdProvider,
      Provider<SandboxFlags> sandboxFlagsProvider,
      Provider<RealFallbackModeManager> fallbackModeManagerProvider) {
    return new CheckInquiryWorker_Factory_Factory(serviceProvider, deviceIdProvider, sandboxFlagsProvider, fallbackModeManagerProvider);
  }

  public static CheckInquiryWorker.Factory newInstance(InquiryService service,
      DeviceIdProvider deviceIdProvider, SandboxFlags sandboxFlags,
      RealFallbackModeManager fallbackModeManager) {
    // Public and static so a caller can build the factory directly from plain values without any
    // providers.
    return new CheckInquiryWorker.Factory(service, deviceIdProvider, sandboxFlags, fallbackModeManager);
  }
}
