/*
 * Builds DocumentCameraWorker instances for dependency injection from a picture-taking launcher
 * and a Context, each supplied through its own Provider. Callers can either hold a factory made by
 * create and call get, or call newInstance directly with ready values.
 */
package com.jalrador.sdk2.inquiry.document;

import android.content.Context;
import android.net.Uri;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentCameraWorker_Factory implements Factory<DocumentCameraWorker> {
  private final Provider<ActivityResultLauncher<Uri>> pictureLauncherProvider;

  private final Provider<Context> contextProvider;

  public DocumentCameraWorker_Factory(
      Provider<ActivityResultLauncher<Uri>> pictureLauncherProvider,
      Provider<Context> contextProvider) {
    this.pictureLauncherProvider = pictureLauncherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentCameraWorker get() {
    // Both providers are queried on every get, so whether workers share a launcher or Context is
    // decided by those providers, not here.
    return newInstance(pictureLauncherProvider.get(), contextProvider.get());
  }

  public static DocumentCameraWorker_Factory create(
      Provider<ActivityResultLauncher<Uri>> pictureLauncherProvider,
      Provider<Context> contextProvider) {
    return new DocumentCameraWorker_Factory(pictureLauncherProvider, contextProvider);
  }

  public static DocumentCameraWorker newInstance(ActivityResultLauncher<Uri> pictureLauncher,
      Context applicationContext) {
    return new DocumentCameraWorker(pictureLauncher, applicationContext);
  }
}
