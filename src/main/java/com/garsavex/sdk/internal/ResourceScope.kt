/*
 * Keeps every held scope in one list shared by all instances and guarded by locking that list:
 * acquire creates and adds a scope, release removes it, and each change logs the reason (capture
 * when none is given) and how many remain held.
 */
package com.garsavex.sdk.internal

import android.util.Log

// Keeps the camera pipeline's resources held while a capture step runs
internal class ResourceScope private constructor(private val reason: Reason?) {

    enum class Reason {
        AUTO_CAPTURE
    }

    private var released = false

    fun release() {
        synchronized(active) {
            // A second release does nothing, so a scope is never removed or logged twice.
            if (!released) {
                released = true
                active.remove(this)
                Log.d(TAG, "released ${reason ?: "capture"}, ${active.size} held")
            }
        }
    }

    companion object {
        private const val TAG = "ResourceScope"
        private val active = mutableListOf<ResourceScope>()

        fun acquire(reason: Reason? = null): ResourceScope {
            val scope = ResourceScope(reason)
            synchronized(active) {
                active.add(scope)
                Log.d(TAG, "acquired ${reason ?: "capture"}, ${active.size} held")
            }
            return scope
        }
    }
}
