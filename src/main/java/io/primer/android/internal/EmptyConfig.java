/*
 * Class with no state; the int constructor ignores its argument.
 */
package io.primer.android.internal;

public final class EmptyConfig {
  public EmptyConfig() {
  }

  public EmptyConfig(int i) {
    this();
  }
}
