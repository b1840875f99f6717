/*
 * Shows the user's help tickets as one list with an Active tab and a History tab. init asks the
 * view model to load tickets. A successful result is kept in myTicketsResponse and drawn as the
 * Active tab. Tab events recolour the two buttons and filter that kept response again, without a
 * new request. A row click opens TicketDetailsActivity with the ticket's uuid. A tab switch only
 * shows rows after a fetch has succeeded; before that, the empty state appears.
 */
package com.meldalin.android.ui.main.menu.helpcenter.mytickets

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.ActivityMyTicketsBinding
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsActivity
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.repository.response.GetTicketsResponse
import com.meldalin.common.repository.response.TicketsItem
import com.meldalin.common.utility.DataStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyTicketsActivity :
    Hilt_MyTicketsActivity<ActivityMyTicketsBinding, MyTicketsViewModel>() {
    override val layoutId: Int
        get() = R.layout.activity_my_tickets
    /**
     * Payload of the last successful fetch. It stays null until callGetTickets reports SUCCESS,
     * and it is the only source of rows for both tabs.
     */
    private var myTicketsResponse: GetTicketsResponse? = null
    override fun init() {
        binding.includeNoRecord.imgNoRecord.setImageDrawable(res.getThemeDrawable(
            R.raw.contact_us_icon))
        binding.btnActive.setTextColor(res.getThemeColor(R.color.firstColor))
        binding.includeAppbar.txtTitle.text = resources.getString(R.string.MyTicket_Title)
        binding.includeAppbar.btnBack.onClickListener {
            finish()
        }
        // With no network no request is made, so no SUCCESS ever arrives and the list stays empty.
        if (isNetworkAvailable) {
            viewModel.getHelpTickets()
        }
    }

    override fun observeEvents() {
        viewModel.actionEvent.observe(this) {
            when (it) {
                is MyTicketsContract.OnBackEvent -> {
                    finish()
                }
                is MyTicketsContract.OnActiveTicketEvent -> {
                    binding.btnActive.setTextColor(res.getThemeColor(R.color.firstColor))
                    binding.btnHistory.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorText
                        )
                    )
                    // Filters the cached response again; no new request is made.
                    setActiveTicketList("Active")
                }
                is MyTicketsContract.OnHistoryTicketEvent -> {
                    binding.btnHistory.setTextColor(res.getThemeColor(R.color.firstColor))
                    binding.btnActive.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.colorText
                        )
                    )
                    setActiveTicketList("Complete")
                }
                is MyTicketsContract.OnTicketItemClick -> {
                    val bundle = Bundle()
                    // The uuid is put in its own Bundle, and that Bundle is stored as the extra
                    // under the same key. The details screen therefore reads a bundle extra first,
                    // then the string inside it. A null uuid is passed as the text "null".
                    bundle.putString(BundleConstant.OBJ_TICKET_ID, it.data.uuid.toString())
                    val intent = Intent(this, TicketDetailsActivity::class.java)
                    intent.putExtra(BundleConstant.OBJ_TICKET_ID, bundle)
                    startActivity(intent)
                }
            }
        }
        viewModel.callGetTickets.observe(this) { response ->
            when (response.status) {
                DataStatus.SUCCESS -> {
                    // response.data is the response wrapper and its data is the
                    // GetTicketsResponse. Every success switches the rows to the Active filter,
                    // while the button colours stay as they were. Statuses other than SUCCESS
                    // leave the screen unchanged.
                    myTicketsResponse = response.data?.data
                    setActiveTicketList("Active")

                }
                else -> {
                }
            }
        }
    }

    /**
     * Both tabs draw from activeTickets. "Active" keeps PENDING and PROGRESS tickets, and any
     * other type keeps DONE and CANCELLED ones. Example: statuses PENDING, DONE, DONE give one row
     * on Active and two on History. If every ticket is PENDING, History shows the empty state.
     */
    private fun setActiveTicketList(type: String) {
        // A null response, a null list or an empty list skips filtering and shows the empty state
        // on either tab.
        if (this.myTicketsResponse?.activeTickets?.isNotEmpty() == true) {
            val arraylist =
                ArrayList<TicketsItem>()
            binding.rvMyTickets.layoutManager =
                LinearLayoutManager(applicationContext)
            if (type == "Active") {
                arraylist.addAll(this.myTicketsResponse?.activeTickets?.filter {
                    // Null items never match, because it?.status is then null.
                    it?.status == "PENDING" || it?.status == "PROGRESS"
                } as ArrayList<TicketsItem>)
                // The empty state is chosen per filter, so a non-empty list can still show "no
                // tickets" on one tab.
                if (arraylist.isNotEmpty()) hideNoRecord() else showNoRecord()
                binding.rvMyTickets.adapter =
                    viewModel.getAdapterActiveTickets(arraylist)
            } else {

                arraylist.addAll(this.myTicketsResponse?.activeTickets?.filter {
                    it?.status == "DONE" || it?.status == "CANCELLED"
                } as ArrayList<TicketsItem>)
                if (arraylist.isNotEmpty()) hideNoRecord() else showNoRecord()
                binding.rvMyTickets.adapter =
                    viewModel.getAdapterCompletedTickets(arraylist)
            }
        } else {
            showNoRecord()
        }

    }

    /**
     * Swaps the list for the included no-record view and fills in the ticket-specific title,
     * description and image.
     */
    private fun showNoRecord() {
        binding.rvMyTickets.gone()
        binding.includeNoRecord.setIsShowView(true)
        binding.includeNoRecord.txtNoRecord.text = getString(R.string.NoTickets_Title)
        binding.includeNoRecord.txtErrorMessage.text =
            getString(R.string.NoTicketsDescription_Title)
        binding.includeNoRecord.imgNoRecord.setImageDrawable(res.getThemeDrawable(
            R.raw.contact_us_icon))
    }

    private fun hideNoRecord() {
        binding.includeNoRecord.setIsShowView(false)
        binding.rvMyTickets.visible()
    }
}
