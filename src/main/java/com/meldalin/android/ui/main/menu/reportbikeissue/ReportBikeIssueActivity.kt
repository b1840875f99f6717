package com.meldalin.android.ui.main.menu.reportbikeissue

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityReportBikeIssueBinding
import com.meldalin.android.manager.DialogManager
import com.meldalin.android.ui.main.menu.reportbikeissue.dialog.IssueDialogCloseListener
import com.meldalin.android.ui.main.menu.reportbikeissue.dialog.IssueReportedBottomSheet
import com.meldalin.common.extensions.disable
import com.meldalin.common.extensions.enable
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

    private var ticketTypeId: String? = null
    private var attachmentName: String? = null

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let { uploadPhoto(it) }
    }

    override fun init() {
        ticketTypeId = intent.getStringExtra(BundleConstant.OBJ_TICKET_TYPE)
        binding.isHideImage = true
        binding.isShowError = false
        binding.btnGetStarted.background = res.getThemeDrawable(R.drawable.button_bg)
        binding.btnGetStarted.setTextColor(res.getThemeColor(R.color.buttonTitleColor))
        binding.imgAddPhotos.setOnClickListener { pickImage.launch("image/*") }
    }

    private fun uploadPhoto(uri: Uri) {
        val file = File(cacheDir, "issue_${System.currentTimeMillis()}.jpg")
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        binding.imgReportPhoto.setImageURI(Uri.fromFile(file))
        binding.isHideImage = false
        binding.btnGetStarted.disable()
        backgroundCallManager.uploadImage(file, "ticket") { imageName ->
            runOnUiThread {
                attachmentName = imageName
                binding.btnGetStarted.enable()
            }
        }
    }

    /* a description is needed; the vehicle code is asked for unless the ticket type needs none */
    private fun submit() {
        val description = binding.edtInputReason.text?.toString()?.trim()
        if (description.isNullOrEmpty()) {
            binding.isShowError = true
            return
        }
        binding.isShowError = false
        binding.btnGetStarted.disable()
        viewModel.createTicket(
            CreateTicketReqModel(
                rideUuid = intent.getStringExtra(BundleConstant.OBJ_RIDE_DETAILS),
                ticket_type_id = ticketTypeId,
                description = description,
                qr_code = binding.edtInputVehicleType.getText().trim().ifEmpty { null },
                attachments = attachmentName
            )
        )
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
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

                ReportBikeIssueViewContract.OnReportIssueEvent -> submit()
                ReportBikeIssueViewContract.OnAddPhotoEvent -> pickImage.launch("image/*")
                ReportBikeIssueViewContract.OnCloseEvent, ReportBikeIssueViewContract.OnBackEvent -> finish()
            }
        }
    }

    override fun onIssueDialogClose(isClose: Boolean) {
        if (isClose) finish()
    }
}
