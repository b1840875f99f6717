/*
 * Three static tables, filled once in the static initializer, that translate enum ordinals into
 * small case numbers, with 0 meaning no case. The tables cover theme input modes, session intents
 * and input element types.
 */
package io.primer.android.internal;

import io.primer.android.PrimerSessionIntent;
import io.primer.android.components.domain.inputs.models.PrimerInputElementType;
import io.primer.android.ui.settings.PrimerTheme;

public abstract class SwitchMapHolder {
  public static final int[] $SwitchMap$io$primer$android$ui$settings$PrimerTheme$InputMode;
  public static final int[] $SwitchMap$io$primer$android$PrimerSessionIntent;
  public static final int[] $SwitchMap$io$primer$android$components$domain$inputs$models$PrimerInputElementType;

  static {
    // UNDERLINED maps to 1 and OUTLINED to 2; a NoSuchFieldError for a constant missing at run
    // time is swallowed and leaves its slot at 0.
    int[] inputModes = new int[PrimerTheme.InputMode.values().length];
    try {
      inputModes[PrimerTheme.InputMode.UNDERLINED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      inputModes[PrimerTheme.InputMode.OUTLINED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$io$primer$android$ui$settings$PrimerTheme$InputMode = inputModes;
    // The numbering differs from SessionIntentSwitchMap: here VAULT is 1 and CHECKOUT is 2, so
    // each switch must use the numbers of its own table.
    int[] sessionIntents = new int[PrimerSessionIntent.values().length];
    try {
      sessionIntents[PrimerSessionIntent.VAULT.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      sessionIntents[PrimerSessionIntent.CHECKOUT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$io$primer$android$PrimerSessionIntent = sessionIntents;
    // For example, the slot at CVV's ordinal holds 3, and any type other than card number, expiry
    // date or CVV reads 0.
    int[] inputElementTypes = new int[PrimerInputElementType.values().length];
    try {
      inputElementTypes[PrimerInputElementType.CARD_NUMBER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    try {
      inputElementTypes[PrimerInputElementType.EXPIRY_DATE.ordinal()] = 2;
    } catch (NoSuchFieldError e) {
    }
    try {
      inputElementTypes[PrimerInputElementType.CVV.ordinal()] = 3;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$io$primer$android$components$domain$inputs$models$PrimerInputElementType = inputElementTypes;
  }
}
