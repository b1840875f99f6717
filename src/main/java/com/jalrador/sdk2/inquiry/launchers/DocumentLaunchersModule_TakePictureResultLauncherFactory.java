/*
 * Provides a launcher keyed by a Uri, taken from DocumentLaunchersModule.takePictureResultLauncher
 * each time get() runs. The static method does the work, so callers can use it directly with a
 * module, while get() serves Provider-based wiring through create().
 */
package com.jalrador.sdk2.inquiry.launchers;

import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentLaunchersModule_TakePictureResultLauncherFactory implements Factory<ActivityResultLauncher<Uri>> {
  private final DocumentLaunchersModule module;

  public DocumentLaunchersModule_TakePictureResultLauncherFactory(
      DocumentLaunchersModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultLauncher<Uri> get() {
    return takePictureResultLauncher(module);
  }

  public static DocumentLaunchersModule_TakePictureResultLauncherFactory create(
      DocumentLaunchersModule module) {
    return new DocumentLaunchersModule_TakePictureResultLauncherFactory(module);
  }

  public static ActivityResultLauncher<Uri> takePictureResultLauncher(
      DocumentLaunchersModule instance) {
    // Rejects a null result from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.takePictureResultLauncher());
  }
}
