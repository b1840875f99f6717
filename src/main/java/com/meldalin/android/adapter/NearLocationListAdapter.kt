/*
 * Lists NearLocationModel rows with a single-choice radio selection tracked by lastCheckedPos,
 * where -1 means nothing is chosen. Tapping a card or its radio stores that row's position and
 * rebinds all rows. The chosen row then shows a checked radio and the Location_Chosen_Title text,
 * while the rest show their locationTime. getSelectedLocationModel reads the same index back for
 * the caller, and setDataList clears it whenever the list is replaced.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.databinding.RowNearLocationListBinding
import com.meldalin.android.model.NearLocationModel

class NearLocationListAdapter(
    private val context: Context,
    private val fragment: Fragment

) : RecyclerView.Adapter<NearLocationListAdapter.LocationListViewHolder>() {

    /**
     * The adapter's own copy, which setDataList clears and refills, so later changes to the
     * caller's list do not reach the adapter.
     */
    private val locationArrayList = ArrayList<NearLocationModel>()
    /**
     * Index into locationArrayList of the chosen row, or -1 when no row is chosen.
     */
    private var lastCheckedPos = -1

    fun setDataList(locationList: List<NearLocationModel>) {
        locationArrayList.clear()
        locationArrayList.addAll(locationList)
        // Reset so an old index never points into the new list; for example, a selection of 5 must
        // not survive a switch to a 3-item list.
        lastCheckedPos = -1
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LocationListViewHolder {
        val binding = RowNearLocationListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return LocationListViewHolder(binding)
    }


    override fun onBindViewHolder(holder: LocationListViewHolder, position: Int) {
        val model = locationArrayList[position]
        holder.bind(model)
        // With nothing selected, every row takes the first branch; otherwise the row whose
        // position equals lastCheckedPos takes the second branch and all others take the third.
        when (lastCheckedPos) {
            -1 -> {
                holder.binding.radioSelectLocation.isChecked = false
                holder.binding.txtLocationTime.text = model.locationTime

            }

            holder.bindingAdapterPosition -> {
                holder.binding.radioSelectLocation.isChecked = true
                holder.binding.txtLocationTime.text =
                    context.resources.getString(R.string.Location_Chosen_Title)

            }

            else -> {
                holder.binding.radioSelectLocation.isChecked = false
                holder.binding.txtLocationTime.text = model.locationTime
            }
        }

        holder.binding.radioSelectLocation.setOnClickListener {
            // Radio taps are routed through the card's listener, so both share one selection path.
            holder.binding.cardLocationItem.performClick()

        }
        holder.binding.cardLocationItem.setOnClickListener {

            // Stores the position captured at bind time (tapping row 2 sets 2), and the full
            // rebind then unchecks the previously chosen row.
            lastCheckedPos = position
            notifyDataSetChanged()
        }


    }

    fun getSelectedLocationModel(): NearLocationModel? {

        // Returns null while no row has been chosen, including right after setDataList.
        return if (lastCheckedPos != -1) {
            locationArrayList[lastCheckedPos]
        } else {
            null
        }
    }


    override fun getItemCount(): Int {
        return locationArrayList.size
    }

    inner class LocationListViewHolder(val binding: RowNearLocationListBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {

        fun bind(model: NearLocationModel) {
            binding.model = model
        }
    }
}
