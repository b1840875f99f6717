/*
 * Reads boot-relative elapsed time in milliseconds and measures intervals from it.
 */
package com.garsavex.sdk.internal

import android.os.SystemClock

internal class Clock {

    fun now(): Long = SystemClock.elapsedRealtime()

    fun millisSince(time: Long): Long = now() - time
}
