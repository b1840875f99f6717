/*
 * Outcomes of the social sign-in flows as one sealed type. Register and login each have three
 * results: success wrapping the response body, error holding a thrown exception, and failure
 * carrying a parsed error response that may be null. A single back action completes the set.
 */
package com.meldalin.android.ui.sociallogin

import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.response.UserLoginResult
import com.meldalin.common.repository.response.UserRegisterResponse

sealed class SocialViewContract {
    object OnBackEvent : SocialViewContract()

    data class OnUserRegisterSuccess(val response: BaseResponseData<UserRegisterResponse>) :
        SocialViewContract()

    data class OnUserRegisterError(val throwable: Throwable) : SocialViewContract()
    data class OnUserRegisterFailure(val errorResponse: ErrorResponse?) : SocialViewContract()


    data class OnSocialLoginSuccess(val response: BaseResponseData<UserLoginResult>) :
        SocialViewContract()

    data class OnSocialLoginError(val throwable: Throwable) : SocialViewContract()
    data class OnSocialLoginFailure(val errorResponse: ErrorResponse?) : SocialViewContract()
}
