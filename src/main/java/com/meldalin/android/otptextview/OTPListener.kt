/*
 * Callbacks for an OTP input: any interaction, and the completed code.
 */
package com.meldalin.android.otptextview

interface OTPListener {
    fun onInteractionListener()
    fun onOTPComplete(otp: String)
}
