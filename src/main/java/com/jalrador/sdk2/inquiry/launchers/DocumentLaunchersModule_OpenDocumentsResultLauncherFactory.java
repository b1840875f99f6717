/*
 * Supplies Dagger with a launcher that takes a String array, asking DocumentLaunchersModule for it
 * on each get() call without caching. create() wraps a module instance, and the static method lets
 * the launcher be obtained without a factory object.
 */
package com.jalrador.sdk2.inquiry.launchers;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentLaunchersModule_OpenDocumentsResultLauncherFactory implements Factory<ActivityResultLauncher<String[]>> {
  private final DocumentLaunchersModule module;

  public DocumentLaunchersModule_OpenDocumentsResultLauncherFactory(DocumentLaunchersModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultLauncher<String[]> get() {
    return openDocumentsResultLauncher(module);
  }

  public static DocumentLaunchersModule_OpenDocumentsResultLauncherFactory create(
      DocumentLaunchersModule module) {
    return new DocumentLaunchersModule_OpenDocumentsResultLauncherFactory(module);
  }

  public static ActivityResultLauncher<String[]> openDocumentsResultLauncher(
      DocumentLaunchersModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a null launcher fails here
    // rather than where it is used.
    return Preconditions.checkNotNullFromProvides(instance.openDocumentsResultLauncher());
  }
}
