/*
 * Shows TicketsItem rows in a RecyclerView through data binding and reports card taps to one
 * OnRecyclerViewItemClick listener. setDataList swaps in the caller's list and rebinds all rows.
 * Each bind attaches the model to the row layout, together with a click handler that passes the
 * current adapter position and a SimpleClick.
 */
package com.meldalin.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.databinding.RowMyTicketsBinding
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.TicketsItem

class MyTicketsAdapter(private val res: ResourceManger) : RecyclerView.Adapter<MyTicketsAdapter.MyTicketListViewHolder>() {

    /**
     * Holds the caller's list by reference after setDataList, so edits made to it elsewhere appear
     * only after a notify.
     */
    private var myTicketArrayList = ArrayList<TicketsItem>()
    private var onItemClickListener: OnRecyclerViewItemClick<TicketsItem>? = null

    fun setDataList(ticketList: ArrayList<TicketsItem>?) {
        // The parameter is nullable, but the !! requires a non-null list; passing null throws
        // NullPointerException before the list or the rows change.
        myTicketArrayList = ticketList!!
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClick<TicketsItem>) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyTicketListViewHolder {
        val binding = RowMyTicketsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
        )
        return MyTicketListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyTicketListViewHolder, position: Int) {
        myTicketArrayList[position]?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return myTicketArrayList.size
    }

    inner class MyTicketListViewHolder(val binding: RowMyTicketsBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(
                model: TicketsItem
        ) {
            binding.model = model

            binding.cardMyTicket.setOnClickListener {
                // The position is read when the card is tapped, so it reflects moves made since
                // binding; a tap while no listener is set does nothing.
                onItemClickListener?.onRecyclerViewItemClick(bindingAdapterPosition, ItemClickEnum.SimpleClick, model)
            }
        }

    }
}
