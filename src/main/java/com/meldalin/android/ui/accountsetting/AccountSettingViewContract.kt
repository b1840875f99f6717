/*
 * Lists the one-shot events the account settings screen reacts to: button presses as singletons,
 * and profile delete and update outcomes carrying a message, error text or a possibly null
 * profile.
 */
package com.meldalin.android.ui.accountsetting

import com.meldalin.common.repository.response.GetProfileData

sealed class AccountSettingViewContract {

    object OnBackEvent : AccountSettingViewContract()
    object OnLogoutEvent : AccountSettingViewContract()
    object OnDeleteAccountEvent : AccountSettingViewContract()
    data class OnProfileDeleteSuccess(val message: String) : AccountSettingViewContract()
    data class OnProfileDeleteError(val throwable: String) : AccountSettingViewContract()
    data class OnUpdateProfileSuccess(val updateProfile: GetProfileData?) :
        AccountSettingViewContract()

    data class OnUpdateProfileError(val throwable: String) : AccountSettingViewContract()
}
