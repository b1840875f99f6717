/*
 * Shows a list of past-ride issues with two row kinds, chosen by each model's viewType: 1 gives a
 * title row, and any other value or null gives a content row. getItemViewType maps null to 2, so
 * onCreateViewHolder and onBindViewHolder pick the same holder class for each position. Content
 * rows show the model's bitmap and report card taps as SimpleClick, while title rows bind nothing.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.databinding.RowProblemWithMyPastRideBinding
import com.meldalin.android.databinding.RowRideHistoryTitleBinding
import com.meldalin.android.model.FinancialIssueModel
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.model.response.ItemClickEnum

class ProblemWithMyPastRideAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var financialIssueModelList: ArrayList<FinancialIssueModel> = ArrayList()
    private var onItemClickListener: OnRecyclerViewItemClick<FinancialIssueModel>? = null
    private lateinit var context: Context
    var path: String? = null

    companion object {
        /**
         * The viewType value that selects the title layout; every other value selects the content
         * layout.
         */
        const val VIEW_TYPE_ONE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        return if (viewType == VIEW_TYPE_ONE) {
            val binding = RowRideHistoryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderTitle(binding)
        } else {
            val binding = RowProblemWithMyPastRideBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolderContent(binding)
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, so edits the caller makes to that list change
     * what this adapter reads.
     */
    fun setDataList(financialIssueModelList: ArrayList<FinancialIssueModel>) {
        this.financialIssueModelList = financialIssueModelList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClick<FinancialIssueModel>) {
        this.onItemClickListener = onItemClickListener
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: FinancialIssueModel = financialIssueModelList[position]
        val viewType: Int? = financialIssueModelList[position].viewType
        // Matches onCreateViewHolder's test after getItemViewType maps null to 2; e.g. viewType 3
        // yields a content holder in both places, so the cast holds.
        if (viewType == null || viewType != VIEW_TYPE_ONE) {
            (holder as ViewHolderContent).bind(item)
        } else {
            (holder as ViewHolderTitle).bind(item)
        }

    }

    override fun getItemCount(): Int {
        return financialIssueModelList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Null becomes 2, which falls to the content layout.
        return financialIssueModelList[position].viewType ?: 2
    }

    inner class ViewHolderContent(private val binding: RowProblemWithMyPastRideBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: FinancialIssueModel) {
            binding.bean = model
            binding.imgMap.setImageBitmap(model.bitMap)

            binding.crdMain.setOnClickListener {
                // bindingAdapterPosition is read at tap time, so it reflects any moves since the
                // bind.
                onItemClickListener?.onRecyclerViewItemClick(bindingAdapterPosition, ItemClickEnum.SimpleClick, model)
            }
        }
    }

    inner class ViewHolderTitle(private val binding: RowRideHistoryTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: FinancialIssueModel) {

        }
    }
}
