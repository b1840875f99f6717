/*
 * Robolectric tests for the auto-capture flow. A processor wired to a local media server reads
 * camera events from a channel and emits a flow of results. Each test sends events in reaction to
 * the results it sees, then checks the order of the results, the upload and the side effects. The
 * tracked and reported lists collect analytics events and reported errors. The channels are
 * unlimited, so sends made inside onEach never suspend the flow being collected.
 */
package com.garsavex.sdk.internal

import android.graphics.Rect
import com.garsavex.server.VerificationMediaServer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class AutoCaptureProcessorTest {

    private val server = VerificationMediaServer()
    private val verificationId = server.startVerification()
    private val tracked = mutableListOf<AnalyticsEvent>()
    private val reported = mutableListOf<Throwable>()
    private val errorReporter = ErrorReporter { error, _ -> reported += error }
    private val frame = Rect(0, 0, 1000, 1000)
    /**
     * Every answered file request hands over this three-byte file, so the upload check can compare
     * exact bytes.
     */
    private val image = File.createTempFile("selfie", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }

    private fun processor(featureFlags: FeatureFlags) = AutoCaptureProcessor(
        VerificationSession(verificationId),
        featureFlags,
        UploadManager(server.url, OkHttpClient(), errorReporter),
        AnalyticsTracker { tracked += it },
        errorReporter,
        LanguageUtil(RuntimeEnvironment.getApplication()),
        Clock(),
        FaceConstraints()
    )

    // Answers a file request the way the camera does: a partial image, then the written file
    private fun Channel<CaptureEvent>.answer(result: AutoCaptureResult.CaptureFileResult, isPartial: Boolean) {
        // Sends a partial-image event before the file event. The file's isPartial flag decides the
        // outcome the tests expect: false is uploaded, and true is aborted with a
        // PartialImageError.
        trySend(CaptureEvent.PartialEvent)
        trySend(CaptureEvent.FilesEvent(listOf(CaptureFile(image, isPartial)), CaptureContext(result.request.subType, null)))
    }

    @After
    fun stopServer() = server.close()

    @Test
    fun matchingFaceIsCroppedCapturedAndUploaded() = runTest {
        val input = Channel<CaptureEvent>(Channel.UNLIMITED)
        // The first crop, 50 by 50 in the 1000 by 1000 frame, is not the one asserted. The second,
        // 400 by 400, is the crop reported as the request's biometry.
        input.send(CaptureEvent.CropEvent(Rect(10, 10, 60, 60), frame))
        input.send(CaptureEvent.CropEvent(Rect(300, 300, 700, 700), frame))

        // The processor is built with an autoCaptureMinDurationMs of zero. Each CaptureFileResult
        // is answered with a full file, and toList collects until the flow completes.
        val results = processor(FeatureFlags(autoCaptureMinDurationMs = 0)).autoCapture(input)
            .onEach { if (it is AutoCaptureResult.CaptureFileResult) input.answer(it, isPartial = false) }
            .toList()

        assertEquals(
            listOf("CaptureStartedResult", "FaceCroppedResult", "CaptureFileResult", "CaptureEndedResult"),
            results.map { it::class.simpleName }
        )
        val fileResult = results[2] as AutoCaptureResult.CaptureFileResult
        // The filename joins the verification id, the face context and a count that starts at 1.
        assertEquals("${verificationId}_face_1.jpg", fileResult.filename)
        assertEquals(Rect(300, 300, 700, 700), fileResult.request.biometry)
        // Waits up to 5000 ms for exactly one media item on this verification.
        val media = server.awaitMedia(verificationId, 1, 5_000).single()
        assertEquals("face", media.fields["context"])
        assertEquals("en", media.fields["lang"])
        assertArrayEquals(byteArrayOf(1, 2, 3), media.bytes)
    }

    @Test
    fun noFaceWithinTheTimeoutFallsBackToTheManualPictureAndDropsAPartialImage() = runTest {
        val input = Channel<CaptureEvent>(Channel.UNLIMITED)

        // No crop events are sent. The test answers NoCaptureResult with UnknownEvent, and
        // CaptureWaitingResult with a ResultEvent that carries the manual picture's face
        // rectangle.
        val results = processor(FeatureFlags(autoCaptureTimeoutMs = 5_000)).autoCapture(input)
            .onEach {
                when (it) {
                    AutoCaptureResult.NoCaptureResult -> input.send(CaptureEvent.UnknownEvent)
                    AutoCaptureResult.CaptureWaitingResult -> input.send(CaptureEvent.ResultEvent(Rect(100, 100, 300, 300), frame))
                    is AutoCaptureResult.CaptureFileResult -> input.answer(it, isPartial = true)
                    else -> Unit
                }
            }
            .toList()

        assertEquals(
            listOf(
                "CaptureStartedResult", "NoCaptureResult", "CaptureWaitingResult", "FaceCroppedResult",
                "CaptureFileResult", "UploadAbortedResult"
            ),
            results.map { it::class.simpleName }
        )
        // The fallback to the manual picture is the only analytics event, and the partial image is
        // the only reported error, which matches the final UploadAbortedResult.
        assertEquals("auto_capture_fallback", tracked.single().name)
        assertTrue(reported.single() is CaptureFile.PartialImageError)
    }
}
