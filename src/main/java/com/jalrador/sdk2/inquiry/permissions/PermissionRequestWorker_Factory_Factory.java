/*
 * Produces PermissionRequestWorker.Factory objects from a Context and a String-input activity
 * result launcher. Unlike the worker factory, it holds no Permission provider, so no permission is
 * given at this stage. get reads both providers and defers to newInstance, the one place the
 * factory is built.
 */
package com.jalrador.sdk2.inquiry.permissions;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionRequestWorker_Factory_Factory implements Factory<PermissionRequestWorker.Factory> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityResultLauncher<String>> requestPermissionsLauncherProvider;

  public PermissionRequestWorker_Factory_Factory(Provider<Context> contextProvider,
      Provider<ActivityResultLauncher<String>> requestPermissionsLauncherProvider) {
    this.contextProvider = contextProvider;
    this.requestPermissionsLauncherProvider = requestPermissionsLauncherProvider;
  }

  @Override
  public PermissionRequestWorker.Factory get() {
    // The order here is context first, then launcher, which is the reverse of
    // ScanNfcWorker_Factory_Factory. Calls to newInstance must keep this order.
    return newInstance(contextProvider.get(), requestPermissionsLauncherProvider.get());
  }

  public static PermissionRequestWorker_Factory_Factory create(Provider<Context> contextProvider,
      Provider<ActivityResultLauncher<String>> requestPermissionsLauncherProvider) {
    return new PermissionRequestWorker_Factory_Factory(contextProvider, requestPermissionsLauncherProvider);
  }

  public static PermissionRequestWorker.Factory newInstance(Context context,
      ActivityResultLauncher<String> requestPermissionsLauncher) {
    return new PermissionRequestWorker.Factory(context, requestPermissionsLauncher);
  }
}
