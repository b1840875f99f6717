/*
 * Shows the details of a single ticket as four label/value rows in a RecyclerView. setDataList
 * replaces the stored tickets, but only the first one is ever read: getItemCount reports four rows
 * whenever any ticket is present and zero otherwise. onBindViewHolder uses the row position to
 * pick what to show: 0 is the issue type, 1 the open date, 2 the vehicle QR code and 3 the status.
 * Every row also gets the whole ticket as its data-binding model.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.databinding.LayoutTicketDetailsBinding
import com.meldalin.android.utility.helpTicketDate
import com.meldalin.android.utility.helpTicketStatusColor
import com.meldalin.common.extensions.gone
import com.meldalin.common.repository.response.TicketsItem
import java.util.Locale

class TicketContentAdapter(private val context: Context) :
    RecyclerView.Adapter<TicketContentAdapter.TicketContentViewHolder>() {

    /**
     * Backing list for the rows; onBindViewHolder only reads index 0, so any tickets after the
     * first are ignored.
     */
    private val ticketContentArrayList = ArrayList<TicketsItem>()

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list object
     * do not reach the rows. It then redraws everything.
     */
    fun setDataList(ticketContentList: ArrayList<TicketsItem>) {
        ticketContentArrayList.clear()
        ticketContentArrayList.addAll(ticketContentList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketContentViewHolder {
        val binding = LayoutTicketDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketContentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TicketContentViewHolder, position: Int) {
        // Every row shows a field of the same single ticket
        val ticketContentData = ticketContentArrayList[0]
        holder.bind(ticketContentData)
        // Set Issue
        if (position == 0) {
            holder.binding.txtLabel.text = context.getString(R.string.Issue_Title)
            // If either ticketType or typeName is null, toString() on the null value makes the row
            // show the text "null".
            holder.binding.txtValue.text = ticketContentData.ticketType?.typeName.toString()
        }
        // Open Date
        if (position == 1) {
            holder.binding.txtLabel.text = context.getString(R.string.OpenDate_Title)
            holder.binding.txtValue.helpTicketDate(ticketContentData)
        }
        // Vehicle ID
        if (position == 2) {
            // A ticket with no vehicle or no QR code hides both the label and the value of this
            // row instead of showing an empty pair.
            val vehicleArrayList = ticketContentData.vehicle?.qrCode
            if (vehicleArrayList != null) {
                holder.binding.txtLabel.text = context.getString(R.string.Vehicle_ID_Title)
                holder.binding.txtValue.text = vehicleArrayList
            } else {
                holder.binding.txtLabel.gone()
                holder.binding.txtValue.gone()
            }
        }
        // Status
        if (position == 3) {
            holder.binding.txtLabel.text = context.getString(R.string.Status_Title)
            // Lowercases with the default locale, then capitalises the first character; for
            // example, "IN_PROGRESS" becomes "In_progress". A null status leaves the text null.
            holder.binding.txtValue.text = ticketContentData.status?.lowercase(Locale.getDefault())?.replaceFirstChar {
                it.uppercase() }

            holder.binding.txtValue.helpTicketStatusColor(ticketContentData)
        }
    }

    override fun getItemCount(): Int {
        // The fixed count of 4 matches the positions 0 to 3 handled in onBindViewHolder.
        return if (ticketContentArrayList.isEmpty()) 0 else 4
    }

    inner class TicketContentViewHolder(val binding: LayoutTicketDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the ticket as the layout's data-binding variable before onBindViewHolder writes the
         * label and value by hand.
         */
        fun bind(model: TicketsItem) {
            binding.model = model
        }
    }
}
