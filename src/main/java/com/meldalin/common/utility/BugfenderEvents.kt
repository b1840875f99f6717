/*
 * Holds string constants used as tags and messages for Bugfender logging. They fall into two
 * groups: scan, account and payment events, and Bluetooth connection events.
 */
package com.meldalin.common.utility

/**
 * Each member is a compile-time const val, so its text is inlined at every call site.
 */
object BugfenderEvents {

    // Bluetooth Scan events
    const val StartScanning = "Start Scanning"
    /**
     * Unlike the spaced phrases around it, this value repeats the constant name exactly.
     */
    const val onLeScan = "onLeScan"
    const val Scan_Finish = "Scan Finish"
    const val UserSignup = "User Signup"
    const val UserRegisterType = "User Register By"
    const val UserSignupWithGoogle = "Signup With Google"
    const val UserAuthOTP = "User Authentication"
    const val ResendOTPUserAuth = "Re-Send OTP User Authentication"
    const val PaymentPrimer = "Primer Payment"
    const val PaymentXendit = "Xendit Payment"
    const val EditUserProfile = "Edit User Profile"
    const val ShowProfile = "Show User Profile"
    const val Is_BLE_Device = "Is BLE Device"
    const val UserAccountSetting = "Account Settings"
    const val MapData = "Map Data"
    const val VerifyEmailOTP = "Send OTP for Verify Email"
    const val ResendVerifyEmailOTP = "Re-Send OTP for Verify Email"


    // Bluetooth events
    const val BLE_TAG = "BLE:"
    /**
     * Ends with a colon, as BLE_TAG does, so a value such as the device address can be appended
     * directly after it.
     */
    const val DeviceAddress = "DeviceAddress:"
    const val Start_Connecting = "Start Connecting"
    const val Device_Connected = "Device Connected"
    const val Device_Disconnected = "Device Disconnected"
    const val Device_Not_Connected = "Device Not Connected"
    const val Device_Found = "Device Found"
    const val Device_Not_Found = "Device Not Found"
    const val Connection_Failure = "Connection Failure"
}
