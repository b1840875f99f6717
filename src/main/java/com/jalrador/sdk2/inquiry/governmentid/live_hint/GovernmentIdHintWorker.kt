/*
 * Turns the camera feed's per-frame ID detection into a hint for the capture screen. A parsed side
 * gives the hold-still hint. No side in view gives a placement hint chosen by the side this worker
 * waits for. Failed frames give nothing.
 */
package com.jalrador.sdk2.inquiry.governmentid.live_hint

import android.content.Context
import com.jalrador.sdk2.camera.GovernmentIdFeed
import com.jalrador.sdk2.camera.ParsedIdSideOrNone
import com.jalrador.sdk2.inquiry.governmentid.IdConfig
import com.jalrador.sdk2.inquiry.resources.R
import com.squareup.workflow1.Worker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapNotNull

// The hint the camera screen shows for what the camera sees: where to put the side it waits for, or
// to hold still once it sees one.
class GovernmentIdHintWorker(
  private val context: Context,
  private val governmentIdFeed: GovernmentIdFeed,
  private val side: IdConfig.Side,
  private val screenKey: String,
) : Worker<Hint> {

  interface Factory {
    fun create(side: IdConfig.Side, screenKey: String): GovernmentIdHintWorker
  }

  /**
   * Consecutive equal hints (by Hint's equals) are dropped by distinctUntilChanged, so a steady
   * view does not re-emit on every frame.
   */
  override fun run(): Flow<Hint> = governmentIdFeed
    .mapNotNull { result ->
      when (result.getOrNull()) {
        is ParsedIdSideOrNone.ParsedIdSide -> Hint(context.getString(R.string.pi2_governmentid_talkback_hold_hint))
        ParsedIdSideOrNone.None -> Hint(
          context.getString(
            if (side == IdConfig.Side.Back) R.string.pi2_governmentid_talkback_dl_back_hint else R.string.pi2_governmentid_talkback_front_hint
          )
        )
        // A failed frame (getOrNull is null) is skipped by mapNotNull, so the last hint stays
        // shown.
        null -> null
      }
    }
    .distinctUntilChanged()

  /**
   * When side and screen key match, the workflow keeps the running worker and does not resubscribe
   * to the feed.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>): Boolean =
    otherWorker is GovernmentIdHintWorker && otherWorker.side == side && otherWorker.screenKey == screenKey
}
