/*
 * Dagger provider for UiAddressDetailsWorker.Factory backed by a single UiService provider. get
 * queries the provider on each call and hands the result to newInstance, which constructs a new
 * factory every time; create only wraps the given provider.
 */
package com.jalrador.sdk2.inquiry.ui.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiAddressDetailsWorker_Factory_Factory implements Factory<UiAddressDetailsWorker.Factory> {
  private final Provider<UiService> uiServiceProvider;

  public UiAddressDetailsWorker_Factory_Factory(Provider<UiService> uiServiceProvider) {
    this.uiServiceProvider = uiServiceProvider;
  }

  @Override
  public UiAddressDetailsWorker.Factory get() {
    return newInstance(uiServiceProvider.get());
  }

  public static UiAddressDetailsWorker_Factory_Factory create(
      Provider<UiService> uiServiceProvider) {
    return new UiAddressDetailsWorker_Factory_Factory(uiServiceProvider);
  }

  public static UiAddressDetailsWorker.Factory newInstance(UiService uiService) {
    return new UiAddressDetailsWorker.Factory(uiService);
  }
}
