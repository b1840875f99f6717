/*
 * Second SealedStatus subtype with a shared INSTANCE; its constructor hands 0 upward.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionL extends SealedStatus {
  public static final ZeroArgFunctionL INSTANCE;

  public ZeroArgFunctionL() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionL();
  }
}
