/*
 * Supplies the activity result launcher that starts the passport NFC reader by asking
 * PassportNfcReaderLauncherModule for it on every request. get() and the static
 * passportNfcReaderLauncher share one path, so both check the module's result the same way.
 */
package com.jalrador.sdk2.inquiry.nfc;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PassportNfcReaderLauncherModule_PassportNfcReaderLauncherFactory implements Factory<ActivityResultLauncher<PassportNfcReaderConfig>> {
  private final PassportNfcReaderLauncherModule module;

  public PassportNfcReaderLauncherModule_PassportNfcReaderLauncherFactory(
      PassportNfcReaderLauncherModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultLauncher<PassportNfcReaderConfig> get() {
    return passportNfcReaderLauncher(module);
  }

  public static PassportNfcReaderLauncherModule_PassportNfcReaderLauncherFactory create(
      PassportNfcReaderLauncherModule module) {
    return new PassportNfcReaderLauncherModule_PassportNfcReaderLauncherFactory(module);
  }

  public static ActivityResultLauncher<PassportNfcReaderConfig> passportNfcReaderLauncher(
      PassportNfcReaderLauncherModule instance) {
    // Throws if the module method returns null, so callers never receive a null launcher.
    return Preconditions.checkNotNullFromProvides(instance.passportNfcReaderLauncher());
  }
}
