/*
 * Creates a DocumentsSelectWorker on each get() from a String key, a Context and a no-argument
 * Kotlin function returning Unit, all taken from Providers when get() runs. The function is passed
 * through unchanged and is never invoked here.
 */
package com.jalrador.sdk2.inquiry.launchers;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DocumentsSelectWorker_Factory implements Factory<DocumentsSelectWorker> {
  private final Provider<String> keyProvider;

  private final Provider<Context> contextProvider;

  /**
   * Function0<Unit> is Kotlin's form of a no-argument callback; from Java it is called with
   * invoke(), which returns Unit.
   */
  private final Provider<Function0<Unit>> launchPickerProvider;

  public DocumentsSelectWorker_Factory(Provider<String> keyProvider,
      Provider<Context> contextProvider, Provider<Function0<Unit>> launchPickerProvider) {
    this.keyProvider = keyProvider;
    this.contextProvider = contextProvider;
    this.launchPickerProvider = launchPickerProvider;
  }

  @Override
  public DocumentsSelectWorker get() {
    // Providers are read in argument order: key, then context, then the picker callback.
    return newInstance(keyProvider.get(), contextProvider.get(), launchPickerProvider.get());
  }

  public static DocumentsSelectWorker_Factory create(Provider<String> keyProvider,
      Provider<Context> contextProvider, Provider<Function0<Unit>> launchPickerProvider) {
    return new DocumentsSelectWorker_Factory(keyProvider, contextProvider, launchPickerProvider);
  }

  public static DocumentsSelectWorker newInstance(String key, Context context,
      Function0<Unit> launchPicker) {
    // Always constructs a new worker; nothing is cached.
    return new DocumentsSelectWorker(key, context, launchPicker);
  }
}
