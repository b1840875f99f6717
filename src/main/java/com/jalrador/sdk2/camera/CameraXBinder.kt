/*
 * Declares a single bind operation with no arguments and no result.
 */
package com.jalrador.sdk2.camera

interface CameraXBinder {
    fun bind()
}
