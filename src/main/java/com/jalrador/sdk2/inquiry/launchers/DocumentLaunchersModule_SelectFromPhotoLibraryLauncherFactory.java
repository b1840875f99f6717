/*
 * Hands Dagger the photo-library launcher, which takes a PickVisualMediaRequest, by forwarding
 * each get() to selectFromPhotoLibraryLauncher on the held DocumentLaunchersModule. The factory
 * stores only the module, and it passes on whatever the module returns after a null check. Any
 * reuse of one launcher is therefore up to the module.
 */
package com.jalrador.sdk2.inquiry.launchers;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentLaunchersModule_SelectFromPhotoLibraryLauncherFactory implements Factory<ActivityResultLauncher<PickVisualMediaRequest>> {
  private final DocumentLaunchersModule module;

  public DocumentLaunchersModule_SelectFromPhotoLibraryLauncherFactory(
      DocumentLaunchersModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultLauncher<PickVisualMediaRequest> get() {
    return selectFromPhotoLibraryLauncher(module);
  }

  public static DocumentLaunchersModule_SelectFromPhotoLibraryLauncherFactory create(
      DocumentLaunchersModule module) {
    return new DocumentLaunchersModule_SelectFromPhotoLibraryLauncherFactory(module);
  }

  public static ActivityResultLauncher<PickVisualMediaRequest> selectFromPhotoLibraryLauncher(
      DocumentLaunchersModule instance) {
    // If the module returns null, Dagger's check throws here.
    return Preconditions.checkNotNullFromProvides(instance.selectFromPhotoLibraryLauncher());
  }
}
