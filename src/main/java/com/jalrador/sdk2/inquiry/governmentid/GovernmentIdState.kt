/*
 * The government-ID workflow's states, as immutable data classes that the workflow copies on every
 * change. Most carry the chosen IdConfig, the parts to capture and partIndex into that list.
 * backState links each state to the one before, so back navigation walks this chain. didGoBack is
 * a var declared in the body, so it is not part of equals, hashCode or copy, and any copied state
 * starts with it false. The two camera states implement CameraPermissionRequestState so the
 * permission check can be switched on a copy.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Screen.CameraScreen.ManualCapture
import com.jalrador.sdk2.inquiry.governmentid.live_hint.Hint
import com.jalrador.sdk2.inquiry.governmentid.network.PassportNfcRequestArguments
import com.jalrador.sdk2.inquiry.governmentid.nfc.PassportNfcData
import com.jalrador.sdk2.inquiry.nfc.MrzKey
import com.jalrador.sdk2.inquiry.nfc.PassportInfo
import com.jalrador.sdk2.inquiry.steps.ui.NestedUiStep

// Where the government-ID step is. Every state knows the sides captured so far (uploadingIds) and the
// state that back returns to (backState; none: back leaves the step).
internal sealed class GovernmentIdState {
  abstract val uploadingIds: List<GovernmentId>
  abstract val backState: GovernmentIdState?

  // Set on a state that was reached by going back, so it does not start over what it did before.
  var didGoBack = false

  // The state shown again with a message (after a refused upload); states without a message stay as they are.
  open fun copyWithErrorMessage(errorMessage: String): GovernmentIdState = this

  // The list of ID classes, then the instructions for the chosen one.
  data class ShowInstructions(
    override val uploadingIds: List<GovernmentId> = emptyList(),
    val selectedId: IdConfig? = null,
    val idSelected: Boolean = false,
    val error: String? = null,
    override val backState: GovernmentIdState? = null,
  ) : GovernmentIdState() {
    /**
     * Only this state and the choose-method and two review states override this. Every other state
     * returns itself, so a message sent to them is dropped.
     */
    override fun copyWithErrorMessage(errorMessage: String) = copy(error = errorMessage)
  }

  data class ChooseCaptureMethod(
    val currentPart: IdPart.SideIdPart,
    override val uploadingIds: List<GovernmentId>,
    val id: IdConfig,
    val parts: List<IdPart>,
    val partIndex: Int,
    override val backState: GovernmentIdState?,
    val isSelectingDocument: Boolean = false,
    val errorMessage: String? = null,
  ) : GovernmentIdState() {
    override fun copyWithErrorMessage(errorMessage: String) = copy(errorMessage = errorMessage)
  }

  /**
   * The error here is a Throwable, unlike the String messages of the review states.
   * checkCameraPermissions starts true.
   */
  data class WaitForAutocapture(
    val currentPart: IdPart.SideIdPart,
    override val uploadingIds: List<GovernmentId>,
    val id: IdConfig,
    val manualCapture: ManualCapture,
    val parts: List<IdPart>,
    val partIndex: Int,
    val error: Throwable? = null,
    override val backState: GovernmentIdState?,
    val hint: Hint? = null,
    override val checkCameraPermissions: Boolean = true,
  ) : GovernmentIdState(), CameraPermissionRequestState {
    /**
     * Returns a copy with the new flag and everything else kept, except didGoBack, which resets.
     */
    override fun updateCheckCameraPermissions(newValue: Boolean) = copy(checkCameraPermissions = newValue)
  }

  data class CountdownToCapture(
    val currentPart: IdPart.SideIdPart,
    override val uploadingIds: List<GovernmentId>,
    val id: IdConfig,
    val capturedId: GovernmentId,
    val parts: List<IdPart>,
    val partIndex: Int,
    override val backState: GovernmentIdState?,
    val hint: Hint? = null,
  ) : GovernmentIdState() {
    /**
     * An alias of capturedId, so code reading idForReview works the same way across the countdown
     * and both review states.
     */
    val idForReview: GovernmentId get() = capturedId
  }

  data class ReviewCapturedImage(
    val currentPart: IdPart.SideIdPart,
    override val uploadingIds: List<GovernmentId>,
    val id: IdConfig,
    val capturedId: GovernmentId,
    val parts: List<IdPart>,
    val partIndex: Int,
    override val backState: GovernmentIdState?,
    val error: String? = null,
  ) : GovernmentIdState() {
    /**
     * ReviewSelectedImage stores idForReview as a field; this getter gives the captured-image
     * state the same name.
     */
    val idForReview: GovernmentId get() = capturedId
    override fun copyWithErrorMessage(errorMessage: String) = copy(error = errorMessage)
  }

  data class ReviewSelectedImage(
    val currentPart: IdPart.SideIdPart,
    override val uploadingIds: List<GovernmentId>,
    val id: IdConfig,
    val idForReview: GovernmentId,
    val parts: List<IdPart>,
    val partIndex: Int,
    override val backState: GovernmentIdState?,
    val error: String? = null,
  ) : GovernmentIdState() {
    override fun copyWithErrorMessage(errorMessage: String) = copy(error = errorMessage)
  }

  // Every part is captured: the sides (and the chip's data) go to the server.
  data class Submit(
    val selectedId: IdConfig,
    override val uploadingIds: List<GovernmentId>,
    val parts: List<IdPart>,
    val partIndex: Int,
    override val backState: GovernmentIdState?,
    val arguments: PassportNfcRequestArguments? = null,
  ) : GovernmentIdState()

  /**
   * currentPart here is any IdPart, not only a side as in the capture states.
   */
  data class PassportNfcInstructions(
    val currentPart: IdPart,
    override val uploadingIds: List<GovernmentId>,
    val parts: List<IdPart>,
    val partIndex: Int,
    override val backState: GovernmentIdState?,
    val selectedId: IdConfig,
  ) : GovernmentIdState()

  /**
   * Manual capture is enabled from the start here. mrzKey stays null until one is read.
   */
  data class MrzScan(
    val currentPart: IdPart,
    override val uploadingIds: List<GovernmentId>,
    val parts: List<IdPart>,
    val partIndex: Int,
    override val backState: GovernmentIdState?,
    val selectedId: IdConfig,
    val manualCapture: ManualCapture = ManualCapture.Enabled,
    override val checkCameraPermissions: Boolean = true,
    val mrzKey: MrzKey? = null,
  ) : GovernmentIdState(), CameraPermissionRequestState {
    override fun updateCheckCameraPermissions(newValue: Boolean) = copy(checkCameraPermissions = newValue)
  }

  // The document number and dates the chip is opened with, typed or read off the MRZ.
  data class VerifyPassportDetails(
    val currentPart: IdPart,
    override val uploadingIds: List<GovernmentId>,
    val parts: List<IdPart>,
    val partIndex: Int,
    val infoState: GovernmentIdState,
    val page: PassportNfcVerifyDetailsPage,
    val selectedId: IdConfig,
    override val backState: GovernmentIdState?,
    val passportNfcKeys: PassportNfcKeys = PassportNfcKeys(),
    val errors: List<String> = emptyList(),
  ) : GovernmentIdState()

  /**
   * A non-null MrzKey is required, so this state can only be built once a key exists. isReading
   * starts false.
   */
  data class PassportNfcScan(
    val currentPart: IdPart,
    override val uploadingIds: List<GovernmentId>,
    val parts: List<IdPart>,
    val partIndex: Int,
    override val backState: GovernmentIdState?,
    val page: NestedUiStep,
    val selectedId: IdConfig,
    val key: MrzKey,
    val isReading: Boolean = false,
  ) : GovernmentIdState()

  /**
   * Holds both the chip's data and the parsed passport info, so the confirm page can show them
   * together.
   */
  data class PassportNfcConfirmDetails(
    val currentPart: IdPart,
    override val uploadingIds: List<GovernmentId>,
    val parts: List<IdPart>,
    val partIndex: Int,
    override val backState: GovernmentIdState?,
    val page: PassportNfcConfirmDetailsPage,
    val selectedId: IdConfig,
    val passportNfcData: PassportNfcData,
    val passportInfo: PassportInfo,
  ) : GovernmentIdState()
}
