/*
 * Events between TakePhotoViewModel and the two photo screens: data-less button presses, plus an
 * upload result carrying the stored image name or a possibly null failure message.
 */
package com.meldalin.android.ui.takephoto

sealed class TakePhotoViewContract {
    object OnBackEvent : TakePhotoViewContract()
    object OnFlashLightEvent : TakePhotoViewContract()
    object OnTakePhotoEvent : TakePhotoViewContract()
    object OnRetakeEvent : TakePhotoViewContract()
    object OnSharePhotoEvent : TakePhotoViewContract()
    data class OnUploadSuccess(val imageName: String) : TakePhotoViewContract()
    data class OnUploadFailure(val message: String?) : TakePhotoViewContract()
}
