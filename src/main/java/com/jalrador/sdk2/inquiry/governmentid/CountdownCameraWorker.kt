/*
 * Turns each successful camera result that holds a parsed ID side into a JPEG in the app's cache
 * directory and emits that file's absolute path. Failed results, and results without a parsed
 * side, are dropped by mapNotNull, so they emit nothing.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.content.Context
import android.graphics.Bitmap
import com.squareup.workflow1.Worker
import com.jalrador.sdk2.camera.ParsedIdSideOrNone
import java.io.File
import javax.inject.Inject
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.mapNotNull

class CountdownCameraWorker @Inject constructor(
    val context: Context,
    private val resultFlow: MutableSharedFlow<Result<ParsedIdSideOrNone>>
) : Worker<CountdownCameraWorker.Output> {
    class Output(val absolutePath: String)

    override fun run(): Flow<Output> {
        return resultFlow.mapNotNull { result ->
            val idSide = result.getOrNull()
            // getOrNull gives null for a failed Result, which also fails this type check and is
            // skipped.
            if (idSide !is ParsedIdSideOrNone.ParsedIdSide) {
                null
            } else {
                val bitmap = idSide.bitmap
                // Each capture gets a new file name from the current millisecond timestamp.
                val file = File(
                    context.cacheDir,
                    "persona_government_id_${System.currentTimeMillis()}.jpg"
                )
                // use closes the stream even if compress throws; the JPEG quality is 80 out of
                // 100.
                file.outputStream().use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                }
                Output(absolutePath = file.absolutePath)
            }
        }
    }
}
