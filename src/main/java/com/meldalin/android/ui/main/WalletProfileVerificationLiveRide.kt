package com.meldalin.android.ui.main

import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.repository.response.GetProfileData
import com.meldalin.common.repository.response.LiveRideData
import com.meldalin.common.repository.response.UserVerificationData
import com.meldalin.common.repository.response.WalletData

/**
 * What the main screen checks before a ride: wallet, profile, ID verification and rides running
 */
data class WalletProfileVerificationLiveRide(
    val wallet: WalletData? = null,
    val profile: GetProfileData? = null,
    val verification: UserVerificationData? = null,
    val liveRide: LiveRideData? = null,
    val isVerificationRead: Boolean = true,
    val verificationError: ErrorResponse? = null
)
