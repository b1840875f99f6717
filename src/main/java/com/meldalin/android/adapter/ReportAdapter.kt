/*
 * Shows ticket types as a list of tappable rows for reporting an issue. setDataList swaps in the
 * caller's list and redraws. bind sets the data-binding variable, clears the row button's icon and
 * sends taps to the listener with the row's current adapter position and SimpleClick.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.databinding.RowReportIssueBinding
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.TicketTypesItem

class ReportAdapter : RecyclerView.Adapter<ReportAdapter.ViewHolder>() {
    private lateinit var context: Context
    private var reportIssueModelList: ArrayList<TicketTypesItem> = ArrayList()
    private var onItemClickListener: OnRecyclerViewItemClick<TicketTypesItem>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowReportIssueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ViewHolder(binding)
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws all rows; an empty list gives zero
     * rows.
     */
    fun setDataList(reportIssueModelList: ArrayList<TicketTypesItem>) {
        this.reportIssueModelList = reportIssueModelList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClick<TicketTypesItem>) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ViewHolder(private val binding: RowReportIssueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: TicketTypesItem) {
            binding.bean = model
            // The icon is set to null on every bind, so a reused row never shows one.
            binding.txtReport.icon = null
            // The listener is read at tap time; a tap before setOnItemClickListener does nothing.
            binding.txtReport.setOnClickListener {
                onItemClickListener?.onRecyclerViewItemClick(
                    bindingAdapterPosition,
                    ItemClickEnum.SimpleClick,
                    model
                )
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ticketTypesItem = reportIssueModelList[position]
        holder.bind(ticketTypesItem)
    }

    override fun getItemCount(): Int {
        return reportIssueModelList.size
    }
}
