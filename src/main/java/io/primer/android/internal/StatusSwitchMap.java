/*
 * Table sized to the StatusType constants, where ordinal 3 maps to case 1 and every other ordinal
 * maps to 0.
 */
package io.primer.android.internal;

public abstract class StatusSwitchMap {
  public static final int[] $SwitchMap$io$primer$android$internal$StatusType;

  static {
    int[] ordinals = new int[StatusType.values().length];
    try {
      ordinals[3] = 1;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$io$primer$android$internal$StatusType = ordinals;
  }
}
