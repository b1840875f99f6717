/*
 * Turns account settings actions and the results of profile delete and update calls into
 * AccountSettingViewContract events posted on actionEvent, which the screen observes. The three
 * press handlers only post their event and leave any follow-up to the observer. Each API method
 * hands its repository call to safeCall with a callback that maps Success, Error and Failure to an
 * event.
 */
package com.meldalin.android.ui.accountsetting

import android.content.Context
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.Helpers
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.CommonRequest
import com.meldalin.common.repository.request.UpdateProfileReqModel
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class AccountSettingViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<AccountSettingViewContract>()

    fun onBackPressed() {
        actionEvent.postValue(AccountSettingViewContract.OnBackEvent)
    }

    fun onLogoutPressed() {
        actionEvent.postValue(AccountSettingViewContract.OnLogoutEvent)
    }

    fun onDeleteMyAccountPressed() {
        actionEvent.postValue(AccountSettingViewContract.OnDeleteAccountEvent)
    }

    /**
     * Sends an empty CommonRequest. Success posts the server's message text, while both Error and
     * Failure become OnProfileDeleteError.
     */
    fun profileDelete() {
        safeCall(
            remoteRepository.profileDelete(
                CommonRequest()
            )
        ) { result ->
            when (result) {
                is Result.Success -> {
                    actionEvent.postValue(
                        AccountSettingViewContract.OnProfileDeleteSuccess(
                            result.data.message.toString()
                        )
                    )
                }
                is Result.Error -> {
                    actionEvent.postValue(
                        AccountSettingViewContract.OnProfileDeleteError(
                            result.throwable.message.toString()
                        )
                    )
                }
                is Result.Failure -> {
                    // If errorModel or its message is null, toString produces the text "null", so
                    // the event always carries a non-null string.
                    actionEvent.postValue(
                        AccountSettingViewContract.OnProfileDeleteError(
                            result.errorModel?.message.toString()
                        )
                    )
                }
            }
        }
    }

    fun updateUserProfile(requestModel: UpdateProfileReqModel) {
        Helpers.getApiRequest(requestModel)
        // Success forwards the nested profile data, which may be null. Failure is routed through
        // onFailure, so both error paths post OnUpdateProfileError.
        safeCall(remoteRepository.updateProfile(requestModel)) { result ->
            when (result) {
                is Result.Success -> {
                    actionEvent.postValue(AccountSettingViewContract.OnUpdateProfileSuccess(result.data.data))

                }
                is Result.Error -> {
                    actionEvent.postValue(
                        AccountSettingViewContract.OnUpdateProfileError(
                            result.throwable.message.toString()
                        )
                    )
                }
                is Result.Failure -> {
                    onFailure(result.errorModel)
                }
            }
        }
    }

    /**
     * Used only by updateUserProfile, so it always posts the update error type and never the
     * delete error type.
     */
    private fun onFailure(throwable: ErrorResponse?) {
        actionEvent.postValue(
            AccountSettingViewContract.OnUpdateProfileError(
                throwable?.message.toString()
            )
        )
    }
}
