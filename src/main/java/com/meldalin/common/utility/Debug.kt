package com.meldalin.common.utility

import android.util.Log

/**
 * A thin wrapper over android.util.Log that offers only the error level.
 */
object Debug {
    // error-level log under the caller's tag
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
