package com.jalrador.sdk2.inquiry.governmentid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// One kind of ID the step accepts (a driver licence, a passport...): the server's key for it, the
// countries it is offered for, and the parts to capture in order (its sides, then the passport chip).
@Parcelize
data class IdConfig(
  val idClassKey: String,
  val countryCodes: List<String>,
  val parts: List<IdPart>,
) : Parcelable {
  enum class Side(val key: String) {
    Front("front"),
    Back("back"),
  }
}
