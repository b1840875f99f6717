/*
 * Lists ride passes and reports a tap on a pass card to one listener, tagged
 * ItemClickEnum.RidePass rather than a simple click. Each row binds a PassesItem and shows an
 * arrow icon tinted with the theme color. setDataList accepts null and redraws all rows.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.databinding.RowMemnershipPlanBinding
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.PassesItem

class RidePassPlanAdapter(private val context: Context, private val res: ResourceManger) :
    RecyclerView.Adapter<RidePassPlanAdapter.ViewHolder>() {

    private var ridePassList = ArrayList<PassesItem>()
    private var onItemClickListener: OnRecyclerViewItemClick<PassesItem>? = null

    fun setDataList(ridePassList: ArrayList<PassesItem>?) {
        // Null becomes an empty list, so getItemCount returns 0 instead of failing.
        this.ridePassList = ridePassList ?: ArrayList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClick<PassesItem>) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowMemnershipPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(ridePassList[position])
    }

    override fun getItemCount(): Int = ridePassList.size

    inner class ViewHolder(private val binding: RowMemnershipPlanBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PassesItem) {
            binding.model = model
            // The tint is applied on every bind, so a rebound row takes the theme color that is
            // current at that moment.
            binding.imgArrow.setColorFilter(res.getThemeColor(R.color.firstColor))
            binding.cardMembershipPlan.setOnClickListener {
                // Uses the position at tap time and the model captured at bind time; with no
                // listener set the tap does nothing.
                onItemClickListener?.onRecyclerViewItemClick(bindingAdapterPosition, ItemClickEnum.RidePass, model)
            }
        }
    }
}
