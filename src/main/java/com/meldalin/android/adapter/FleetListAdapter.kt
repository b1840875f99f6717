/*
 * Lists fleet entries. Each row binds the item's fleet, shows a contact line, and has a details
 * panel that a checkable toggle opens and closes. setDataList swaps in the caller's list and
 * redraws all rows, and each bind tints the bike icon with the theme color from ResourceManger.
 */
package com.meldalin.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.databinding.RowFleetListBinding
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.repository.response.FleetsItem

/**
 * The private fleets the rider belongs to; a row opens to show the fleet's details
 */
class FleetListAdapter(private val res: ResourceManger) : RecyclerView.Adapter<FleetListAdapter.ViewHolder>() {

    private var fleetList = ArrayList<FleetsItem>()

    fun setDataList(fleetList: ArrayList<FleetsItem>) {
        this.fleetList = fleetList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(RowFleetListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(fleetList[position])
    }

    override fun getItemCount(): Int = fleetList.size

    inner class ViewHolder(private val binding: RowFleetListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: FleetsItem) {
            val fleet = model.fleet
            binding.model = fleet
            // Joins only the non-null email and phone with a newline: both present give two lines,
            // one gives one line, and neither gives empty text.
            binding.txtContactInfo.text = listOfNotNull(fleet?.supportEmail, fleet?.supportPhone).joinToString("\n")
            binding.imgBike.setColorFilter(res.getThemeColor(R.color.firstColor))
            // Details start hidden on every bind, including a reused row; only a checked change on
            // the toggle shows them.
            binding.llFleetDetails.gone()
            // Checked shows the panel and unchecked hides it, so the panel follows the last toggle
            // state.
            binding.toggleExpand.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) binding.llFleetDetails.visible() else binding.llFleetDetails.gone()
            }
        }
    }
}
