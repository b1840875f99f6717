/*
 * Suspend callback that, when run in a coroutine, tells the activity's payment method adapter to
 * refresh the single row at the stored position. The coroutine scope argument is ignored.
 */
package com.meldalin.android.ui.main.menu.payment

import kotlinx.coroutines.CoroutineScope

internal class PaymentActivityObserveEventsClosure1x5x1(
    private val activity: PaymentActivity,
    private val position: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.viewModel.adapterPaymentMethod.notifyItemChanged(position)
    }
}
