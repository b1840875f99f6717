/*
 * SealedAction subtype offering a shared INSTANCE; its constructor calls super with 0.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionC extends SealedAction {
  public static final ZeroArgFunctionC INSTANCE;

  public ZeroArgFunctionC() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionC();
  }
}
