/*
 * Static table that maps each PrimerSessionIntent ordinal to a case number: CHECKOUT to 1, VAULT
 * to 2, and any other constant to 0. Each try catches NoSuchFieldError, so a constant absent at
 * run time leaves its slot at 0.
 */
package io.primer.android.internal;

import io.primer.android.PrimerSessionIntent;

public abstract class SessionIntentSwitchMap {
  public static final int[] $SwitchMap$io$primer$android$PrimerSessionIntent;

  static {
    int[] ordinals = new int[PrimerSessionIntent.values().length];
    try {
      ordinals[PrimerSessionIntent.CHECKOUT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      ordinals[PrimerSessionIntent.VAULT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$io$primer$android$PrimerSessionIntent = ordinals;
  }
}
