/*
 * Second SealedState subtype exposing a shared INSTANCE; its constructor passes 0 upward.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionH extends SealedState {
  public static final ZeroArgFunctionH INSTANCE;

  public ZeroArgFunctionH() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionH();
  }
}
