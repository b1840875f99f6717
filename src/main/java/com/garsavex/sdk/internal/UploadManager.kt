/*
 * Uploads one captured file per call as a multipart form POST to the media path under the
 * verification token, built on the parsed API base URL. Form parts carry the request's subtype,
 * flags, language, image source and, if present, coordinates, with the file typed by its media
 * string or image/jpeg. The call is enqueued on OkHttp's dispatcher and upload returns at once;
 * network failures and unsuccessful statuses go only to the error reporter under PHOTO, never back
 * to the caller.
 */
package com.garsavex.sdk.internal

import android.location.Location
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

internal class ImageSource(val source: String)

internal class ImageSourceWrapper(val imageSource: ImageSource)

internal class UploadRequest(
    val token: String,
    val captureFile: File,
    val subtype: String,
    val isPrimary: Boolean,
    val geolocation: Location?,
    val resubmission: Boolean,
    val media: String?,
    val lang: String,
    val imageSource: ImageSourceWrapper
)

// Sends the captured images to the verification API (api.garsavex.me): POST {apiUrl}v1/verifications/{token}/media
internal class UploadManager(
    apiUrl: String,
    private val client: OkHttpClient,
    private val errorReporter: ErrorReporter
) {

    /**
     * Parsed once at construction; an apiUrl that is not a valid http or https URL makes toHttpUrl
     * throw IllegalArgumentException here.
     */
    private val baseUrl = apiUrl.toHttpUrl()

    fun upload(request: UploadRequest) {
        val body = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("context", request.subtype)
            .addFormDataPart("is_primary", request.isPrimary.toString())
            .addFormDataPart("resubmission", request.resubmission.toString())
            .addFormDataPart("lang", request.lang)
            .addFormDataPart("image_source", request.imageSource.imageSource.source)
            .apply {
                // Without a location the form simply has no latitude or longitude parts.
                request.geolocation?.let {
                    addFormDataPart("latitude", it.latitude.toString())
                    addFormDataPart("longitude", it.longitude.toString())
                }
            }
            .addFormDataPart(
                "file",
                request.captureFile.name,
                request.captureFile.asRequestBody((request.media ?: IMAGE_MEDIA_TYPE).toMediaType())
            )
            .build()
        // addPathSegments splits its argument on slashes into two segments, while addPathSegment
        // encodes the token as a single segment.
        val url = baseUrl.newBuilder()
            .addPathSegments("v1/verifications")
            .addPathSegment(request.token)
            .addPathSegment("media")
            .build()
        client.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                errorReporter.report(e, ErrorCategory.PHOTO)
            }

            override fun onResponse(call: Call, response: Response) {
                // use closes the response whatever its status, which lets OkHttp release the
                // connection.
                response.use {
                    if (!it.isSuccessful) {
                        errorReporter.report(
                            IOException("Upload of ${request.captureFile.name} failed: HTTP ${it.code}"),
                            ErrorCategory.PHOTO
                        )
                    }
                }
            }
        })
    }

    companion object {
        private const val IMAGE_MEDIA_TYPE = "image/jpeg"
    }
}
