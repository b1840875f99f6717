/*
 * Turns button presses into actionEvent posts and runs a two-step parking-photo upload.
 * uploadParkingImage first asks the remote repository for an upload address for the file name. It
 * then sends the file body to that address and reports the whole attempt as OnUploadSuccess or
 * OnUploadFailure.
 */
package com.meldalin.android.ui.takephoto

import android.content.Context
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.UploadImageRequest
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject

class TakePhotoViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<TakePhotoViewContract>()

    fun onBackPressed() = actionEvent.postValue(TakePhotoViewContract.OnBackEvent)

    fun onFlashLightPressed() = actionEvent.postValue(TakePhotoViewContract.OnFlashLightEvent)

    fun onTakePhotoPressed() = actionEvent.postValue(TakePhotoViewContract.OnTakePhotoEvent)

    fun onRetakePressed() = actionEvent.postValue(TakePhotoViewContract.OnRetakeEvent)

    fun onSharePhotoPressed() = actionEvent.postValue(TakePhotoViewContract.OnSharePhotoEvent)

    /* the parking photo goes to the presigned address the API gives; the stored name comes back */
    fun uploadParkingImage(file: File, latitude: Double?, longitude: Double?) {
        // Coordinates pass through as null when no location came with the photo.
        val request = UploadImageRequest(filename = file.name, type = "parking", latitude = latitude, longitude = longitude)
        safeCall(remoteRepository.getS3UploadAsync(request)) { presigned ->
            when (presigned) {
                is Result.Success -> {
                    val data = presigned.data.data
                    val uploadUrl = data?.uploadUrl
                    // isNullOrEmpty also covers a null data object. A success without an address
                    // counts as a failure, reported with the response's own message.
                    if (uploadUrl.isNullOrEmpty()) {
                        actionEvent.postValue(TakePhotoViewContract.OnUploadFailure(presigned.data.message))
                        // Leaves only this callback, so the second request never starts.
                        return@safeCall
                    }
                    // Sent as image/jpeg, matching the JPEG file that TakePhotoActivity saves.
                    val body = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    safeCall(remoteRepository.uploadAssetAsync(uploadUrl, body)) { uploaded ->
                        if (uploaded is Result.Success) {
                            // Uses the name the API returned. If that is null, it falls back to
                            // the local file name, for example parking_<millis>.jpg.
                            actionEvent.postValue(TakePhotoViewContract.OnUploadSuccess(data.imageName ?: file.name))
                        } else {
                            // Any non-success from the upload step reports a null message;
                            // RideImagePreviewActivity turns that into its generic failed title.
                            actionEvent.postValue(TakePhotoViewContract.OnUploadFailure(null))
                        }
                    }
                }
                is Result.Failure -> actionEvent.postValue(TakePhotoViewContract.OnUploadFailure(presigned.errorModel?.message))
                is Result.Error -> actionEvent.postValue(TakePhotoViewContract.OnUploadFailure(presigned.throwable.message))
            }
        }
    }
}
