/*
 * Two-string callback that passes both arguments unchanged, in the same order, to the activity's
 * 3D Secure failure handler.
 */
package com.meldalin.android.ui.main.menu.payment

internal class PaymentActivityOnBottomSheetClickClosure1x2(private val activity: PaymentActivity) :
    (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        activity.on3DSecureFailure(p1, p2)
    }
}
