/*
 * Builds a new DocumentSelectWorker on every get() from a String-array launcher and a Context,
 * each pulled from its Provider at that moment. The providers are read in get() rather than in the
 * constructor, so the factory can be created before either value can be produced.
 */
package com.jalrador.sdk2.inquiry.launchers;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentSelectWorker_Factory implements Factory<DocumentSelectWorker> {
  private final Provider<ActivityResultLauncher<String[]>> openDocumentLauncherProvider;

  private final Provider<Context> contextProvider;

  public DocumentSelectWorker_Factory(
      Provider<ActivityResultLauncher<String[]>> openDocumentLauncherProvider,
      Provider<Context> contextProvider) {
    this.openDocumentLauncherProvider = openDocumentLauncherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DocumentSelectWorker get() {
    // The launcher is fetched before the context. Each call yields a distinct worker because
    // newInstance always calls the constructor.
    return newInstance(openDocumentLauncherProvider.get(), contextProvider.get());
  }

  public static DocumentSelectWorker_Factory create(
      Provider<ActivityResultLauncher<String[]>> openDocumentLauncherProvider,
      Provider<Context> contextProvider) {
    return new DocumentSelectWorker_Factory(openDocumentLauncherProvider, contextProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both values.
   */
  public static DocumentSelectWorker newInstance(
      ActivityResultLauncher<String[]> openDocumentLauncher, Context context) {
    return new DocumentSelectWorker(openDocumentLauncher, context);
  }
}
