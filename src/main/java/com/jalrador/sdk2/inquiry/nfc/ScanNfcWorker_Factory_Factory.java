/*
 * Builds ScanNfcWorker.Factory objects from a passport NFC reader launcher and an Android Context.
 * create only stores the two providers without reading them. get reads both providers and hands
 * the values to newInstance, the only place the factory is constructed, so both routes build it
 * the same way.
 */
package com.jalrador.sdk2.inquiry.nfc;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanNfcWorker_Factory_Factory implements Factory<ScanNfcWorker.Factory> {
  private final Provider<ActivityResultLauncher<PassportNfcReaderConfig>> passportNfcReaderLauncherProvider;

  private final Provider<Context> contextProvider;

  public ScanNfcWorker_Factory_Factory(
      Provider<ActivityResultLauncher<PassportNfcReaderConfig>> passportNfcReaderLauncherProvider,
      Provider<Context> contextProvider) {
    this.passportNfcReaderLauncherProvider = passportNfcReaderLauncherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScanNfcWorker.Factory get() {
    // The providers are read on every call, launcher first and then context. Whether the same
    // launcher or context comes back each time depends on how those providers are scoped.
    return newInstance(passportNfcReaderLauncherProvider.get(), contextProvider.get());
  }

  public static ScanNfcWorker_Factory_Factory create(
      Provider<ActivityResultLauncher<PassportNfcReaderConfig>> passportNfcReaderLauncherProvider,
      Provider<Context> contextProvider) {
    return new ScanNfcWorker_Factory_Factory(passportNfcReaderLauncherProvider, contextProvider);
  }

  public static ScanNfcWorker.Factory newInstance(
      ActivityResultLauncher<PassportNfcReaderConfig> passportNfcReaderLauncher,
          Context context) {
    return new ScanNfcWorker.Factory(passportNfcReaderLauncher, context);
  }
}
