/*
 * Singleton Intent callback whose invoke ignores the Intent and does nothing.
 */
package com.meldalin.android.ui.main.menu.payment

import android.content.Intent

object PaymentActivityClosure : (Intent) -> Unit {
    override fun invoke(p1: Intent) {}
}
