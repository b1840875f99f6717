/*
 * Reports whether the named class can be loaded, returning false on ClassNotFoundException.
 */
package io.primer.android.internal;

public abstract class KlarnaAvailability {
  public static boolean isKlarnaAvailable() {
    try {
      Class.forName("io.primer.android.klarna.NativeKlarnaActivity");
      return true;
    } catch (ClassNotFoundException e) {
      return false;
    }
  }
}
