/*
 * Maps a SourceAmount to a TargetAmount, copying amount and currency unchanged.
 */
package io.primer.android.internal

internal fun SourceAmount.toModel(): TargetAmount =
    TargetAmount(
        this.amount,
        this.currency
    )
