/*
 * Assembles a PermissionRequestWorker from a String-input activity result launcher, a Context and
 * a Permission. create stores the three providers without reading them. get reads all three and
 * passes them to newInstance, which alone calls the worker constructor, so every path builds the
 * worker the same way.
 */
package com.jalrador.sdk2.inquiry.permissions;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionRequestWorker_Factory implements Factory<PermissionRequestWorker> {
  private final Provider<ActivityResultLauncher<String>> requestPermissionsLauncherProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Permission> permissionProvider;

  public PermissionRequestWorker_Factory(
      Provider<ActivityResultLauncher<String>> requestPermissionsLauncherProvider,
      Provider<Context> contextProvider, Provider<Permission> permissionProvider) {
    this.requestPermissionsLauncherProvider = requestPermissionsLauncherProvider;
    this.contextProvider = contextProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public PermissionRequestWorker get() {
    // Each call reads all three providers again and returns a new worker, because newInstance
    // always constructs one. The argument order must match the worker constructor: launcher,
    // context, permission.
    return newInstance(requestPermissionsLauncherProvider.get(), contextProvider.get(), permissionProvider.get());
  }

  public static PermissionRequestWorker_Factory create(
      Provider<ActivityResultLauncher<String>> requestPermissionsLauncherProvider,
      Provider<Context> contextProvider, Provider<Permission> permissionProvider) {
    return new PermissionRequestWorker_Factory(requestPermissionsLauncherProvider, contextProvider, permissionProvider);
  }

  public static PermissionRequestWorker newInstance(
      ActivityResultLauncher<String> requestPermissionsLauncher, Context context,
      Permission permission) {
    return new PermissionRequestWorker(requestPermissionsLauncher, context, permission);
  }
}
