/*
 * SealedMode subtype holding a shared INSTANCE; its constructor calls super with 0.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionF extends SealedMode {
  public static final ZeroArgFunctionF INSTANCE;

  public ZeroArgFunctionF() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionF();
  }
}
