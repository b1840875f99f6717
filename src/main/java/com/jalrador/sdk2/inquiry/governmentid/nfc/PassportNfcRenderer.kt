/*
 * Builds each screen of the passport NFC flow from the step input and the current
 * GovernmentIdState. It also starts the workers behind those screens: the MRZ reader on the scan
 * screen, and the NFC reader while a read is in progress. The MRZ key, or none, seeds the editable
 * details used to open the chip. The data read from the chip then fills the confirm page. Pages
 * without their own styles take the step's styles. Callbacks are rebuilt on each render through
 * the render context, so they see the latest state and props.
 */
package com.jalrador.sdk2.inquiry.governmentid.nfc

import android.content.Context
import coil.ImageLoader
import coil.request.ImageRequest
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.governmentid.PassportNfcErrorPage
import com.jalrador.sdk2.inquiry.governmentid.PassportNfcKeys
import com.jalrador.sdk2.inquiry.governmentid.PassportNfcModuleMissingPage
import com.jalrador.sdk2.inquiry.nfc.PassportNfcReaderConfig
import com.jalrador.sdk2.inquiry.nfc.ScanNfcWorker
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.steps.ui.NestedUiStep
import com.jalrador.sdk2.inquiry.steps.ui.network.UiComponent
import com.jalrador.sdk2.inquiry.ui.UiWorkflow
import com.jalrador.sdk2.inquiry.ui.network.ComponentParam
import com.squareup.workflow1.Sink
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.squareup.workflow1.runningWorker
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * The government-ID workflow's render context, which every method here uses to run workers and
 * send actions.
 */
private typealias RenderContext =
  StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext

