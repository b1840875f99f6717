/*
 * Turns the edit-profile screen's taps into EditProfileViewContract events and runs its two
 * network calls, the profile update and the email OTP. safeCall wraps each repository call and
 * hands its Result to a callback that maps Success, Error and Failure to matching events on the
 * same actionEvent. A successful update stores the returned rider details in the session before
 * posting success, so the session is current by the time the activity handles it.
 */
package com.meldalin.android.ui.editprofile

import android.content.Context
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.SendOTP
import com.meldalin.common.repository.request.UpdateProfileReqModel
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class EditProfileViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository,
    private val sessionManager: SessionManager
) : BaseViewModel() {

    /**
     * A SingleLiveEvent, so each posted event reaches the observer once; postValue lets the
     * network callbacks post from any thread.
     */
    val actionEvent = SingleLiveEvent<EditProfileViewContract>()

    /**
     * Each press handler only posts an event, and the activity decides what the tap does.
     */
    fun onBackPressed() = actionEvent.postValue(EditProfileViewContract.OnBackEvent)

    fun onChangePasswordPressed() = actionEvent.postValue(EditProfileViewContract.OnChangePassword)

    fun onChangeProfilePressed() = actionEvent.postValue(EditProfileViewContract.OnChangeProfile)

    fun onPrefixTextClickEvent() = actionEvent.postValue(EditProfileViewContract.OnPrefixTextEvent)

    fun onResendEmailPressed() = actionEvent.postValue(EditProfileViewContract.OnResendEmail)

    fun onSaveChangePressed() = actionEvent.postValue(EditProfileViewContract.OnSaveChange)

    /* the saved profile becomes the session's rider */
    fun updateProfile(requestModel: UpdateProfileReqModel) {
        safeCall(remoteRepository.updateProfile(requestModel)) { result ->
            when (result) {
                is Result.Success -> {
                    // When the response carries no riderDetails the session is left unchanged, yet
                    // success is still posted.
                    result.data.data?.riderDetails?.let { sessionManager.setRiderData(it) }
                    actionEvent.postValue(EditProfileViewContract.OnUpdateProfileSuccess(result.data))
                }
                is Result.Error -> actionEvent.postValue(EditProfileViewContract.OnUpdateProfileError(result.throwable))
                is Result.Failure -> actionEvent.postValue(EditProfileViewContract.OnUpdateProfileFailure(result.errorModel))
            }
        }
    }

    /**
     * The whole OTP response is forwarded, and the activity reads verifyIntervalTime from it.
     */
    fun sendOTPForEmail(sendOTP: SendOTP) {
        safeCall(remoteRepository.sendOTP(sendOTP)) { result ->
            when (result) {
                is Result.Success -> actionEvent.postValue(EditProfileViewContract.OnSendOTPSuccess(result.data))
                is Result.Error -> actionEvent.postValue(EditProfileViewContract.OnSendOTPError(result.throwable))
                is Result.Failure -> actionEvent.postValue(EditProfileViewContract.OnSendOTPFailure(result.errorModel))
            }
        }
    }
}
