/*
 * Third SealedEvent subtype with a shared INSTANCE; its constructor passes 0 upward.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionO extends SealedEvent {
  public static final ZeroArgFunctionO INSTANCE;

  public ZeroArgFunctionO() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionO();
  }
}
