/*
 * Shows past rides as one flat list that mixes two row kinds, chosen per item by whether its uuid
 * is null. getItemViewType picks the kind, onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder dispatches by holder class. Ride rows format time, cost and distance with help
 * from the SessionManager, decode a stored map image, and report taps to the listener set with
 * setOnItemClickListener.
 */
package com.meldalin.android.adapter

import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.databinding.RowRideHistoryBinding
import com.meldalin.android.databinding.RowRideHistoryTitleBinding
import com.meldalin.android.extenstion.DateExtension
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.extensions.checkMileOkKmTwoDecimal
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.RidesItem

/**
 * Past rides grouped by day: a title row (a ride item without uuid) heads each group
 */
class RideHistoryAdapter(private val sessionManager: SessionManager) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the caller's list itself, since setDataList assigns the reference rather than copying
     * it.
     */
    private var rideHistoryList: ArrayList<RidesItem> = ArrayList()
    private var onItemClickListener: OnRecyclerViewItemClick<RidesItem>? = null

    companion object {
        const val VIEW_TYPE_TITLE = 1
        const val VIEW_TYPE_RIDE = 2
    }

    fun setDataList(rideHistoryList: ArrayList<RidesItem>) {
        this.rideHistoryList = rideHistoryList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClick<RidesItem>) {
        this.onItemClickListener = onItemClickListener
    }

    override fun getItemViewType(position: Int): Int {
        // The list order decides grouping: a title item comes before the rides it heads. For
        // example, [title, ride, ride, title, ride] gives types 1, 2, 2, 1, 2.
        return if (rideHistoryList[position].uuid == null) VIEW_TYPE_TITLE else VIEW_TYPE_RIDE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == VIEW_TYPE_TITLE) {
            ViewHolderTitle(RowRideHistoryTitleBinding.inflate(inflater, parent, false))
        } else {
            // Any type other than VIEW_TYPE_TITLE gets a ride row.
            ViewHolderRide(RowRideHistoryBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = rideHistoryList[position]
        // Only these two holder classes are created above, so every holder falls into one branch.
        when (holder) {
            is ViewHolderTitle -> holder.bind(item)
            is ViewHolderRide -> holder.bind(item)
        }
    }

    override fun getItemCount(): Int = rideHistoryList.size

    inner class ViewHolderTitle(private val binding: RowRideHistoryTitleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: RidesItem) {
            // Title rows only receive the item; the layout decides what it shows.
            binding.bean = model
        }
    }

    inner class ViewHolderRide(private val binding: RowRideHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: RidesItem) {
            binding.bean = model
            // createdAt is scaled by 1000 before getDate formats it as 24-hour hours and minutes,
            // e.g. 90 becomes 90000. A null detail or timestamp leaves the text null.
            binding.txtDate.text = model.detail?.createdAt?.let { DateExtension.getDate(it * 1000, "HH:mm") }
            // Amount and currency code are joined by a space and then trimmed, so a missing
            // currency leaves just the rounded amount.
            binding.txtCost.text = "${roundDecimal(model.bill?.totalAmount)} ${sessionManager.paymentAccountData?.currencyCode ?: ""}".trim()
            binding.txtDistance.text = checkMileOkKmTwoDecimal(model.detail?.distance, sessionManager)
            model.rideImage?.let {
                // Decodes the whole byte array on every bind; when rideImage is null the map view
                // is not touched.
                binding.imgMap.setImageBitmap(BitmapFactory.decodeByteArray(it, 0, it.size))
            }
            binding.crdMain.setOnClickListener {
                // Reports the position at tap time together with the model captured when the row
                // was bound.
                onItemClickListener?.onRecyclerViewItemClick(bindingAdapterPosition, ItemClickEnum.SimpleClick, model)
            }
        }
    }
}
