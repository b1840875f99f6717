/*
 * Dagger Factory that builds a SubmitVerificationWorker.Factory from four providers: the
 * government-ID service, data collector, fallback mode manager and image helper. create only
 * stores the providers. Nothing is fetched until get, which pulls one value from each provider and
 * passes them to newInstance.
 */
package com.jalrador.sdk2.inquiry.governmentid.network;

import com.jalrador.sdk2.inquiry.fallbackmode.FallbackModeManager;
import com.jalrador.sdk2.inquiry.shared.data_collection.DataCollector;
import com.jalrador.sdk2.inquiry.shared.image.ImageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubmitVerificationWorker_Factory_Factory implements Factory<SubmitVerificationWorker.Factory> {
  private final Provider<GovernmentIdService> serviceProvider;

  private final Provider<DataCollector> dataCollectorProvider;

  private final Provider<FallbackModeManager> fallbackModeManagerProvider;

  private final Provider<ImageHelper> imageHelperProvider;

  public SubmitVerificationWorker_Factory_Factory(Provider<GovernmentIdService> serviceProvider,
      Provider<DataCollector> dataCollectorProvider,
      Provider<FallbackModeManager> fallbackModeManagerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    this.serviceProvider = serviceProvider;
    this.dataCollectorProvider = dataCollectorProvider;
    this.fallbackModeManagerProvider = fallbackModeManagerProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  @Override
  public SubmitVerificationWorker.Factory get() {
    // Each call resolves all four providers and builds a fresh SubmitVerificationWorker.Factory,
    // without caching. The arguments are positional, so their order must match the constructor's
    // (service, collector, fallback manager, image helper).
    return newInstance(serviceProvider.get(), dataCollectorProvider.get(), fallbackModeManagerProvider.get(), imageHelperProvider.get());
  }

  public static SubmitVerificationWorker_Factory_Factory create(
      Provider<GovernmentIdService> serviceProvider,
      Provider<DataCollector> dataCollectorProvider,
      Provider<FallbackModeManager> fallbackModeManagerProvider,
      Provider<ImageHelper> imageHelperProvider) {
    // Only the providers are captured here; none is called, so it is safe to build this before its
    // dependencies are ready.
    return new SubmitVerificationWorker_Factory_Factory(serviceProvider, dataCollectorProvider, fallbackModeManagerProvider, imageHelperProvider);
  }

  /**
   * Builds the worker factory directly from already resolved dependencies, bypassing the
   * providers.
   */
  public static SubmitVerificationWorker.Factory newInstance(GovernmentIdService service,
      DataCollector dataCollector, FallbackModeManager fallbackModeManager,
      ImageHelper imageHelper) {
    return new SubmitVerificationWorker.Factory(service, dataCollector, fallbackModeManager, imageHelper);
  }
}
