/*
 * Shows the vehicle-broken help screen, reusing the report-issue layout and ReportViewModel. init
 * shows the action button, sets up the help list and button text, and takes the app bar title from
 * the launching intent. actionEvent drives the rest: back closes the screen, and the report action
 * opens ReportBikeIssueActivity marked as a bike issue.
 */
package com.meldalin.android.ui.main.menu.vehiclebroken

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityReportIssueBinding
import com.meldalin.android.model.ReportIssueModel
import com.meldalin.android.ui.main.menu.reportbikeissue.ReportBikeIssueActivity
import com.meldalin.android.ui.main.menu.reportissue.ReportViewContract
import com.meldalin.android.ui.main.menu.reportissue.ReportViewModel
import com.meldalin.common.model.response.ReportIssueTypeEnum
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VehicleBrokenActivity : Hilt_VehicleBrokenActivity<ActivityReportIssueBinding, ReportViewModel>() {
    override val layoutId = R.layout.activity_report_issue

    override fun init() {

        binding.isShowButton = true
        binding.rcvHelp.layoutManager =LinearLayoutManager(this)
        // BufferType.SPANNABLE keeps any styling spans in the title the view model returns.
        binding.txtReport.setText(viewModel.setButtonTitle(),TextView.BufferType.SPANNABLE)
        getIntentData()
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) { it ->
            when(it){
                is ReportViewContract.OnBackEvent -> {
                    finish()
                }
                is ReportViewContract.OnReportIssue -> {
                    // The BikeIssue type sits inside a Bundle that is itself an extra, both under
                    // REPORT_OBJ, so the receiving screen must read the bundle first and then the
                    // serializable.
                    val bundle = Bundle()
                    bundle.putSerializable(BundleConstant.REPORT_OBJ, ReportIssueTypeEnum.BikeIssue)
                    val iRegsiter = Intent(this, ReportBikeIssueActivity::class.java)
                    iRegsiter.putExtra(BundleConstant.REPORT_OBJ,bundle)
                    startActivity(iRegsiter)
                }
                is ReportViewContract.OnHelpItemClick -> {

                }
            }
        }
    }

    private fun getIntentData() {
        // If the OBJ_REPORT extra is missing, selectedHelpItem is null and a null title is passed
        // to the app bar.
        if (intent != null) {
            val selectedHelpItem = intent.getParcelableExtra<ReportIssueModel>(BundleConstant.OBJ_REPORT)
            binding.includeAppbar.setTitle(selectedHelpItem?.name)
        }
    }
}
