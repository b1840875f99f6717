/*
 * Second SealedType subtype exposing a shared INSTANCE; its constructor passes 0 to super.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionN extends SealedType {
  public static final ZeroArgFunctionN INSTANCE;

  public ZeroArgFunctionN() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionN();
  }
}
