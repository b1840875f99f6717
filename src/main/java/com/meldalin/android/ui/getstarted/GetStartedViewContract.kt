/*
 * Events that GetStartedViewModel posts to GetStartedActivity. Four objects are taps that carry no
 * data. Six data classes report the send-OTP and login calls, each in three outcomes: success with
 * the response body, failure with the API's error, which may be null, and error with the thrown
 * exception.
 */
package com.meldalin.android.ui.getstarted

import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.response.EmailVerificationData
import com.meldalin.common.repository.response.UserLoginResult

sealed class GetStartedViewContract {
    object OnBackEvent : GetStartedViewContract()
    object OnLogInEvent : GetStartedViewContract()
    object OnPrefixTextEvent : GetStartedViewContract()
    object OnSignUpEvent : GetStartedViewContract()
    data class OnSendOTPSuccess(val response: BaseResponseData<EmailVerificationData>) : GetStartedViewContract()
    /**
     * The error model may be null, so the activity reads its message with a safe call.
     */
    data class OnSendOTPFailure(val errorResponse: ErrorResponse?) : GetStartedViewContract()
    data class OnSendOTPError(val throwable: Throwable) : GetStartedViewContract()
    data class OnLoginSuccess(val response: BaseResponseData<UserLoginResult>) : GetStartedViewContract()
    data class OnLoginFailure(val errorResponse: ErrorResponse?) : GetStartedViewContract()
    data class OnLoginError(val throwable: Throwable) : GetStartedViewContract()
}
