/*
 * Models a closed set of events: two payload-free singletons, and outcome events that carry a
 * typed BaseResponseData, a Throwable or a nullable ErrorResponse.
 */
package com.meldalin.android.ui.verification

import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.response.CommonSuccessResponse
import com.meldalin.common.repository.response.EmailVerificationData
import com.meldalin.common.repository.response.UserLoginResult

/**
 * Being sealed, an exhaustive when can list every subclass without an else; a new subclass then
 * breaks such a when until it is handled.
 */
sealed class VerificationViewModelEvent {

    object OnResendEvent : VerificationViewModelEvent()

    object OnBackEvent : VerificationViewModelEvent()

    data class OnVerifyEmailOTPSuccess(val response: BaseResponseData<CommonSuccessResponse>) :
        VerificationViewModelEvent()

    data class OnVerifyEmailOTPError(val throwable: Throwable) : VerificationViewModelEvent()

    /**
     * errorResponse is nullable, so handlers must cope with a failure that has no details.
     */
    data class OnVerifyEmailOTPFailure(val errorResponse: ErrorResponse?) :
        VerificationViewModelEvent()

    data class OnReSendOTPSuccess(val response: BaseResponseData<EmailVerificationData>) :
        VerificationViewModelEvent()

    data class OnLoginSuccess(val response: BaseResponseData<UserLoginResult>) : VerificationViewModelEvent()

    data class OnReSendOTPError(val throwable: Throwable) : VerificationViewModelEvent()

    data class OnReSendOTPFailure(val errorResponse: ErrorResponse?) : VerificationViewModelEvent()
}
