/*
 * Exposes the String-array launcher of DocumentSelectLauncherModule to Dagger. get() forwards to
 * the static method, which calls the module and null-checks the result.
 */
package com.jalrador.sdk2.inquiry.launchers;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentSelectLauncherModule_OpenDocumentResultLauncherFactory implements Factory<ActivityResultLauncher<String[]>> {
  /**
   * The module is fixed at construction, and every get() asks this same instance.
   */
  private final DocumentSelectLauncherModule module;

  public DocumentSelectLauncherModule_OpenDocumentResultLauncherFactory(
      DocumentSelectLauncherModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultLauncher<String[]> get() {
    return openDocumentResultLauncher(module);
  }

  public static DocumentSelectLauncherModule_OpenDocumentResultLauncherFactory create(
      DocumentSelectLauncherModule module) {
    return new DocumentSelectLauncherModule_OpenDocumentResultLauncherFactory(module);
  }

  public static ActivityResultLauncher<String[]> openDocumentResultLauncher(
      DocumentSelectLauncherModule instance) {
    // Throws if the module returns null instead of handing on a null launcher.
    return Preconditions.checkNotNullFromProvides(instance.openDocumentResultLauncher());
  }
}
