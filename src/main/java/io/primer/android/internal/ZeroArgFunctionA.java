/*
 * SealedState subtype exposing a shared INSTANCE; its constructor passes 0 to super.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionA extends SealedState {
  public static final ZeroArgFunctionA INSTANCE;

  public ZeroArgFunctionA() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionA();
  }
}
