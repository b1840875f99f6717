/*
 * Exposes DefaultSessionProvider.INSTANCE as a static field plus a getter that returns the same
 * object.
 */
package io.primer.android.internal;

public abstract class DefaultsHolderB {
  public static final DefaultSessionProvider defaultInstance = DefaultSessionProvider.INSTANCE;

  public static final DefaultSessionProvider getDefaultInstance() {
    return defaultInstance;
  }
}
