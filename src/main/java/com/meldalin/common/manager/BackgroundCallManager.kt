/*
 * Runs calls through RemoteRepository and reports the outcome through callbacks instead of return
 * values. Every subscription goes into the one CompositeDisposable the instance owns. uploadImage
 * chains two calls: it first asks for an upload target, and only when a URL comes back does it
 * upload the file there as image/jpeg.
 */
package com.meldalin.common.manager

import android.content.Context
import com.meldalin.common.extensions.safeCallCommon
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.LocationTrackerRequest
import com.meldalin.common.repository.request.UploadImageRequest
import com.meldalin.common.utility.Result
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

// Calls that outlive the screen that started them: ride location tracking and image uploads to S3
class BackgroundCallManager(
    private val context: Context,
    private val remoteRepository: RemoteRepository,
    private val sessionManager: SessionManager,
    private val firebaseManager: FirebaseManager
) {
    private val disposables = CompositeDisposable()

    fun callLocationTracker(request: LocationTrackerRequest, onSuccess: () -> Unit, onFailure: () -> Unit) {
        disposables.add(remoteRepository.locationTracker(request).safeCallCommon {
            // Every non-Success result, error and failure alike, goes to onFailure.
            if (it is Result.Success) onSuccess() else onFailure()
        })
    }

    // asks the API for a presigned URL, then puts the file there; answers the stored image name
    fun uploadImage(file: File, type: String, onDone: (imageName: String?) -> Unit) {
        val request = UploadImageRequest(filename = file.name, type = type)
        disposables.add(remoteRepository.getS3UploadAsync(request).safeCallCommon { presigned ->
            val data = (presigned as? Result.Success)?.data?.data
            val uploadUrl = data?.uploadUrl
            // A failed first call and a success without an upload URL both end in onDone(null),
            // and no upload is attempted.
            if (uploadUrl.isNullOrEmpty()) {
                onDone(null)
                return@safeCallCommon
            }
            val body = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
            disposables.add(remoteRepository.uploadAssetAsync(uploadUrl, body).safeCallCommon {
                // On success the server's imageName is preferred over the local name; for ride.jpg
                // with no imageName, onDone receives "ride.jpg". A failed upload gives null.
                onDone(if (it is Result.Success) data.imageName ?: file.name else null)
            })
        })
    }
}
