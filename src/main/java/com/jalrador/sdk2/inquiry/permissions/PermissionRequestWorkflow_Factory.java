/*
 * Creates PermissionRequestWorkflow instances by pairing an application Context with a
 * PermissionRequestWorker.Factory, the same type that PermissionRequestWorker_Factory_Factory
 * produces. create keeps the two providers without reading them. get reads them only when a
 * workflow is requested and passes them to newInstance.
 */
package com.jalrador.sdk2.inquiry.permissions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionRequestWorkflow_Factory implements Factory<PermissionRequestWorkflow> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<PermissionRequestWorker.Factory> permissionRequestWorkerFactoryProvider;

  public PermissionRequestWorkflow_Factory(Provider<Context> applicationContextProvider,
      Provider<PermissionRequestWorker.Factory> permissionRequestWorkerFactoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.permissionRequestWorkerFactoryProvider = permissionRequestWorkerFactoryProvider;
  }

  @Override
  public PermissionRequestWorkflow get() {
    // Both providers are read on each call, so every call returns a newly constructed workflow.
    // Any sharing of one workflow has to come from how this factory's own provider is scoped.
    return newInstance(applicationContextProvider.get(), permissionRequestWorkerFactoryProvider.get());
  }

  public static PermissionRequestWorkflow_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<PermissionRequestWorker.Factory> permissionRequestWorkerFactoryProvider) {
    return new PermissionRequestWorkflow_Factory(applicationContextProvider, permissionRequestWorkerFactoryProvider);
  }

  public static PermissionRequestWorkflow newInstance(Context applicationContext,
      PermissionRequestWorker.Factory permissionRequestWorkerFactory) {
    return new PermissionRequestWorkflow(applicationContext, permissionRequestWorkerFactory);
  }
}
