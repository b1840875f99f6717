/*
 * No-argument callback that forwards to the held activity's 3D Secure success handler.
 */
package com.meldalin.android.ui.main.menu.payment

internal class PaymentActivityOnBottomSheetClickClosure1x1(private val activity: PaymentActivity) :
    () -> Unit {
    override fun invoke() {
        activity.on3DSecureSuccess()
    }
}
