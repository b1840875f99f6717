/*
 * Defines the closed set of events the profile screen can emit: the results of deleting the
 * profile or sending a one-time password, plus user actions such as back, logout, editing and
 * opening legal pages. Because the class is sealed, a `when` over it can be exhaustive.
 */
package com.meldalin.android.ui.showprofile

import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.response.EmailVerificationData

/**
 * Events that can occur on profile screen
 */

sealed class ShowProfileViewContract {

    data class OnProfileDeleteSuccess(val message:String) : ShowProfileViewContract()
    /**
     * The error arrives as a String, whereas the OTP error below keeps the Throwable.
     */
    data class OnProfileDeleteError  (val throwable:String) : ShowProfileViewContract()
    data class OnSendOTPError        (val throwable:Throwable) : ShowProfileViewContract()
    /**
     * errorResponse may be null, so handlers must cope with a failure that has no body.
     */
    data class OnSendOTPFailure      (val errorResponse:ErrorResponse?) : ShowProfileViewContract()
    data class OnSendOTPSuccess      (val response: BaseResponseData<EmailVerificationData>) : ShowProfileViewContract()
    /**
     * Events without data are singletons, so handlers match them by identity or type.
     */
    object OnBackEvent                                         : ShowProfileViewContract()
    object OnLogoutEvent                                       : ShowProfileViewContract()
    object OnDeleteAccountEvent                                : ShowProfileViewContract()
    object OnEditEvent                                         : ShowProfileViewContract()
    object OnAccountSettingsEvent                              : ShowProfileViewContract()
    object OnRightAgreementEvent                               : ShowProfileViewContract()
    object OnTermsConditionEvent                                : ShowProfileViewContract()
    object OnPrivacyPolicyEvent                                : ShowProfileViewContract()

}
