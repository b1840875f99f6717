package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import android.webkit.MimeTypeMap
import kotlinx.parcelize.Parcelize

@Parcelize
data class Frame(
    val absoluteFilePath: String,
    val mimeType: String = absoluteFilePath
        .let(MimeTypeMap::getFileExtensionFromUrl)
        ?.let(MimeTypeMap.getSingleton()::getMimeTypeFromExtension)
        ?: "image/*"
) : Parcelable