// Renders the passport NFC part of the government-ID step: the start page, the MRZ scan, the details
// the chip is opened with, the scan (the reader module does the reading) and the details read from the
// chip. Its pages are UI steps the server describes, shown as the UI step shows its own.
internal class PassportNfcRenderer @Inject constructor(
  private val applicationContext: Context,
  private val imageLoader: ImageLoader,
  private val analyzeMrzWorkerFactory: AnalyzeMrzWorker.Factory,
  private val scanNfcWorkerFactory: ScanNfcWorker.Factory,
  private val permissionRequestWorkflow: PermissionRequestWorkflow,
) {
  fun renderPassportNfcInstructions(
    renderProps: GovernmentIdWorkflow.Input,
    renderState: GovernmentIdState.PassportNfcInstructions,
    context: RenderContext,
  ): Any {
    val page = renderProps.pages?.passportNfcStartPage
    // If the NFC config is invalid or there is no start page, the server's not-supported page is
    // shown. If that page is absent too, a module-missing page built with only the step's styles
    // is shown.
    if (!renderProps.isPassportNfcConfigValid() || page == null) {
      return renderPassportNfcError(
        renderProps,
        renderProps.pages?.passportNfcNfcNotSupportedPage ?: PassportNfcModuleMissingPage(null, renderProps.styles, null),
        context,
      )
    }
    return pageScreen(
      renderProps, page,
      onButton = { PassportNfcRendererRenderPassportNfcInstructionsClosure3(context, renderProps, renderState)() },
      onBack = PassportNfcRendererRenderPassportNfcInstructionsClosure(context),
      onCancel = PassportNfcRendererRenderPassportNfcInstructionsClosure2(context),
    )
  }

  fun renderMrzScan(
    renderProps: GovernmentIdWorkflow.Input,
    renderState: GovernmentIdState.MrzScan,
    context: RenderContext,
  ): Any {
    // The feed is analysed until one MRZ key is parsed (the worker takes only the first). That key
    // moves the state to the details page with the key filled in. The "mrz" key keeps the same
    // worker across renders.
    context.runningWorker(analyzeMrzWorkerFactory.create(), "mrz") { key ->
      action("mrzRead") { state = renderMrzScanNextState(renderState.copy(mrzKey = key), renderProps) }
    }
    // The camera screen is given the same feed the MRZ worker reads, so both watch the same
    // frames. There is no hint, countdown or video recording here.
    return GovernmentIdWorkflow.Screen.CameraScreen(
      title = renderProps.strings.title ?: "",
      hint = null,
      manualCapture = renderState.manualCapture,
      countdown = false,
      recordVideo = false,
      error = null,
      onManualCaptureClicked = PassportNfcRendererRenderMrzScanClosure7(context, renderState),
      onBack = PassportNfcRendererRenderMrzScanClosure5(context),
      onCancel = PassportNfcRendererRenderMrzScanClosure4(context),
      onManualCapture = { PassportNfcRendererRenderMrzScanClosure3(context, renderState, renderProps)(listOf(it.absolutePath)) },
      onCapture = PassportNfcRendererRenderMrzScanClosure3(context, renderState, renderProps),
      onCameraError = PassportNfcRendererRenderMrzScanClosure6(context, renderState, renderProps),
      onPermissionsMissing = PassportNfcRendererRenderMrzScanClosure8(context),
      feed = analyzeMrzWorkerFactory.governmentIdFeed,
    )
  }

  fun renderVerifyPassportDetails(
    renderProps: GovernmentIdWorkflow.Input,
    renderState: GovernmentIdState.VerifyPassportDetails,
    context: RenderContext,
  ): Any {
    val page = renderState.page
    val keys = renderState.passportNfcKeys
    // Input fields named for the document number, birth date or expiry are prefilled from the
    // keys, with dates written as yyyy-MM-dd. A birth or expiry field that is not an InputDate is
    // left as is. All other components pass through unchanged.
    val components = page.components.orEmpty().map { component ->
      when {
        component !is UiComponent.InputText && component !is UiComponent.InputDate -> component
        component.name == page.documentNumber -> (component as UiComponent.InputText).copy(textValue = keys.passportNumber)
        component.name == page.dob -> (component as? UiComponent.InputDate)?.copy(textValue = keys.dateOfBirth?.let(::formatDate)) ?: component
        component.name == page.exp -> (component as? UiComponent.InputDate)?.copy(textValue = keys.expirationDate?.let(::formatDate)) ?: component
        else -> component
      }
    }
    // Builds the text listener for one field. Every edit sends an action that applies update to
    // the keys held in the current state.
    fun keySink(update: PassportNfcKeys.(String) -> PassportNfcKeys): Sink<String> = Sink { text ->
      context.actionSink.send(
        action("passportDetails") {
          // If the state has moved off this page before the action runs, the edit is dropped.
          val current = state as? GovernmentIdState.VerifyPassportDetails ?: return@action
          state = current.copy(passportNfcKeys = current.passportNfcKeys.update(text))
        }
      )
    }
    // Every field name in errors gets the same required-field message. Date edits are parsed
    // strictly: text that is not a whole valid date stores null, not the previous date.
    return UiWorkflow.Screen(
      stepName = "passport_nfc_verify_details",
      components = components,
      styles = page.styles ?: renderProps.styles,
      componentErrors = renderState.errors.associateWith { applicationContext.getString(com.jalrador.sdk2.inquiry.R.string.pi2_governmentid_field_required) },
      isSubmitting = false,
      backStepEnabled = true,
      cancelButtonEnabled = true,
      textChanged = mapOf(
        page.documentNumber to keySink { copy(passportNumber = it) },
        page.dob to keySink { copy(dateOfBirth = parseDate(it)) },
        page.exp to keySink { copy(expirationDate = parseDate(it)) },
      ),
      onClick = { component, _ ->
        if (page.confirmButton == null || component.name == page.confirmButton) {
          // With no confirm button named, any click confirms; otherwise only that button does. The
          // keys passed are those of the state this screen was rendered from.
          PassportNfcRendererRenderVerifyPassportDetailsClosure3(page, context, renderState, renderProps)(renderState.passportNfcKeys)
        }
      },
      onBack = PassportNfcRendererRenderVerifyPassportDetailsClosure(context),
      onCancel = PassportNfcRendererRenderVerifyPassportDetailsClosure2(context),
    )
  }

  fun renderPassportNfcScan(
    renderProps: GovernmentIdWorkflow.Input,
    renderState: GovernmentIdState.PassportNfcScan,
    context: RenderContext,
  ): Any {
    // The reader runs only in renders where isReading is true; once it turns false the worker is
    // no longer run. requireNotNull throws if the step's strings give no NFC strings.
    if (renderState.isReading) {
      val config = PassportNfcReaderConfig(renderState.key, requireNotNull(renderProps.strings.toPassportNfcStrings()))
      context.runningWorker(scanNfcWorkerFactory.create(config), "scanNfc", PassportNfcRendererRenderPassportNfcScanClosure(renderState, renderProps))
    }
    // The page shows as submitting while the chip is being read.
    return pageScreen(
      renderProps, renderState.page,
      isSubmitting = renderState.isReading,
      onButton = PassportNfcRendererRenderPassportNfcScanClosure4(context, renderState),
      onBack = PassportNfcRendererRenderPassportNfcScanClosure2(context),
      onCancel = PassportNfcRendererRenderPassportNfcScanClosure3(context),
    )
  }

  fun renderPassportNfcConfirmDetails(
    renderProps: GovernmentIdWorkflow.Input,
    renderState: GovernmentIdState.PassportNfcConfirmDetails,
    context: RenderContext,
  ): Any {
    val page = renderState.page
    val info = renderState.passportInfo
    // Maps each page field name to the chip value that fills it.
    val values = mapOf(
      page.passportNumber to info.passportNumber, page.dob to info.dateOfBirth, page.exp to info.expirationDate,
      page.firstName to info.firstName, page.lastName to info.lastName, page.gender to info.gender,
      page.issuingAuthority to info.issuingAuthority, page.nationality to info.nationality,
    )
    // The face the chip holds, loaded ahead for the page's image.
    imageLoader.enqueue(ImageRequest.Builder(applicationContext).data(renderState.passportNfcData.dg2Uri).build())
    // A Text component named in the map shows its value, or the unknown-field text when the chip
    // gave none.
    val components = page.components.orEmpty().map { component ->
      if (component is UiComponent.Text && component.name in values) {
        component.copy(text = values[component.name] ?: applicationContext.getString(com.jalrador.sdk2.inquiry.resources.R.string.pi2_passport_nfc_field_unknown))
      } else {
        component
      }
    }
    val onComplete = PassportNfcRendererRenderPassportNfcConfirmDetailsClosure3(context, renderProps)
    val onRetry = PassportNfcRendererRenderPassportNfcConfirmDetailsClosure4(context)
    // Clicking the retry button calls onRetry; clicking any other component completes.
    return UiWorkflow.Screen(
      stepName = "passport_nfc_confirm_details",
      components = components,
      styles = page.styles ?: renderProps.styles,
      componentErrors = emptyMap(),
      isSubmitting = false,
      backStepEnabled = true,
      cancelButtonEnabled = true,
      onClick = { component, _ -> if (component.name == page.retryButton) onRetry() else onComplete() },
      onBack = PassportNfcRendererRenderPassportNfcConfirmDetailsClosure(context),
      onCancel = PassportNfcRendererRenderPassportNfcConfirmDetailsClosure2(context),
    )
  }

  // A page saying passport NFC cannot be done here; its button goes back.
  fun renderPassportNfcError(
    renderProps: GovernmentIdWorkflow.Input,
    page: PassportNfcErrorPage,
    context: RenderContext,
  ): Any = pageScreen(
    renderProps, page,
    onButton = PassportNfcRendererRenderPassportNfcErrorClosure3(context),
    onBack = PassportNfcRendererRenderPassportNfcErrorClosure(context),
    onCancel = PassportNfcRendererRenderPassportNfcErrorClosure2(context),
  )

  /**
   * Shows a server-described page as it is. A click on any component runs onButton, and the step
   * name is the step being run.
   */
  private fun pageScreen(
    renderProps: GovernmentIdWorkflow.Input,
    page: NestedUiStep,
    isSubmitting: Boolean = false,
    onButton: () -> Unit,
    onBack: () -> Unit,
    onCancel: () -> Unit,
  ) = UiWorkflow.Screen(
    stepName = renderProps.fromStep,
    components = page.components.orEmpty(),
    styles = page.styles ?: renderProps.styles,
    componentErrors = emptyMap(),
    isSubmitting = isSubmitting,
    backStepEnabled = true,
    cancelButtonEnabled = true,
    onClick = { _: UiComponent, _: Map<String, ComponentParam> -> onButton() },
    onBack = onBack,
    onCancel = onCancel,
  )

  /**
   * Formats with a new SimpleDateFormat on each call, so no instance is shared.
   */
  private fun formatDate(date: Date): String = SimpleDateFormat(DATE_FORMAT, Locale.US).format(date)

  /**
   * Parsing is strict: text with month 13 or day 32 throws ParseException and gives null instead
   * of rolling over.
   */
  private fun parseDate(text: String): Date? = try {
    SimpleDateFormat(DATE_FORMAT, Locale.US).apply { isLenient = false }.parse(text)
  } catch (e: ParseException) {
    null
  }

  private companion object {
    // As the date components hold dates.
    const val DATE_FORMAT = "yyyy-MM-dd"
  }
}

// After the MRZ scan (read, photographed or failed), the details the chip is opened with, filled in from
// the MRZ where it was read.
internal fun renderMrzScanNextState(
  renderState: GovernmentIdState.MrzScan,
  renderProps: GovernmentIdWorkflow.Input,
): GovernmentIdState = GovernmentIdState.VerifyPassportDetails(
  currentPart = renderState.currentPart,
  uploadingIds = renderState.uploadingIds,
  parts = renderState.parts,
  partIndex = renderState.partIndex,
  infoState = renderState,
  page = requireNotNull(renderProps.pages?.passportNfcVerifyDetailsPage),
  selectedId = renderState.selectedId,
  backState = renderState,
  passportNfcKeys = renderState.mrzKey?.let { PassportNfcKeys(it.passportNumber, it.expirationDate, it.dateOfBirth) } ?: PassportNfcKeys(),
)
