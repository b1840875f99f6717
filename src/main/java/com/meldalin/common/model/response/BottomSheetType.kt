/*
 * Eight plain constants naming bottom sheet variants, with no stored value beyond the name.
 */
package com.meldalin.common.model.response

enum class BottomSheetType {
    DriveWarning,
    RideTestPass,
    BarelyPassedAccept,
    FailedRideTest,
    FailedSlowSpeedRide,
    NoAttemptLeft,
    TestRoundRetry,
    TestRoundPassed,
}
