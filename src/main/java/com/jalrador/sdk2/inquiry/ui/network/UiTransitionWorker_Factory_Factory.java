/*
 * Dagger provider for UiTransitionWorker.Factory, which needs four collaborators: the UI service,
 * a Moshi instance, a data collector and the fallback-mode manager. The four Provider fields are
 * fixed at construction. get pulls one value from each provider and passes them to newInstance in
 * the order the factory constructor takes them.
 */
package com.jalrador.sdk2.inquiry.ui.network;

import com.squareup.moshi.Moshi;
import com.jalrador.sdk2.inquiry.fallbackmode.FallbackModeManager;
import com.jalrador.sdk2.inquiry.shared.data_collection.DataCollector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiTransitionWorker_Factory_Factory implements Factory<UiTransitionWorker.Factory> {
  private final Provider<UiService> uiServiceProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<DataCollector> dataCollectorProvider;

  private final Provider<FallbackModeManager> fallbackModeManagerProvider;

  public UiTransitionWorker_Factory_Factory(Provider<UiService> uiServiceProvider,
      Provider<Moshi> moshiProvider, Provider<DataCollector> dataCollectorProvider,
      Provider<FallbackModeManager> fallbackModeManagerProvider) {
    this.uiServiceProvider = uiServiceProvider;
    this.moshiProvider = moshiProvider;
    this.dataCollectorProvider = dataCollectorProvider;
    this.fallbackModeManagerProvider = fallbackModeManagerProvider;
  }

  @Override
  public UiTransitionWorker.Factory get() {
    // Each provider is queried on every call, in field order, and the results go straight into a
    // new factory; nothing is cached in this class.
    return newInstance(uiServiceProvider.get(), moshiProvider.get(), dataCollectorProvider.get(), fallbackModeManagerProvider.get());
  }

  public static UiTransitionWorker_Factory_Factory create(Provider<UiService> uiServiceProvider,
      Provider<Moshi> moshiProvider, Provider<DataCollector> dataCollectorProvider,
      Provider<FallbackModeManager> fallbackModeManagerProvider) {
    return new UiTransitionWorker_Factory_Factory(uiServiceProvider, moshiProvider, dataCollectorProvider, fallbackModeManagerProvider);
  }

  /**
   * Static path for callers that already hold the four values; the argument order must match the
   * UiTransitionWorker.Factory constructor.
   */
  public static UiTransitionWorker.Factory newInstance(UiService uiService, Moshi moshi,
      DataCollector dataCollector, FallbackModeManager fallbackModeManager) {
    return new UiTransitionWorker.Factory(uiService, moshi, dataCollector, fallbackModeManager);
  }
}
