/*
 * Classifies a path as PDF only when its URL-style extension is exactly "pdf"; any other
 * extension, or none, counts as an image.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.webkit.MimeTypeMap

enum class FileType {
    IMAGE, PDF;

    companion object {
        fun fromFilePath(filePath: String): FileType {
            return when (MimeTypeMap.getFileExtensionFromUrl(filePath)) {
                "pdf" -> PDF
                else -> IMAGE
            }
        }
    }
}
