/*
 * Starts one verification inquiry from the launching intent's extras and shows it until it ends.
 * onCreate builds the whole object graph by hand: one Moshi and Retrofit pair, the services, the
 * activity result launchers, each step's workflow and the merged view registry. The running
 * workflow lives in InquiryViewModel, so the activity hands over only a builder lambda and the
 * props, then reads the workflow's outputs from the view model's channel. onOutput turns each
 * output into a result intent through finishWithResult. A cancel output first asks the user to
 * confirm in a dialog.
 */
package com.jalrador.sdk2.inquiry.internal

import android.app.AlertDialog
import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.jalrador.sdk2.camera.GovernmentIdFeed
import com.jalrador.sdk2.inquiry.fallbackmode.FallbackModeManager
import com.jalrador.sdk2.inquiry.governmentid.CountdownCameraWorker
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdAnalyzeWorker
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdModule
import com.jalrador.sdk2.inquiry.governmentid.live_hint.GovernmentIdHintWorker_Factory
import com.jalrador.sdk2.inquiry.governmentid.live_hint.GovernmentIdHintWorker_Factory_Impl
import com.jalrador.sdk2.inquiry.governmentid.network.SubmitVerificationWorker_Factory_Factory
import com.jalrador.sdk2.inquiry.governmentid.nfc.AnalyzeMrzWorker_Factory_Factory
import com.jalrador.sdk2.inquiry.governmentid.nfc.PassportNfcRenderer_Factory
import com.jalrador.sdk2.inquiry.governmentid.video_capture.VideoCaptureRenderer_Factory
import com.jalrador.sdk2.inquiry.internal.network.InquiryModule_GovernmentServiceFactory
import com.jalrador.sdk2.inquiry.launchers.DocumentSelectLauncherModule
import com.jalrador.sdk2.inquiry.launchers.DocumentSelectLauncherModule_OpenDocumentResultLauncherFactory
import com.jalrador.sdk2.inquiry.launchers.DocumentSelectWorker_Factory
import com.jalrador.sdk2.inquiry.launchers.PermissionsLauncherModule
import com.jalrador.sdk2.inquiry.launchers.PermissionsLauncherModule_RequestPermissionResultLauncherFactory
import com.jalrador.sdk2.inquiry.nfc.PassportNfcReaderConfig
import com.jalrador.sdk2.inquiry.nfc.PassportNfcReaderLauncherModule
import com.jalrador.sdk2.inquiry.nfc.PassportNfcReaderLauncherModule_PassportNfcReaderLauncherFactory
import com.jalrador.sdk2.inquiry.nfc.ScanNfcWorker_Factory_Factory
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorker_Factory_Factory
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow_Factory
import com.jalrador.sdk2.inquiry.shared.image.RealImageHelper_Factory
import retrofit2.Retrofit
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.PickVisualMediaRequest
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.google.android.material.R as MaterialR
import com.jalrador.sdk2.camera.CameraPreview
import com.jalrador.sdk2.camera.SelfieDirectionFeed
import com.jalrador.sdk2.inquiry.R
import com.jalrador.sdk2.inquiry.document.DocumentCameraWorker_Factory
import com.jalrador.sdk2.inquiry.document.DocumentModule_Companion_ProvideViewBindingsFactory
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow
import com.jalrador.sdk2.inquiry.document.network.DocumentCreateWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentFileDeleteWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentFileUploadWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentLoadWorker
import com.jalrador.sdk2.inquiry.document.network.DocumentSubmitWorker
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.internal.fallbackmode.FallbackModeApiController
import com.jalrador.sdk2.inquiry.internal.fallbackmode.FallbackModeModule
import com.jalrador.sdk2.inquiry.internal.fallbackmode.RealFallbackModeManager
import com.jalrador.sdk2.inquiry.internal.network.InquiryModule
import com.jalrador.sdk2.inquiry.internal.network.InquiryModule_Companion_ProvideMoshiJsonAdapterBindingFactory
import com.jalrador.sdk2.inquiry.internal.network.InquiryModule_Companion_ProvideMoshiJsonAdapterFactory
import com.jalrador.sdk2.inquiry.internal.network.InquiryModule_Companion_ProvideMoshiJsonAdapterFactoryFactory
import com.jalrador.sdk2.inquiry.internal.network.InquiryModule_Companion_ViewRegistryFactory
import com.jalrador.sdk2.inquiry.internal.network.InquiryModule_DocumentServiceFactory
import com.jalrador.sdk2.inquiry.internal.network.InquiryModule_InquiryServiceFactory
import com.jalrador.sdk2.inquiry.internal.network.InquiryModule_SelfieServiceFactory
import com.jalrador.sdk2.inquiry.internal.network.InquiryModule_ServerEndpointFactory
import com.jalrador.sdk2.inquiry.internal.network.InquiryModule_UiServiceFactory
import com.jalrador.sdk2.inquiry.internal.network.NextStep
import com.jalrador.sdk2.inquiry.launchers.DocumentLaunchersModule
import com.jalrador.sdk2.inquiry.launchers.DocumentLaunchersModule_OpenDocumentsResultLauncherFactory
import com.jalrador.sdk2.inquiry.launchers.DocumentLaunchersModule_SelectFromPhotoLibraryLauncherFactory
import com.jalrador.sdk2.inquiry.launchers.DocumentLaunchersModule_TakePictureResultLauncherFactory
import com.jalrador.sdk2.inquiry.launchers.DocumentsSelectWorker
import com.jalrador.sdk2.inquiry.launchers.DocumentsSelectWorker_Factory
import com.jalrador.sdk2.inquiry.permissions.PermissionsModule_Companion_ProvideViewBindingsFactory
import com.jalrador.sdk2.inquiry.sandbox.SandboxFlags
import com.jalrador.sdk2.inquiry.sandbox.SandboxModule
import com.jalrador.sdk2.inquiry.sandbox.SandboxModule_Companion_ProvideViewBindingsFactory
import com.jalrador.sdk2.inquiry.sandbox.SandboxModule_InterceptorFactory
import com.jalrador.sdk2.inquiry.selfie.SelfieAnalyzeWorker_Factory
import com.jalrador.sdk2.inquiry.selfie.SelfieAnalyzeWorker_Factory_Impl
import com.jalrador.sdk2.inquiry.selfie.SelfieCameraScreenViewFactory_Factory
import com.jalrador.sdk2.inquiry.selfie.SelfieDetectWorker_Factory
import com.jalrador.sdk2.inquiry.selfie.SelfieModule_Companion_ProvideViewBindingsFactory
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow
import com.jalrador.sdk2.inquiry.selfie.network.SubmitVerificationWorker_Factory_Factory as SelfieSubmitVerificationWorkerFactory
import com.jalrador.sdk2.inquiry.selfie.video_capture.VideoCaptureRenderer_Factory as SelfieVideoCaptureRendererFactory
import com.jalrador.sdk2.inquiry.shared.data_collection.DataCollectorModule
import com.jalrador.sdk2.inquiry.shared.data_collection.DataCollectorModule_DataCollectorFactory
import com.jalrador.sdk2.inquiry.shared.device.RealDeviceIdProvider_Factory
import com.jalrador.sdk2.inquiry.ui.UiModule_Companion_ProvideViewBindingsFactory
import com.jalrador.sdk2.inquiry.ui.UiWorkflow_Factory
import com.jalrador.sdk2.inquiry.ui.network.UiAddressAutocompleteWorker_Factory_Factory
import com.jalrador.sdk2.inquiry.ui.network.UiAddressDetailsWorker_Factory_Factory
import com.jalrador.sdk2.inquiry.ui.network.UiTransitionWorker_Factory_Factory
import com.squareup.moshi.Types
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.ViewRegistry
import com.squareup.workflow1.ui.WorkflowLayout
import kotlinx.coroutines.launch

