/*
 * Exposes DefaultConfigProvider.INSTANCE through a static field and a getter returning that field.
 */
package io.primer.android.internal;

public abstract class DefaultsHolder {
  public static final DefaultConfigProvider defaultInstance = DefaultConfigProvider.INSTANCE;

  public static final DefaultConfigProvider getDefaultInstance() {
    return defaultInstance;
  }
}
