/*
 * A no-op callback taking a File; the file is not read or changed.
 */
package com.jalrador.sdk2.inquiry.governmentid

import java.io.File

internal object GovernmentIdWorkflowScreenCameraScreenClosure5 : (File) -> Unit {
    override fun invoke(file: File) {}
}
