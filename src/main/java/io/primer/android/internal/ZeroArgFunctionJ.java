/*
 * Second SealedAction subtype offering a shared INSTANCE; its constructor calls super with 0.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionJ extends SealedAction {
  public static final ZeroArgFunctionJ INSTANCE;

  public ZeroArgFunctionJ() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionJ();
  }
}
