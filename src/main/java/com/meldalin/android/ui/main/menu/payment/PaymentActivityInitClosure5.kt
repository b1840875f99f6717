/*
 * Singleton no-argument callback that only logs a Primer initialization error as a Bugfender debug
 * message.
 */
package com.meldalin.android.ui.main.menu.payment

import com.bugfender.sdk.Bugfender

internal object PaymentActivityInitClosure5: () -> Unit {
    override fun invoke() {
        Bugfender.d("Primer Payment", "PaymentActivity Primer Init Error")
    }
}
