/*
 * Shows time-slot strings as tappable rows that allow at most one selection. lastCheckedPos holds
 * the selected position. Tapping a row stores that row's position and rebinds every row, so the
 * old choice is restyled as unselected and the new one is highlighted. getSelectedTimeSlot reads
 * the chosen string back by that stored position.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.databinding.RowTimeSlotsBinding
import com.meldalin.common.manager.ResourceManger

class TimeSlotsAdapter(private val context: Context, private val res: ResourceManger) :
    RecyclerView.Adapter<TimeSlotsAdapter.TimeSlotListViewHolder>() {

    private val timeSlotArrayList = ArrayList<String>()
    /**
     * -1 means nothing is selected; otherwise this is an index into timeSlotArrayList. setDataList
     * does not change it.
     */
    private var lastCheckedPos = -1

    fun setDataList(timeSlotList: List<String>) {
        timeSlotArrayList.clear()
        timeSlotArrayList.addAll(timeSlotList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotListViewHolder {
        val binding = RowTimeSlotsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TimeSlotListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimeSlotListViewHolder, position: Int) {
        val timeSlotData = timeSlotArrayList[position]
        holder.binding.txtTimeSlot.text = timeSlotData

        // The -1 branch comes first, so no row is highlighted before the first tap. Otherwise a
        // row is highlighted only when its position equals lastCheckedPos. For example, with
        // lastCheckedPos 2, row 2 gets the primary background and white text, while rows 0, 1 and
        // 3 get the unselected style.
        when (lastCheckedPos) {
            -1 -> {
                holder.binding.txtTimeSlot.setBackgroundResource(R.drawable.bg_payment_unselected)
                holder.binding.txtTimeSlot.setTextColor(ContextCompat.getColor(context, R.color.colorText))
            }
            holder.absoluteAdapterPosition -> {
                // The selected background is looked up through the resource manager's theme
                // drawable, unlike the unselected one, which is set by resource id.
                holder.binding.txtTimeSlot.background =
                    res.getThemeDrawable(R.drawable.bg_rectangle_primary)
                holder.binding.txtTimeSlot.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            else -> {
                holder.binding.txtTimeSlot.setBackgroundResource(R.drawable.bg_payment_unselected)
                holder.binding.txtTimeSlot.setTextColor(ContextCompat.getColor(context, R.color.colorText))
            }
        }

        holder.binding.txtTimeSlot.setOnClickListener {
            // Reads the holder's position at click time rather than the position captured at bind
            // time. notifyDataSetChanged then restyles all rows, including the one that was
            // selected before.
            lastCheckedPos = holder.absoluteAdapterPosition
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return timeSlotArrayList.size
    }

    inner class TimeSlotListViewHolder(val binding: RowTimeSlotsBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun getSelectedTimeSlot(): String {
        /**
         * Example: with slots ["09:00", "10:00"] and lastCheckedPos 1, this returns "10:00". With
         * no selection it returns an empty string.
         */
        return if (lastCheckedPos != -1) timeSlotArrayList[lastCheckedPos] else ""
    }
}