// Runs one inquiry, started with the InquiryIntentKeys extras, and hands its result back to the host.
class InquiryActivity : ComponentActivity() {
  /**
   * Taken from this activity's view model store on first use, so a recreated activity gets the
   * same InquiryViewModel and with it the workflow that is already running.
   */
  private val viewModel: InquiryViewModel by ViewModelLazy(
    InquiryViewModel::class,
    ViewModelStoreProducer(this),
    DefaultViewModelFactoryProducer(this),
    CreationExtrasProducer(null, this),
  )
  /**
   * Assigned in onCreate before the outputs are collected, and read only by onOutput for the
   * cancel and error reports.
   */
  private lateinit var errorReportingManager: ErrorReportingManager

  /**
   * Runs in full on every creation, including after a configuration change, but the workflow
   * lambda built here is only invoked the first time. The layout and the output collection start
   * last, once every launcher and binding they need exists.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate so the theme is in place before any view of this activity is
    // created.
    setTheme(MaterialR.style.Theme_MaterialComponents_Light_NoActionBar)
    super.onCreate(savedInstanceState)
    // An endpoint in the intent overrides the default from the string resource.
    val serverEndpoint = intent.getStringExtra(InquiryIntentKeys.SERVER_ENDPOINT) ?: getString(R.string.pi2_server_endpoint)
    val templateId = intent.getStringExtra(InquiryIntentKeys.TEMPLATE_ID)
    val inquiryId = intent.getStringExtra(InquiryIntentKeys.INQUIRY_ID)
    // Without a template id or an inquiry id there is nothing to create or resume. The activity
    // ends with INQUIRY_ERROR, which finishWithResult reports as RESULT_CANCELED, before any
    // service or launcher is built.
    if (templateId == null && inquiryId == null) {
      finishWithResult(InquiryIntentKeys.Status.INQUIRY_ERROR) {
        putExtra(InquiryIntentKeys.ERROR_DEBUG_MESSAGE, InquiryErrorMessages.integrationError)
      }
      // Everything below needs one of the two ids; the non-null assertion on inquiryId later
      // relies on this return.
      return
    }

    // The inquiry's object graph, put together from its modules' factories (InquiryActivityModule
    // gives the context and image loader).
    val context = applicationContext
    // The pickers, the camera app and the permission request are registered before the activity starts.
    val documentLaunchers = DocumentLaunchersModule(this)
    // Holds the endpoint, which the Retrofit builder reads back through
    // InquiryModule_ServerEndpointFactory.
    val inquiryModule = InquiryModule(serverEndpoint)
    // True only when the ENVIRONMENT extra equals Environment.SANDBOX's name or its lowercase
    // form; a missing extra gives null and so false. This single SandboxFlags instance goes to the
    // request interceptor, the check worker and InquiryWorkflow, so all of them read the same
    // flag.
    val sandboxFlags = SandboxFlags().apply {
      sandboxMode = intent.getStringExtra(InquiryIntentKeys.ENVIRONMENT).let { environment ->
        environment == Environment.SANDBOX.name || environment == Environment.SANDBOX.lowercase
      }
    }
    // One Moshi instance serves Retrofit, error reporting, the static template and the fields map
    // below, so every JSON path uses the same adapters.
    val moshi = InquiryModule.moshi(
      InquiryModule_Companion_ProvideMoshiJsonAdapterFactory.provideMoshiJsonAdapter(),
      InquiryModule_Companion_ProvideMoshiJsonAdapterFactoryFactory.provideMoshiJsonAdapterFactory(),
      InquiryModule_Companion_ProvideMoshiJsonAdapterBindingFactory.provideMoshiJsonAdapterBinding(),
    )
    // Every service below comes from this one Retrofit instance, so each request goes to the same
    // endpoint through the sandbox interceptor.
    val retrofit = InquiryModule.retrofit(
      InquiryModule_ServerEndpointFactory.serverEndpoint(inquiryModule),
      moshi,
      setOf(SandboxModule_InterceptorFactory.interceptor(SandboxModule(), sandboxFlags)),
    )
    val inquiryService = InquiryModule_InquiryServiceFactory.inquiryService(inquiryModule, retrofit)
    val uiService = InquiryModule_UiServiceFactory.uiService(inquiryModule, retrofit)
    val selfieService = InquiryModule_SelfieServiceFactory.selfieService(inquiryModule, retrofit)
    val documentService = InquiryModule_DocumentServiceFactory.documentService(inquiryModule, retrofit)
    // Built from the same inquiry service and Moshi instance as the workflow, so reports go to the
    // same server.
    errorReportingManager = ErrorReportingManager(inquiryService, moshi)
    // The government-ID step's launchers are registered before the activity starts.
    val openDocumentLauncher = DocumentSelectLauncherModule_OpenDocumentResultLauncherFactory.openDocumentResultLauncher(DocumentSelectLauncherModule(this))
    val passportNfcReaderLauncher = PassportNfcReaderLauncherModule_PassportNfcReaderLauncherFactory.passportNfcReaderLauncher(PassportNfcReaderLauncherModule(this))
    // This single permission launcher is shared by the permission workflow inside the lambda and
    // by the separate one that the government-ID step builds.
    val requestPermissionLauncher = PermissionsLauncherModule_RequestPermissionResultLauncherFactory.requestPermissionResultLauncher(PermissionsLauncherModule(this))
    // Used only by the government-ID step, for its context and its image loader.
    val activityModule = InquiryActivityModule(this)
    // The selfie camera's frames: analysed for the camera screen, watched by the selfie step's workers.
    val selfieDirectionFeed = SelfieDirectionFeed()
    // The workflow is built once: after a configuration change the view model keeps running the first.
    val workflow = {
      val fallbackModeManager = RealFallbackModeManager(FallbackModeApiController(FallbackModeModule().fallbackModeService(retrofit))).apply {
        // Defaults to false when the host did not set the extra.
        shouldAutoFallback = intent.getBooleanExtra(InquiryIntentKeys.SHOULD_AUTO_FALLBACK, false)
        // Parsed as a JSON list of NextStep with the shared Moshi instance. A missing extra leaves
        // the template null. Because the parse sits inside the lambda, it runs only when the view
        // model first builds the workflow, and malformed JSON throws there.
        staticTemplate = intent.getStringExtra(InquiryIntentKeys.STATIC_INQUIRY_TEMPLATE)?.let { json ->
          moshi.adapter<List<NextStep>>(Types.newParameterizedType(List::class.java, NextStep::class.java)).fromJson(json)
        }
      }
      val deviceIdProvider = RealDeviceIdProvider_Factory.newInstance(context)
      val dataCollector = DataCollectorModule_DataCollectorFactory.dataCollector(DataCollectorModule())
      val permissionRequestWorkflow = PermissionRequestWorkflow_Factory.newInstance(
        context,
        PermissionRequestWorker_Factory_Factory.newInstance(context, requestPermissionLauncher),
      )
      InquiryWorkflow_Factory.newInstance(
        CreateInquiryWorker_Factory_Factory.newInstance(inquiryService, fallbackModeManager),
        CreateInquirySessionWorker_Factory_Factory.newInstance(inquiryService, deviceIdProvider, fallbackModeManager),
        CheckInquiryWorker_Factory_Factory.newInstance(inquiryService, deviceIdProvider, sandboxFlags, fallbackModeManager),
        TransitionBackWorker_Factory_Factory.newInstance(inquiryService),
        governmentIdWorkflow(context, activityModule, retrofit, inquiryModule, fallbackModeManager, openDocumentLauncher, passportNfcReaderLauncher, requestPermissionLauncher),
        SelfieWorkflow(
          context,
          SelfieDetectWorker_Factory.newInstance(selfieDirectionFeed),
          SelfieAnalyzeWorker_Factory_Impl.create(SelfieAnalyzeWorker_Factory.create({ context }, { selfieDirectionFeed })).get(),
          SelfieSubmitVerificationWorkerFactory.newInstance(selfieService, dataCollector, fallbackModeManager, RealImageHelper_Factory.newInstance()),
          permissionRequestWorkflow,
          SelfieVideoCaptureRendererFactory.newInstance(context),
        ),
        UiWorkflow_Factory.newInstance(
          context,
          UiTransitionWorker_Factory_Factory.newInstance(
            uiService, moshi, dataCollector, fallbackModeManager,
          ),
          UiAddressAutocompleteWorker_Factory_Factory.newInstance(uiService),
          UiAddressDetailsWorker_Factory_Factory.newInstance(uiService),
        ),
        DocumentWorkflow(
          context,
          DocumentCameraWorker_Factory.newInstance(
            DocumentLaunchersModule_TakePictureResultLauncherFactory.takePictureResultLauncher(documentLaunchers), context,
          ),
          DocumentsSelectWorker_Factory.newInstance(DocumentsSelectWorker.PHOTO_LIBRARY_KEY, context) {
            // The picker is launched inside this lambda, so it opens only when the worker calls
            // it, not while the graph is built.
            DocumentLaunchersModule_SelectFromPhotoLibraryLauncherFactory.selectFromPhotoLibraryLauncher(documentLaunchers)
              .launch(PickVisualMediaRequest())
          },
          DocumentsSelectWorker_Factory.newInstance(DocumentsSelectWorker.DOCUMENTS_KEY, context) {
            // The open-documents picker accepts any image type and PDF files.
            DocumentLaunchersModule_OpenDocumentsResultLauncherFactory.openDocumentsResultLauncher(documentLaunchers)
              .launch(arrayOf("image/*", "application/pdf"))
          },
          permissionRequestWorkflow,
          DocumentCreateWorker.Factory(documentService),
          DocumentLoadWorker.Factory(documentService),
          DocumentFileUploadWorker.Factory(documentService),
          DocumentFileDeleteWorker.Factory(documentService),
          DocumentSubmitWorker.Factory(documentService),
        ),
        sandboxFlags,
      )
    }
    // Built again on every onCreate, unlike the workflow, so the bindings and the CameraPreview
    // belong to the current activity. The selfie screen factory gets the same selfieDirectionFeed
    // as the selfie workers in the lambda.
    val viewRegistry = InquiryModule_Companion_ViewRegistryFactory.viewRegistry(
      UiModule_Companion_ProvideViewBindingsFactory.provideViewBindings() +
        PermissionsModule_Companion_ProvideViewBindingsFactory.provideViewBindings() +
        SandboxModule_Companion_ProvideViewBindingsFactory.provideViewBindings() +
        GovernmentIdModule.provideViewBindings() +
        SelfieModule_Companion_ProvideViewBindingsFactory.provideViewBindings(
          SelfieCameraScreenViewFactory_Factory.newInstance(CameraPreview(), selfieDirectionFeed),
        ) +
        DocumentModule_Companion_ProvideViewBindingsFactory.provideViewBindings()
    )

    // A template id wins when both ids are present. For example, with TEMPLATE_ID and INQUIRY_ID
    // both set, a new inquiry is created from the template and the inquiry id is ignored.
    val props = if (templateId != null) {
      // FIELDS_MAP is a JSON object of InquiryField values; a missing extra becomes an empty map
      // through orEmpty.
      val fields = intent.getStringExtra(InquiryIntentKeys.FIELDS_MAP)?.let { json ->
        moshi.adapter<Map<String, InquiryField>>(
          Types.newParameterizedType(Map::class.java, String::class.java, InquiryField::class.java)
        ).fromJson(json)
      }
      // The reference id is optional and passed on as null when it is absent.
      InquiryWorkflow.Props.InquiryTemplateProps(templateId, intent.getStringExtra(InquiryIntentKeys.REFERENCE_ID), fields.orEmpty())
    } else {
      // The assertion holds because templateId is null on this branch and the early return ruled
      // out both ids being null.
      InquiryWorkflow.Props.InquirySessionProps(inquiryId!!, intent.getStringExtra(InquiryIntentKeys.SESSION_TOKEN))
    }
    val layout = WorkflowLayout(this)
    // The view model receives the lambda rather than a workflow. After recreation it returns its
    // existing renderings, so the graph and props built again here are not used.
    layout.start(lifecycle, viewModel.renderings(workflow, props), environment = ViewEnvironment(mapOf(ViewRegistry to viewRegistry)))
    setContentView(layout)

    // Collects outputs for as long as this activity's lifecycle scope lives. An output sent while
    // no activity is collecting waits in the view model's buffered channel for the next activity.
    lifecycleScope.launch {
      for (output in viewModel.outputs) onOutput(output)
    }
  }

  // The government-ID step and what it runs: its upload, the camera's analysis, the document picker,
  // the passport NFC reader and the camera permission.
  private fun governmentIdWorkflow(
    context: Context,
    activityModule: InquiryActivityModule,
    retrofit: Retrofit,
    inquiryModule: InquiryModule,
    fallbackModeManager: FallbackModeManager,
    openDocumentLauncher: ActivityResultLauncher<Array<String>>,
    passportNfcReaderLauncher: ActivityResultLauncher<PassportNfcReaderConfig>,
    requestPermissionLauncher: ActivityResultLauncher<String>,
  ): GovernmentIdWorkflow {
    // One feed per government-ID workflow, shared by the analyze, hint, countdown camera and MRZ
    // workers so they all see the same camera frames.
    val feed = GovernmentIdFeed()
    // A permission workflow of its own, separate from the one in onCreate, built on the same
    // permission launcher.
    val permissionRequestWorkflow = PermissionRequestWorkflow_Factory.newInstance(
      context, PermissionRequestWorker_Factory_Factory.newInstance(context, requestPermissionLauncher),
    )
    return GovernmentIdWorkflow(
      InquiryActivityModule_ContextFactory.context(activityModule),
      SubmitVerificationWorker_Factory_Factory.newInstance(
        InquiryModule_GovernmentServiceFactory.governmentService(inquiryModule, retrofit),
        DataCollectorModule_DataCollectorFactory.dataCollector(DataCollectorModule()),
        fallbackModeManager,
        RealImageHelper_Factory.newInstance(),
      ),
      GovernmentIdAnalyzeWorker.Factory(feed),
      GovernmentIdHintWorker_Factory_Impl.create(GovernmentIdHintWorker_Factory({ context }, { feed })).get(),
      CountdownCameraWorker(context, feed),
      DocumentSelectWorker_Factory.newInstance(openDocumentLauncher, context),
      PassportNfcRenderer_Factory.newInstance(
        context,
        InquiryActivityModule_ImageLoaderFactory.imageLoader(activityModule, context),
        AnalyzeMrzWorker_Factory_Factory.newInstance(feed),
        ScanNfcWorker_Factory_Factory.newInstance(passportNfcReaderLauncher, context),
        permissionRequestWorkflow,
      ),
      VideoCaptureRenderer_Factory.newInstance(context),
      permissionRequestWorkflow,
    )
  }

  private fun onOutput(output: InquiryWorkflow.Output) {
    // The inquiry has ended already: an output sent again (a camera error seen twice) is not reported again.
    if (isFinishing) return
    // Each of the three outputs ends the activity, but Cancel does so only once the user confirms
    // in the dialog.
    when (output) {
      is InquiryWorkflow.Output.Complete -> finishWithResult(InquiryIntentKeys.Status.INQUIRY_COMPLETE) {
        putExtra(InquiryIntentKeys.INQUIRY_ID, output.inquiryId)
        putExtra(InquiryIntentKeys.INQUIRY_STATUS, output.inquiryStatus)
        // The fields go back to the host as JSON under the same FIELDS_MAP key the host used to
        // pass them in.
        putExtra(InquiryIntentKeys.FIELDS_MAP, InquiryFieldMap.toJson(InquiryFieldMap(output.fields)))
      }
      is InquiryWorkflow.Output.Cancel -> AlertDialog.Builder(this)
        .setTitle(output.title ?: getString(R.string.pi2_cancel_title))
        .setMessage(output.prompt ?: getString(R.string.pi2_cancel_prompt))
        .setNegativeButton(output.btnResume ?: getString(R.string.pi2_cancel_resume), null)
        .setPositiveButton(output.btnSubmit ?: getString(R.string.pi2_cancel_submit)) { _, _ ->
          output.sessionToken?.let { errorReportingManager.reportSessionCancelled(it) }
          // Only the positive button ends the activity. The negative button has no listener, so
          // the dialog closes and the workflow carries on with its current step. The session is
          // reported as cancelled only when a token exists.
          finishWithResult(InquiryIntentKeys.Status.INQUIRY_CANCELED) {
            putExtra(InquiryIntentKeys.INQUIRY_ID, output.inquiryId)
            putExtra(InquiryIntentKeys.SESSION_TOKEN, output.sessionToken)
          }
        }
        .show()
      is InquiryWorkflow.Output.Error -> {
        // Error reporting is on unless the host turns it off, and it needs a session token. An
        // error raised before a session exists is therefore never reported.
        if (output.sessionToken != null && intent.getBooleanExtra(InquiryIntentKeys.ENABLE_ERROR_LOGGING, true)) {
          errorReportingManager.reportError(output.sessionToken, output.cause)
        }
        // The host receives the debug message carried by the output, not the internal cause.
        finishWithResult(InquiryIntentKeys.Status.INQUIRY_ERROR) {
          putExtra(InquiryIntentKeys.ERROR_DEBUG_MESSAGE, output.debugMessage)
        }
      }
    }
  }

  /**
   * The status name goes under PERSONA_ACTIVITY_RESULT before the caller's extras are applied.
   * Only INQUIRY_COMPLETE gives RESULT_OK; an error or a cancel gives RESULT_CANCELED.
   */
  private fun finishWithResult(status: InquiryIntentKeys.Status, extras: Intent.() -> Unit) {
    val data = Intent().putExtra(InquiryIntentKeys.PERSONA_ACTIVITY_RESULT, status.name).apply(extras)
    setResult(if (status == InquiryIntentKeys.Status.INQUIRY_COMPLETE) RESULT_OK else RESULT_CANCELED, data)
    finish()
  }
}
