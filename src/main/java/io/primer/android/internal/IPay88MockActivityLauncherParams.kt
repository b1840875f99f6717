/*
 * Launch parameters for the IPAY88_CARD payment method that carry a fixed error code along with
 * the session intent.
 */
package io.primer.android.internal

import io.primer.android.PrimerSessionIntent

internal data class IPay88MockActivityLauncherParams private constructor(
    val errorCode: Int,
    val sessionIntent: PrimerSessionIntent
) : PaymentMethodLauncherParams(
    PaymentMethodType.IPAY88_CARD.name
) {

    /**
     * This is the only public constructor, and it always passes 1234 as the error code.
     */
    constructor(sessionIntent: PrimerSessionIntent) : this(1234, sessionIntent)
}
