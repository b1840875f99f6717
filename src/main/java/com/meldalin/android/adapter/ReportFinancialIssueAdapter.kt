/*
 * Shows FinancialIssueModel items as RecyclerView rows, each bound through RowIssueBinding's bean
 * variable. Taps go to one optional listener as SimpleClick, with the row's position and model.
 * Data enters only through setDataList.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.databinding.RowIssueBinding
import com.meldalin.android.model.FinancialIssueModel
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.model.response.ItemClickEnum

class ReportFinancialIssueAdapter :
    RecyclerView.Adapter<ReportFinancialIssueAdapter.ViewHolder>() {
    private lateinit var context: Context
    /**
     * The adapter owns this list. setDataList copies entries into it, so later changes to the
     * caller's list show up only after another setDataList call.
     */
    private var financialIssueModelList: ArrayList<FinancialIssueModel> = ArrayList()
    private var onItemClickListener: OnRecyclerViewItemClick<FinancialIssueModel>? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowIssueBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ViewHolder(binding)
    }

    fun setDataList(financialIssueModelList: ArrayList<FinancialIssueModel>) {
        this.financialIssueModelList.clear()
        this.financialIssueModelList.addAll(financialIssueModelList)
        // Redraws every row, since the new list may differ anywhere.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClick<FinancialIssueModel>) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ViewHolder(private val binding: RowIssueBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: FinancialIssueModel) {
            binding.bean = model
            // The listener is read at tap time, so one set after binding still applies. While it
            // is null, taps do nothing.
            binding.root.setOnClickListener {
                // The position is taken when tapped, not when bound, so it follows later moves. It
                // can be NO_POSITION during pending updates.
                onItemClickListener?.onRecyclerViewItemClick(bindingAdapterPosition, ItemClickEnum.SimpleClick, model)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ticketTypesItem = financialIssueModelList[position]
        holder.bind(ticketTypesItem)
    }

    override fun getItemCount(): Int {
        return financialIssueModelList.size
    }
}
