/*
 * Gives Dagger a launcher that takes a single String, obtained from
 * PermissionsLauncherModule.requestPermissionResultLauncher on each get(). create() pairs a module
 * with a new factory, and the static method allows direct calls with a module instance. Both paths
 * end in the same null check.
 */
package com.jalrador.sdk2.inquiry.launchers;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PermissionsLauncherModule_RequestPermissionResultLauncherFactory implements Factory<ActivityResultLauncher<String>> {
  private final PermissionsLauncherModule module;

  public PermissionsLauncherModule_RequestPermissionResultLauncherFactory(
      PermissionsLauncherModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultLauncher<String> get() {
    return requestPermissionResultLauncher(module);
  }

  public static PermissionsLauncherModule_RequestPermissionResultLauncherFactory create(
      PermissionsLauncherModule module) {
    return new PermissionsLauncherModule_RequestPermissionResultLauncherFactory(module);
  }

  public static ActivityResultLauncher<String> requestPermissionResultLauncher(
      PermissionsLauncherModule instance) {
    // A null launcher from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.requestPermissionResultLauncher());
  }
}
