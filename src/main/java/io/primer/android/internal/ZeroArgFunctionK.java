/*
 * SealedOption subtype exposing a shared INSTANCE; its constructor passes 0 to super.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionK extends SealedOption {
  public static final ZeroArgFunctionK INSTANCE;

  public ZeroArgFunctionK() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionK();
  }
}
