/*
 * Acts as a deferred callback: when invoked, it passes the message from the wallet top-up response
 * held in the state to the activity, or null when no response exists.
 */
package com.meldalin.android.ui.main.menu.payment.wallet

import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.response.WalletTopUpBalanceResponseData
import com.meldalin.common.utility.StateData

internal class WalletActivityObserveEventsClosure2x3x3(
    private val activity: WalletActivity,
    private val stateData: StateData<BaseResponseData<WalletTopUpBalanceResponseData>>
) : () -> Unit {

    override fun invoke() {
        activity.showSuccessOrErrorMessage(stateData.data?.message)
    }

}
