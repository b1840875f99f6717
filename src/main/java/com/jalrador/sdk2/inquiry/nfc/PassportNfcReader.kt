package com.jalrador.sdk2.inquiry.nfc

import android.net.Uri
import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize

// What the passport NFC reader is given and what it answers; the reader is another module's activity,
// started through the launcher PassportNfcReaderLauncherModule registers.

// The key the chip is opened with (BAC): the document number and the dates the MRZ prints.
@Parcelize
data class MrzKey(
  val passportNumber: String,
  val expirationDate: Date,
  val dateOfBirth: Date,
) : Parcelable

// The texts the reader shows while it reads.
@Parcelize
data class PassportNfcStrings(
  val enablePassportNfcText: String,
  val enablePassportNfcConfirmButtonText: String,
  val enablePassportNfcCancelButtonText: String,
  val connectionLostText: String,
  val connectionLostConfirmButtonText: String,
  val authenticationErrorText: String,
  val authenticationErrorConfirmButtonText: String,
  val genericErrorText: String,
  val genericErrorConfirmButtonText: String,
) : Parcelable

@Parcelize
data class PassportNfcReaderConfig(
  val mrzKey: MrzKey,
  val strings: PassportNfcStrings,
) : Parcelable

// The holder's details read from the chip (data group 1).
@Parcelize
data class PassportInfo(
  val passportNumber: String?,
  val firstName: String?,
  val lastName: String?,
  val dateOfBirth: String?,
  val expirationDate: String?,
  val gender: String?,
  val issuingAuthority: String?,
  val nationality: String?,
) : Parcelable

sealed class PassportNfcReaderOutput {
  object Cancel : PassportNfcReaderOutput()

  class Error(val cause: ErrorType) : PassportNfcReaderOutput()

  // The chip's data groups (DG1 the MRZ, DG2 the face image) and its security object, saved as files.
  class Success(
    val dg1Uri: Uri,
    val dg2Uri: Uri,
    val sodUri: Uri,
    val passportInfo: PassportInfo,
  ) : PassportNfcReaderOutput()

  enum class ErrorType {
    // The chip refused the key: the document number or dates were wrong.
    AuthenticationError,
    Unknown,
  }
}
