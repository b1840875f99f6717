/*
 * Runs one face auto-capture as a cold flow. The caller feeds CaptureEvents into the channel, and
 * this code emits AutoCaptureResults that tell the caller what to do next. It first waits, with a
 * timeout, for a crop event that passes the face constraints, and falls back to a ResultEvent if
 * that fails. It then asks for one or two image files, uploads the complete ones and ends the
 * capture. Every stage reads the same channel in turn, so events a stage receives and filters out
 * are gone for later stages. A ResourceScope is held while waiting and again during capture and
 * upload, and is always released in finally blocks.
 */
package com.garsavex.sdk.internal

import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList

internal class AutoCaptureProcessor(
    private val session: VerificationSession,
    private val featureFlags: FeatureFlags,
    private val uploadManager: UploadManager,
    private val analytics: AnalyticsTracker,
    private val errorReporter: ErrorReporter,
    private val languageUtil: LanguageUtil,
    private val clock: Clock,
    private val faceConstraints: FaceConstraints
) {

    /**
     * Nothing runs until the flow is collected, and each collection repeats the whole sequence on
     * the same channel.
     */
    fun autoCapture(input: Channel<CaptureEvent>): Flow<AutoCaptureResult> {
        return flow {
            val captureStartTime = clock.now()
            emit(AutoCaptureResult.CaptureStartedResult)

            // This scope covers only the timed wait; the finally releases it even if the wait is
            // cancelled.
            var resourceScope = ResourceScope.acquire(ResourceScope.Reason.AUTO_CAPTURE)
            val moreImagesRequested = featureFlags.autoCaptureTimeoutMs
            var resultEvent: CaptureEvent? = try {
                // This returns null when no qualifying event arrives within the configured
                // milliseconds.
                withTimeoutOrNull(moreImagesRequested) {
                    awaitCaptureEvent(input, captureStartTime)
                }
            } finally {
                resourceScope.release()
            }
            // After a timeout the caller is told there is no capture yet, and the wait repeats
            // with no limit.
            if (resultEvent == null) {
                emit(AutoCaptureResult.NoCaptureResult)
                resultEvent = awaitCaptureEvent(input, captureStartTime)
            }
            // Only a crop event carries the face and frame rectangles; any other event falls
            // through to waiting for a ResultEvent.
            val (biometry, location) = when (resultEvent) {
                is CaptureEvent.CropEvent -> Pair(resultEvent.faceRect, resultEvent.frameRect)
                else -> {
                    // UnknownEvent is expected on this path and is not reported; any other
                    // non-crop event is reported as unexpected.
                    if (resultEvent !is CaptureEvent.UnknownEvent) {
                        errorReporter.report(
                            IllegalStateException("Unexpected event in auto capture $resultEvent"),
                            ErrorCategory.PHOTO
                        )
                    }
                    emit(AutoCaptureResult.CaptureWaitingResult)
                    analytics.track(AnalyticsEvents.autoCaptureFallback(featureFlags))
                    // This waits for the next ResultEvent and discards events of any other type.
                    val result = awaitFirstEvent(input)
                    Pair(result.faceRect, result.frameRect)
                }
            }
            // This time marks the start of the two-second minimum enforced before the capture
            // ends.
            val cropEventTime = clock.now()
            emit(AutoCaptureResult.FaceCroppedResult)
            // This second scope stays held through the file requests, uploads and final delay.
            resourceScope = ResourceScope.acquire()
            try {
            val request = CaptureRequest(
                fromCard = false,
                retakeable = true,
                isProblem = false,
                subType = CaptureType.FACE.mainContext,
                biometry = biometry,
                location = location
            )
            // The main face image is the only retakeable request.
            emit(AutoCaptureResult.CaptureFileResult(request, session.generateFilename(CaptureType.FACE.mainContext)))

            // Wait until a partial image event arrives before going on
            input.receiveAsFlow().filterIsInstance<CaptureEvent.PartialEvent>().first()

            // Optional supplementary image
            val supplementarySubType = CaptureType.FACE.supplementaryContext.invoke(featureFlags)
            // The supplementary context gives null when the feature flags do not call for a second
            // image.
            if (supplementarySubType != null) {
                delay(100)
                val request = CaptureRequest(
                    fromCard = false,
                    retakeable = false,
                    isProblem = false,
                    subType = supplementarySubType,
                    biometry = biometry,
                    location = location
                )
                emit(
                    AutoCaptureResult.CaptureFileResult(
                        request,
                        session.generateFilename(supplementarySubType)
                    )
                )
            }

            // The number taken matches the number of file requests emitted: 1 without a
            // supplementary image and 2 with one.
            val images: List<CaptureEvent.FilesEvent> = input.receiveAsFlow()
                .filterIsInstance<CaptureEvent.FilesEvent>()
                .take(
                    if (supplementarySubType == null) {
                        1
                    } else {
                        2
                    }
                ).toList()

            // Images are uploaded in order until the first incomplete one. Earlier uploads are not
            // undone, and returning skips CaptureEndedResult, but the finally still releases the
            // scope.
            for (image in images) {
                if (isCompleteImageEvent(image)) {
                    upload(image)
                } else {
                    emit(AutoCaptureResult.UploadAbortedResult)
                    return@flow
                }
            }

            // Keep at least two seconds between the face crop and the end of the capture
            val animationDoneTime = 2000L - clock.millisSince(cropEventTime)
            if (animationDoneTime > 0L) {
                delay(animationDoneTime)
            }
            } finally {
                resourceScope.release()
            }

            emit(AutoCaptureResult.CaptureEndedResult)
        }
    }

    /**
     * dropWhile discards crop events until the minimum duration has passed, but it stops dropping
     * at the first non-crop event. The filter then skips crop events that fail the face
     * constraints, so any non-crop event ends the wait.
     */
    private suspend fun awaitCaptureEvent(
        input: Channel<CaptureEvent>,
        captureStartTime: Long
    ) = input.receiveAsFlow()
        .dropWhile { it is CaptureEvent.CropEvent && clock.millisSince(captureStartTime) < featureFlags.autoCaptureMinDurationMs }
        .filter { it !is CaptureEvent.CropEvent || faceConstraints.matches(it) }
        .first()

    private suspend fun awaitFirstEvent(input: Channel<CaptureEvent>) =
        input.receiveAsFlow().filterIsInstance<CaptureEvent.ResultEvent>().first()

    /**
     * This returns true only for exactly one non-partial file. An empty list reports
     * EmptyFilesError, and both a partial file and more than one file report PartialImageError.
     */
    private fun isCompleteImageEvent(event: CaptureEvent.FilesEvent): Boolean {
        var makeBiometrics = false
        if (event.files.isEmpty()) {
            errorReporter.report(CaptureFile.EmptyFilesError("Empty files list received."), ErrorCategory.PHOTO)
        } else {
            if (!event.files[0].isPartial && event.files.size == 1) {
                makeBiometrics = true
            } else {
                errorReporter.report(
                    CaptureFile.PartialImageError("Partial image received when it's expected to be a complete."),
                    ErrorCategory.PHOTO
                )
            }
        }
        return makeBiometrics
    }

    /**
     * Only the first file is uploaded, and it is always marked as primary.
     */
    private fun upload(captureEvent: CaptureEvent.FilesEvent) {
        val captureFile = captureEvent.files.first()
        uploadManager.upload(
            UploadRequest(
                token = session.idvVerificationId,
                captureFile = captureFile.file,
                subtype = captureEvent.captureContext.subtype,
                isPrimary = true,
                geolocation = captureEvent.captureContext.geolocation,
                resubmission = false,
                media = null,
                lang = languageUtil.language,
                imageSource = ImageSourceWrapper(ImageSource(captureEvent.captureContext.subtype))
            )
        )
    }
}
