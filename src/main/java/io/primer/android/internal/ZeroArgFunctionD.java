/*
 * SealedResult subtype with a static shared INSTANCE; its constructor passes 0 upward.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionD extends SealedResult {
  public static final ZeroArgFunctionD INSTANCE;

  public ZeroArgFunctionD() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionD();
  }
}
