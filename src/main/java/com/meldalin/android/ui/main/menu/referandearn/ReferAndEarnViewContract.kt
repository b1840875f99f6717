/*
 * Events of the referral screen: going back, sharing, and the outcome of asking for a code, which
 * is either its data or an error message.
 */
package com.meldalin.android.ui.main.menu.referandearn

import com.meldalin.common.repository.response.GenerateReferralData

sealed class ReferAndEarnViewContract {
    object OnBackEvent : ReferAndEarnViewContract()
    object OnShareCodeEvent : ReferAndEarnViewContract()
    data class OnReferralSuccess(val data: GenerateReferralData?) : ReferAndEarnViewContract()
    data class OnReferralFailure(val message: String?) : ReferAndEarnViewContract()
}
