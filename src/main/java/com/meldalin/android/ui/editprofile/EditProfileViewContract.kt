/*
 * Lists, as one sealed hierarchy, the events an edit-profile screen can emit. Plain objects stand
 * for user actions with no payload, and data classes carry results of the update-profile and
 * send-OTP calls.
 */
package com.meldalin.android.ui.editprofile

import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.response.EmailVerificationData
import com.meldalin.common.repository.response.GetProfileData

sealed class EditProfileViewContract {

    object OnBackEvent : EditProfileViewContract()
    object OnResendEmail : EditProfileViewContract()
    object OnChangeProfile : EditProfileViewContract()
    object OnChangePassword : EditProfileViewContract()
    object OnSaveChange : EditProfileViewContract()
    object OnPrefixTextEvent : EditProfileViewContract()

    /**
     * Each call has three outcomes: Error wraps a thrown exception, Failure holds an ErrorResponse
     * that may be null, and Success holds the typed response.
     */
    data class OnUpdateProfileError(val throwable: Throwable) : EditProfileViewContract()
    data class OnUpdateProfileFailure(val errorResponse: ErrorResponse?) : EditProfileViewContract()
    data class OnUpdateProfileSuccess(val response: BaseResponseData<GetProfileData>) : EditProfileViewContract()

    data class OnSendOTPError(val throwable: Throwable) : EditProfileViewContract()
    data class OnSendOTPFailure(val errorResponse: ErrorResponse?) :EditProfileViewContract()
    data class OnSendOTPSuccess(val response: BaseResponseData<EmailVerificationData>) : EditProfileViewContract()
}
