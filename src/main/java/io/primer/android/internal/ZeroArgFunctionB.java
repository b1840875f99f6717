/*
 * SealedEvent subtype with a shared INSTANCE; its constructor passes 0 to super.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionB extends SealedEvent {
  public static final ZeroArgFunctionB INSTANCE;

  public ZeroArgFunctionB() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionB();
  }
}
