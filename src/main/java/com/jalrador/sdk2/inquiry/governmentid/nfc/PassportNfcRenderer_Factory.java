/*
 * Dagger Factory that builds a PassportNfcRenderer from five providers: the application context, a
 * coil ImageLoader, the MRZ-analysis and NFC-scan worker factories, and the permission request
 * workflow. create only stores the providers. get resolves all five in turn and passes them to
 * newInstance, which calls the renderer constructor.
 */
package com.jalrador.sdk2.inquiry.governmentid.nfc;

import android.content.Context;

import coil.ImageLoader;

import com.jalrador.sdk2.inquiry.nfc.ScanNfcWorker;
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassportNfcRenderer_Factory implements Factory<PassportNfcRenderer> {
  /**
   * Expected to supply the application context rather than an activity, going by how it is passed
   * to the renderer's applicationContext parameter.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AnalyzeMrzWorker.Factory> analyzeMrzWorkerFactoryProvider;

  private final Provider<ScanNfcWorker.Factory> scanNfcWorkerFactoryProvider;

  private final Provider<PermissionRequestWorkflow> permissionRequestWorkflowProvider;

  public PassportNfcRenderer_Factory(Provider<Context> applicationContextProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyzeMrzWorker.Factory> analyzeMrzWorkerFactoryProvider,
      Provider<ScanNfcWorker.Factory> scanNfcWorkerFactoryProvider,
      Provider<PermissionRequestWorkflow> permissionRequestWorkflowProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.analyzeMrzWorkerFactoryProvider = analyzeMrzWorkerFactoryProvider;
    this.scanNfcWorkerFactoryProvider = scanNfcWorkerFactoryProvider;
    this.permissionRequestWorkflowProvider = permissionRequestWorkflowProvider;
  }

  @Override
  public PassportNfcRenderer get() {
    // Every call resolves all five providers and constructs a new renderer, without caching. The
    // arguments are positional, so reordering the providers or the renderer's constructor
    // parameters without matching changes would mismatch the two worker factory types.
    return newInstance(applicationContextProvider.get(), imageLoaderProvider.get(), analyzeMrzWorkerFactoryProvider.get(), scanNfcWorkerFactoryProvider.get(), permissionRequestWorkflowProvider.get());
  }

  public static PassportNfcRenderer_Factory create(
      Provider<Context> applicationContextProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AnalyzeMrzWorker.Factory> analyzeMrzWorkerFactoryProvider,
      Provider<ScanNfcWorker.Factory> scanNfcWorkerFactoryProvider,
      Provider<PermissionRequestWorkflow> permissionRequestWorkflowProvider) {
    // No provider is called here, so dependencies are not resolved until the first get.
    return new PassportNfcRenderer_Factory(applicationContextProvider, imageLoaderProvider, analyzeMrzWorkerFactoryProvider, scanNfcWorkerFactoryProvider, permissionRequestWorkflowProvider);
  }

  /**
   * Builds a renderer from already resolved dependencies, bypassing the providers.
   */
  public static PassportNfcRenderer newInstance(Context applicationContext,
      ImageLoader imageLoader, AnalyzeMrzWorker.Factory analyzeMrzWorkerFactory,
      ScanNfcWorker.Factory scanNfcWorkerFactory,
      PermissionRequestWorkflow permissionRequestWorkflow) {
    return new PassportNfcRenderer(applicationContext, imageLoader, analyzeMrzWorkerFactory, scanNfcWorkerFactory, permissionRequestWorkflow);
  }
}
