package com.jalrador.sdk2.inquiry.governmentid

import com.jalrador.sdk2.camera.GovernmentIdFeed
import com.jalrador.sdk2.camera.ParsedIdSideOrNone
import com.squareup.workflow1.Worker
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow

// Waits until the camera has shown one side of the ID steadily for a few frames in a row: that side
// is captured automatically. A frame that could not be analysed ends the wait (manual capture takes over).
internal class GovernmentIdAnalyzeWorker(
  private val governmentIdFeed: GovernmentIdFeed,
  private val idConfig: IdConfig,
  private val side: IdConfig.Side,
) : Worker<GovernmentIdAnalyzeWorker.Output> {

  sealed class Output {
    class Success(val governmentId: GovernmentId) : Output()

    class Failure(val cause: Throwable) : Output()
  }

  class Factory @Inject constructor(internal val governmentIdFeed: GovernmentIdFeed) {
    fun create(idConfig: IdConfig, side: IdConfig.Side) = GovernmentIdAnalyzeWorker(governmentIdFeed, idConfig, side)
  }

  override fun run(): Flow<Output> = flow {
    var steadyFrames = 0
    governmentIdFeed.firstOrNull { result ->
      val parsed = result.getOrElse { cause ->
        emit(Output.Failure(cause))
        return@firstOrNull true
      }
      steadyFrames = if (parsed is ParsedIdSideOrNone.ParsedIdSide) steadyFrames + 1 else 0
      if (steadyFrames == STEADY_FRAMES) {
        emit(Output.Success(GovernmentId.GovernmentIdImage(idConfig.idClassKey, side, emptyList(), GovernmentId.CaptureMethod.AUTO)))
      }
      false
    }
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is GovernmentIdAnalyzeWorker && otherWorker.idConfig == idConfig && otherWorker.side == side

  private companion object {
    const val STEADY_FRAMES = 3
  }
}
