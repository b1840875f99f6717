/*
 * Builds UiWorkflow instances for Dagger from four providers: an application Context and factories
 * for transition, address-autocomplete and address-details workers. The providers are stored at
 * construction and read only when get() runs, which resolves all four and hands them to
 * newInstance. create() is the static entry point that wraps the providers. newInstance lets
 * callers construct a workflow directly from values they have already resolved.
 */
package com.jalrador.sdk2.inquiry.ui;

import android.content.Context;

import com.jalrador.sdk2.inquiry.ui.network.UiAddressAutocompleteWorker;
import com.jalrador.sdk2.inquiry.ui.network.UiAddressDetailsWorker;
import com.jalrador.sdk2.inquiry.ui.network.UiTransitionWorker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UiWorkflow_Factory implements Factory<UiWorkflow> {
  /**
   * Providers are held instead of resolved values, so each dependency is fetched when get() runs
   * rather than when the factory is built.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<UiTransitionWorker.Factory> transitionWorkerProvider;

  private final Provider<UiAddressAutocompleteWorker.Factory> addressAutocompleteWorkerProvider;

  private final Provider<UiAddressDetailsWorker.Factory> addressDetailsWorkerProvider;

  public UiWorkflow_Factory(Provider<Context> applicationContextProvider,
      Provider<UiTransitionWorker.Factory> transitionWorkerProvider,
      Provider<UiAddressAutocompleteWorker.Factory> addressAutocompleteWorkerProvider,
      Provider<UiAddressDetailsWorker.Factory> addressDetailsWorkerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.transitionWorkerProvider = transitionWorkerProvider;
    this.addressAutocompleteWorkerProvider = addressAutocompleteWorkerProvider;
    this.addressDetailsWorkerProvider = addressDetailsWorkerProvider;
  }

  @Override
  public UiWorkflow get() {
    // Each call resolves the four providers in constructor-parameter order and constructs a new
    // UiWorkflow. Nothing is cached in this class, so any sharing of instances comes from how the
    // providers themselves are bound.
    return newInstance(applicationContextProvider.get(), transitionWorkerProvider.get(), addressAutocompleteWorkerProvider.get(), addressDetailsWorkerProvider.get());
  }

  public static UiWorkflow_Factory create(Provider<Context> applicationContextProvider,
      Provider<UiTransitionWorker.Factory> transitionWorkerProvider,
      Provider<UiAddressAutocompleteWorker.Factory> addressAutocompleteWorkerProvider,
      Provider<UiAddressDetailsWorker.Factory> addressDetailsWorkerProvider) {
    return new UiWorkflow_Factory(applicationContextProvider, transitionWorkerProvider, addressAutocompleteWorkerProvider, addressDetailsWorkerProvider);
  }

  public static UiWorkflow newInstance(Context applicationContext,
      UiTransitionWorker.Factory transitionWorkerFactory,
      UiAddressAutocompleteWorker.Factory addressAutocompleteWorkerFactory,
      UiAddressDetailsWorker.Factory addressDetailsWorkerFactory) {
    return new UiWorkflow(applicationContext, transitionWorkerFactory, addressAutocompleteWorkerFactory, addressDetailsWorkerFactory);
  }
}
