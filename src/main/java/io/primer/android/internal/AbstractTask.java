/*
 * Abstract ActionUpdateParams base; the int constructor ignores its argument and delegates.
 */
package io.primer.android.internal;

public abstract class AbstractTask implements ActionUpdateParams {
  public AbstractTask() {
  }

  public AbstractTask(int i) {
    this();
  }
}
