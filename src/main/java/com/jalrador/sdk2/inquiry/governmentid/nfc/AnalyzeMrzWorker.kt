package com.jalrador.sdk2.inquiry.governmentid.nfc

import android.net.Uri
import com.jalrador.sdk2.camera.GovernmentIdFeed
import com.jalrador.sdk2.camera.ParsedIdSideOrNone
import com.jalrador.sdk2.inquiry.nfc.MrzKey
import com.squareup.workflow1.Worker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.take

// The chip's files as the reader saved them.
data class PassportNfcData(val dg1Uri: Uri, val dg2Uri: Uri, val sodUri: Uri)

// Reads the chip's key off the passport's machine-readable zone in the text the camera frames show.
class AnalyzeMrzWorker(private val governmentIdFeed: GovernmentIdFeed) : Worker<MrzKey> {

  class Factory @Inject constructor(internal val governmentIdFeed: GovernmentIdFeed) {
    fun create(): AnalyzeMrzWorker = AnalyzeMrzWorker(governmentIdFeed)
  }

  override fun run(): Flow<MrzKey> = governmentIdFeed
    .mapNotNull { result -> (result.getOrNull() as? ParsedIdSideOrNone.ParsedIdSide)?.text?.let(::parseMrz) }
    .take(1)
}

// The second line of a passport's MRZ (TD3, 44 characters): document number and its check digit, nationality,
// birth date (yyMMdd) and its check digit, sex, expiry date (yyMMdd).
private val TD3_SECOND_LINE = Regex("([A-Z0-9<]{9})[0-9][A-Z<]{3}([0-9]{6})[0-9][MFX<]([0-9]{6})[0-9].{16}")

internal fun parseMrz(text: String): MrzKey? {
  val match = text.lines().map { it.replace(" ", "") }.firstNotNullOfOrNull { TD3_SECOND_LINE.matchEntire(it) } ?: return null
  val (number, birth, expiry) = match.destructured
  val format = SimpleDateFormat("yyMMdd", Locale.US).apply { isLenient = false }
  return try {
    MrzKey(number.trimEnd('<'), format.parse(expiry)!!, format.parse(birth)!!)
  } catch (e: ParseException) {
    null
  }
}
