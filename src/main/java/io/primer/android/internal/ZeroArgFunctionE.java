/*
 * SealedStatus subtype exposing a shared INSTANCE; its constructor passes 0 to super.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionE extends SealedStatus {
  public static final ZeroArgFunctionE INSTANCE;

  public ZeroArgFunctionE() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionE();
  }
}
