/*
 * Another SealedEvent subtype with a shared INSTANCE; its constructor passes 0 to super.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionI extends SealedEvent {
  public static final ZeroArgFunctionI INSTANCE;

  public ZeroArgFunctionI() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionI();
  }
}
