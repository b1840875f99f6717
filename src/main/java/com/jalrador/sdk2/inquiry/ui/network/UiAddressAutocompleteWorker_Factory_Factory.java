/*
 * Dagger provider that yields UiAddressAutocompleteWorker.Factory objects from one injected
 * UiService provider. get asks that provider for a service on every call and passes it to
 * newInstance, so each get builds a new factory object. create is the static wiring entry, and
 * newInstance serves callers that already hold a service.
 */
package com.jalrador.sdk2.inquiry.ui.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiAddressAutocompleteWorker_Factory_Factory implements Factory<UiAddressAutocompleteWorker.Factory> {
  private final Provider<UiService> uiServiceProvider;

  public UiAddressAutocompleteWorker_Factory_Factory(Provider<UiService> uiServiceProvider) {
    this.uiServiceProvider = uiServiceProvider;
  }

  @Override
  public UiAddressAutocompleteWorker.Factory get() {
    return newInstance(uiServiceProvider.get());
  }

  public static UiAddressAutocompleteWorker_Factory_Factory create(
      Provider<UiService> uiServiceProvider) {
    return new UiAddressAutocompleteWorker_Factory_Factory(uiServiceProvider);
  }

  public static UiAddressAutocompleteWorker.Factory newInstance(UiService uiService) {
    return new UiAddressAutocompleteWorker.Factory(uiService);
  }
}
