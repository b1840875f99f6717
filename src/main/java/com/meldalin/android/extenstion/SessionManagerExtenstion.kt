/*
 * Extension functions on SessionManager answer two questions from its cached config, rider data
 * and support stories: whether the rider passes the email-verification gate, and whether any
 * onboarding stories exist.
 */
package com.meldalin.android.extenstion

import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.RegisterByEnum

/**
 * Returns true when the rider may proceed: either logged out, or the signup config's verifyEmail
 * flag and registerBy value match one of the accepted rider states below. Any unmatched
 * combination falls through to false, including a logged-in rider whose config or riderData is
 * null.
 */
fun SessionManager.isMandatoryEmailVerified(): Boolean {
    if (!isUserLogin) {
        return true
    }

    // When verification is required, only a non-empty email with isEmailVerified == 1 passes. For
    // example, an email that is set but has flag 0 skips every later block and returns false.
    if (config?.configuration?.signupFlow?.verifyEmail == true && (config?.configuration?.signupFlow?.registerBy == RegisterByEnum.PHONE.registerBy || config?.configuration?.signupFlow?.registerBy == RegisterByEnum.EMAIL.registerBy || config?.configuration?.signupFlow?.registerBy == RegisterByEnum.SOCIAL.registerBy)) {
        if (!riderData?.email.isNullOrEmpty() && riderData?.isEmailVerified == 1) {
            return true
        }
    }

    if (config?.configuration?.signupFlow?.verifyEmail == false && config?.configuration?.signupFlow?.registerBy == RegisterByEnum.EMAIL.registerBy) {
        if (!riderData?.email.isNullOrEmpty() && riderData?.isEmailVerified == 0) {
            return true
        }
    }

    if (config?.configuration?.signupFlow?.verifyEmail == false && (config?.configuration?.signupFlow?.registerBy == RegisterByEnum.PHONE.registerBy || config?.configuration?.signupFlow?.registerBy == RegisterByEnum.EMAIL.registerBy || config?.configuration?.signupFlow?.registerBy == RegisterByEnum.SOCIAL.registerBy)) {
        if (!riderData?.email.isNullOrEmpty() && riderData?.isEmailVerified == 0) {
            return true
        }
    }

    // With verification off, an empty email passes only while isEmailVerified is 0. An empty email
    // with flag 1 matches no block and returns false.
    if (config?.configuration?.signupFlow?.verifyEmail == false && (config?.configuration?.signupFlow?.registerBy == RegisterByEnum.PHONE.registerBy || config?.configuration?.signupFlow?.registerBy == RegisterByEnum.EMAIL.registerBy || config?.configuration?.signupFlow?.registerBy == RegisterByEnum.SOCIAL.registerBy)) {
        if (riderData?.email.isNullOrEmpty() && riderData?.isEmailVerified == 0) {
            return true
        }
    }

    if (config?.configuration?.signupFlow?.verifyEmail == false && (config?.configuration?.signupFlow?.registerBy == RegisterByEnum.PHONE.registerBy || config?.configuration?.signupFlow?.registerBy == RegisterByEnum.EMAIL.registerBy || config?.configuration?.signupFlow?.registerBy == RegisterByEnum.SOCIAL.registerBy)) {
        if (!riderData?.email.isNullOrEmpty() && riderData?.isEmailVerified == 1) {
            return true
        }
    }

    // Every path through this case ends up not verified
    if (config?.configuration?.signupFlow?.verifyEmail == true && (config?.configuration?.signupFlow?.registerBy == RegisterByEnum.EMAIL.registerBy || config?.configuration?.signupFlow?.registerBy == RegisterByEnum.SOCIAL.registerBy)) {
        if (riderData?.email.isNullOrEmpty() && riderData?.isEmailVerified == 0) {
            return false
        }
    }

    return false
}

fun SessionManager.isOnBoardingNotEmpty(): Boolean {
    // Returns false when support or its story list is null, as well as when the list is empty.
    return support?.getStoryList()?.isNotEmpty() == true
}
