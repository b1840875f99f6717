/*
 * Compares two items by their id alone and ignores every other field.
 */
package io.primer.android.internal

internal object IdEqualityLambda : (ItemWithId, ItemWithId) -> Boolean {

    override fun invoke(
        c1: ItemWithId,
        c2: ItemWithId,
    ) = c1.id == c2.id
}
