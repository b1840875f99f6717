/*
 * Second SealedMode subtype holding a shared INSTANCE; its constructor calls super with 0.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionM extends SealedMode {
  public static final ZeroArgFunctionM INSTANCE;

  public ZeroArgFunctionM() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionM();
  }
}
