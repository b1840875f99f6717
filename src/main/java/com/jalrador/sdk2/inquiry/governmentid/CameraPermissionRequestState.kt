/*
 * Lets a government-ID state expose its camera-permission check flag and produce a
 * GovernmentIdState with a new value.
 */
package com.jalrador.sdk2.inquiry.governmentid

internal interface CameraPermissionRequestState {

    val checkCameraPermissions: Boolean

    fun updateCheckCameraPermissions(newValue: Boolean): GovernmentIdState
}
