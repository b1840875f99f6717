/*
 * Events the pre-ride safety view model emits; PreRideSafetyActivity turns each into a result
 * intent or an error dialog.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.preridesafety

sealed class PreRideSafetyContract {
    data class OnConsentRequestSuccess(val message: String) : PreRideSafetyContract()
    data class OnConsentRequestError(val error: String) : PreRideSafetyContract()
    object OnBackEvent : PreRideSafetyContract()
    object OnContinue : PreRideSafetyContract()
}
