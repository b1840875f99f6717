/*
 * Shows banks from a full list and a filtered copy, and only the filtered copy is what rows
 * display. setBankList stores the list and the click listener, then resets the filter so every
 * bank shows. filterBy rebuilds the copy from the full list by a case-insensitive substring match
 * on displayName. Row clicks report the position in the filtered list together with the bank.
 */
package com.meldalin.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.databinding.RowBankBinding
import com.meldalin.android.model.BankListModel
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.model.response.ItemClickEnum
import java.util.Locale

/**
 * Banks to pay from, filtered by the name the rider types
 */
class BankListAdapter : RecyclerView.Adapter<BankListAdapter.ViewHolder>() {

    private var bankList = ArrayList<BankListModel>()
    /**
     * Emptied and refilled in place rather than replaced, so the rows always read this one object.
     */
    private val filterBankList = ArrayList<BankListModel>()
    private var onItemClickListener: OnRecyclerViewItemClick<BankListModel>? = null

    fun setBankList(bankList: ArrayList<BankListModel>, onItemClickListener: OnRecyclerViewItemClick<BankListModel>) {
        this.bankList = bankList
        this.onItemClickListener = onItemClickListener
        filterBankList.clear()
        // Any earlier query is dropped: all banks show until filterBy runs again.
        filterBankList.addAll(bankList)
        notifyDataSetChanged()
    }

    fun filterBy(result: String?) {
        // Example: "  Nat " becomes "nat", which matches "National Savings" and "Fortunate Bank";
        // a null or blank query shows the whole list.
        val query = result.orEmpty().trim().lowercase(Locale.getDefault())
        filterBankList.clear()
        filterBankList.addAll(
            if (query.isEmpty()) bankList
            else bankList.filter { it.displayName.orEmpty().lowercase(Locale.getDefault()).contains(query) }
        )
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val name = TextView(parent.context)
        (binding.root as ViewGroup).addView(name)
        return ViewHolder(binding, name)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filterBankList[position])
    }

    override fun getItemCount(): Int = filterBankList.size

    inner class ViewHolder(private val binding: RowBankBinding, private val name: TextView) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: BankListModel) {
            name.text = model.displayName
            // The listener is set again on each bind, so a recycled row reports the bank it was
            // last bound to.
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read at click time, so it gives the row's place in the
                // filtered list, not in bankList. It is RecyclerView.NO_POSITION (-1) while the
                // row is being removed.
                onItemClickListener?.onRecyclerViewItemClick(bindingAdapterPosition, ItemClickEnum.SimpleClick, model)
            }
        }
    }
}
