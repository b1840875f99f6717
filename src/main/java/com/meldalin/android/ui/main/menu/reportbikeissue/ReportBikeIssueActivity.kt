/*
 * Collects an issue report and sends it as a support ticket. The ticket type comes from the intent
 * or, when absent, from chips built from the types the view model loads. The vehicle code can be
 * typed or filled in from the scan screen. A picked photo is copied to a cache file and uploaded,
 * and the name that comes back becomes the attachment. submit checks the input and sends a
 * CreateTicketReqModel through the view model; the outcome returns on actionEvent, where success
 * opens a sheet whose close finishes the screen.
 */
package com.meldalin.android.ui.main.menu.reportbikeissue

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.chip.Chip
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityReportBikeIssueBinding
import com.meldalin.android.manager.DialogManager
import com.meldalin.android.ui.main.menu.helpcenter.scanvehicle.ScanVehicleActivity
import com.meldalin.android.ui.main.menu.reportbikeissue.dialog.IssueDialogCloseListener
import com.meldalin.android.ui.main.menu.reportbikeissue.dialog.IssueReportedBottomSheet
import com.meldalin.common.extensions.disable
import com.meldalin.common.extensions.enable
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.BackgroundCallManager
import com.meldalin.common.repository.request.CreateTicketReqModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * Reports an issue with a vehicle: the vehicle, what is wrong and an optional photo make a ticket
 */
@AndroidEntryPoint
class ReportBikeIssueActivity :
    Hilt_ReportBikeIssueActivity<ActivityReportBikeIssueBinding, ReportBikeIssueViewModel>(),
    IssueDialogCloseListener {

    @Inject
    lateinit var backgroundCallManager: BackgroundCallManager

    @Inject
    lateinit var dialogManager: DialogManager

    override val layoutId: Int = R.layout.activity_report_bike_issue

    /**
     * Read from the intent in init. When it is present the types are not loaded, and submit uses
     * it directly.
     */
    private var ticketTypeId: String? = null
    /**
     * Name returned by the upload; null until an upload finishes, then sent as the ticket's
     * attachments.
     */
    private var attachmentName: String? = null

    /**
     * A cancelled pick delivers null and changes nothing.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { uploadPhoto(it) }
    }

    /**
     * Only RESULT_OK with the id extra fills the vehicle field; a cancel leaves it as it was.
     */
    private val scanVehicle = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.getStringExtra(BundleConstant.OBJ_SCAN_VEHICLE_ID)?.let { code -> binding.edtInputVehicleType.setText(code) }
        }
    }

    override fun init() {
        ticketTypeId = intent.getStringExtra(BundleConstant.OBJ_TICKET_TYPE)
        binding.isHideImage = true
        binding.isShowError = false
        binding.btnGetStarted.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnGetStarted.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.imgAddPhotos.setOnClickListener { pickImage.launch("image/*") }
        binding.edtInputVehicleType.onClickListener { scanVehicle.launch(Intent(this, ScanVehicleActivity::class.java)) }
        // without a ticket type handed in, the rider chooses one of the types
        if (ticketTypeId == null) viewModel.getTicketTypes()
    }

    private fun uploadPhoto(uri: Uri) {
        // The time in milliseconds gives each copy its own name, so a second photo does not
        // overwrite the first.
        val file = File(cacheDir, "issue_${System.currentTimeMillis()}.jpg")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        binding.imgReportPhoto.setImageURI(Uri.fromFile(file))
        binding.isHideImage = false
        // Submitting waits until the upload returns, so the ticket can carry the attachment name.
        binding.btnGetStarted.disable()
        backgroundCallManager.uploadImage(file, "ticket") { imageName ->
            runOnUiThread {
                // Moved onto the UI thread because it changes views.
                attachmentName = imageName
                binding.btnGetStarted.enable()
            }
        }
    }

    /* a ticket type and a description are needed; the vehicle code is asked for unless the ticket type needs none */
    private fun submit() {
        // A description of only spaces is empty after trim and fails the check.
        val description = binding.edtInputReason.text?.toString()?.trim()
        // With no chip checked, checkedChipId is View.NO_ID, findViewById returns null, and typeId
        // stays null.
        val typeId = ticketTypeId ?: binding.chipGroup.findViewById<Chip>(binding.chipGroup.checkedChipId)?.tag as String?
        if (typeId == null || description.isNullOrEmpty()) {
            // A missing type is reported before a missing description, e.g. when both are missing,
            // the type error shows.
            binding.txtErrorMessage.setText(
                if (typeId == null) R.string.ReportIssue_TypeError else R.string.ReportIssue_DescribeError
            )
            binding.isShowError = true
            return
        }
        binding.isShowError = false
        // Disabled against double submission until a result event re-enables it.
        binding.btnGetStarted.disable()
        // rideUuid is null when the screen was not opened from the past-ride list, and an empty
        // vehicle field sends null as qr_code.
        viewModel.createTicket(
            CreateTicketReqModel(
                rideUuid = intent.getStringExtra(BundleConstant.OBJ_RIDE_DETAILS),
                ticket_type_id = typeId,
                description = description,
                qr_code = binding.edtInputVehicleType.getText().trim().ifEmpty { null },
                attachments = attachmentName
            )
        )
    }

    override fun observeEvents() {
        // Each emission appends one checkable chip per type, tagged with its UUID for submit, then
        // shows the issue section.
        viewModel.ticketTypes.observe(this) { types ->
            types.forEach { type ->
                binding.chipGroup.addView(Chip(this).apply {
                    text = type.typeName
                    tag = type.typeUUID
                    isCheckable = true
                })
            }
            binding.txtWhatIsTheIssue.visible()
            binding.lnrIssue.visible()
        }
        viewModel.actionEvent.observe(this) {
            // Every event re-enables the button, so a failed request can be sent again.
            binding.btnGetStarted.enable()
            when (it) {
                is ReportBikeIssueViewContract.OnCreateTicketSuccess -> {
                    val sheet = IssueReportedBottomSheet()
                    sheet.arguments = Bundle().apply {
                        putString("title", getString(R.string.Success_Title))
                        putString("message", it.message)
                    }
                    sheet.show(supportFragmentManager, "IssueReportedBottomSheet")
                }

                is ReportBikeIssueViewContract.OnCreateTicketFailure -> dialogManager.showErrorDialog(
                    this, getString(R.string.Failed_Title), it.errorResponse?.message, res
                ) {}

                is ReportBikeIssueViewContract.OnCreateTicketError -> dialogManager.showErrorDialog(
                    this, getString(R.string.Failed_Title), it.throwable.message, res
                ) {}

                // The report button's press arrives as an event and runs the checks in submit.
                ReportBikeIssueViewContract.OnReportIssueEvent -> submit()
                ReportBikeIssueViewContract.OnAddPhotoEvent -> pickImage.launch("image/*")
                ReportBikeIssueViewContract.OnCloseEvent, ReportBikeIssueViewContract.OnBackEvent -> finish()
            }
        }
    }

    /**
     * Called by the issue sheet; only a true flag closes the screen.
     */
    override fun onIssueDialogClose(isClose: Boolean) {
        if (isClose) finish()
    }
}
