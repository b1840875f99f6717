/*
 * Stateless class whose int constructor discards its argument and delegates.
 */
package io.primer.android.internal;

public final class EmptyOptions {
  public EmptyOptions() {
  }

  public EmptyOptions(int i) {
    this();
  }
}
