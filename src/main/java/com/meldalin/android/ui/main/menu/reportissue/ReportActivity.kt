/*
 * Lists ticket types so the user can pick one to report. init asks the view model for the types,
 * and observeEvents turns the view model's LiveData into UI work. A successful fetch builds the
 * RecyclerView with the adapter the view model owns. A tapped item comes back as OnHelpItemClick
 * and opens ReportBikeIssueActivity with that type's UUID.
 */
package com.meldalin.android.ui.main.menu.reportissue

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityReportIssueBinding
import com.meldalin.android.ui.main.menu.reportbikeissue.ReportBikeIssueActivity
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.response.GetTicketTypesResponse
import com.meldalin.common.ui.BaseActivity
import com.meldalin.common.utility.DataStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReportActivity : Hilt_ReportActivity<ActivityReportIssueBinding, ReportViewModel>() {

    override val layoutId: Int = R.layout.activity_report_issue
    private var ticketTypes: GetTicketTypesResponse? = null

    /**
     * The fetch runs only when the network is available; otherwise nothing is requested and the
     * list stays hidden.
     */
    override fun init() {
        if (isNetworkAvailable) {
            viewModel.getTicketTypes()
        }
    }


    override fun observeEvents() {


        viewModel.actionEvent.observe(this) {
            when (it) {
                is ReportViewContract.OnReportIssue -> {
                }
                is ReportViewContract.OnBackEvent -> finish()
                is ReportViewContract.OnHelpItemClick -> {
                    val intent = Intent(this, ReportBikeIssueActivity::class.java)
                    // The UUID is passed as a string, so a null typeUUID arrives as the text
                    // "null".
                    intent.putExtra(BundleConstant.OBJ_TICKET_TYPE, it.reportIssueModel.typeUUID.toString())
                    startActivity(intent)
                }

            }
        }
        viewModel.callBackGetTicketType.observe(this) {
            // Only SUCCESS changes the screen; every other status leaves the list as it was.
            when (it.status) {
                DataStatus.SUCCESS -> {
                    ticketTypes = it.data?.data
                    binding.rcvHelp.apply {
                        setHasFixedSize(true)
                        layoutManager = LinearLayoutManager(applicationContext)
                        // If the response has no inner data, the adapter is set to null and the
                        // list shows empty but still becomes visible.
                        adapter = ticketTypes?.let { viewModel.setTicketTypeAdapter(it) }
                        binding.rcvHelp.visible()
                    }
                }
                else -> {
                }
            }
        }
    }
}
