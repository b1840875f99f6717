package com.meldalin.android.ui.main.menu.payment.wallet

import android.content.Intent

/**
 * Stateless, so a single shared instance serves every caller that adds no extras.
 */
object WalletActivityStartBankSelectionActivityInlinedStartNewActivityWithResultDefaultClosure : (Intent) -> Unit {

    // Default intent setup: adds nothing to the intent.
    override fun invoke(result: Intent) {
    }

}
