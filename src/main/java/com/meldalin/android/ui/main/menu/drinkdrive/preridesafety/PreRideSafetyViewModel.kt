/*
 * Posts the pre-ride safety screen's back and continue taps, and sends the rider's consent through
 * the remote repository. The answer is reported as a success or error event. isRiderConsentAPICall
 * is cleared here only on a failed or errored call, so another attempt is possible after a
 * failure, while after a success the flag stays as it was set.
 */
package com.meldalin.android.ui.main.menu.drinkdrive.preridesafety

import android.content.Context
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RideConsentRequest
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PreRideSafetyViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<PreRideSafetyContract>()
    var consentType: String? = null
    var consentUuid: String? = null

    /* the consent page answers once; later answers are ignored */
    var isRiderConsentAPICall = false

    fun onBackPressed() = actionEvent.postValue(PreRideSafetyContract.OnBackEvent)

    fun onContinue() = actionEvent.postValue(PreRideSafetyContract.OnContinue)

    fun riderConsent(request: RideConsentRequest) {
        safeCall(remoteRepository.riderConsent(request)) {
            when (it) {
                is Result.Success -> actionEvent.postValue(
                    PreRideSafetyContract.OnConsentRequestSuccess(it.data.message.toString())
                )
                is Result.Failure -> {
                    // Cleared so the consent can be sent again; the message below becomes "null"
                    // when the error has none.
                    isRiderConsentAPICall = false
                    actionEvent.postValue(PreRideSafetyContract.OnConsentRequestError(it.errorModel?.message.toString()))
                }
                is Result.Error -> {
                    isRiderConsentAPICall = false
                    actionEvent.postValue(PreRideSafetyContract.OnConsentRequestError(it.throwable.message.toString()))
                }
            }
        }
    }
}
