/*
 * Lets a government-ID state expose its audio-permission check flag and produce a
 * GovernmentIdState with a new value.
 */
package com.jalrador.sdk2.inquiry.governmentid

internal interface AudioPermissionRequestState {

    val checkAudioPermissions: Boolean

    fun updateCheckAudioPermissions(newValue: Boolean): GovernmentIdState
}
