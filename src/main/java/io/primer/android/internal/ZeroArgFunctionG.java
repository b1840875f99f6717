/*
 * SealedType subtype with a shared INSTANCE; its constructor hands 0 to super.
 */
package io.primer.android.internal;

public final class ZeroArgFunctionG extends SealedType {
  public static final ZeroArgFunctionG INSTANCE;

  public ZeroArgFunctionG() {
    super(0);
  }

  static {
    INSTANCE = new ZeroArgFunctionG();
  }
}
