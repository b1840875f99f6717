/*
 * Lists KeepVehicleModel entries through data binding. Taps on each row's card are reported to the
 * listener from setOnItemClickListener, with the item and its position at tap time.
 */
package com.meldalin.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.databinding.RowKeepVehicleBinding
import com.meldalin.android.model.KeepVehicleModel
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.model.response.ItemClickEnum

class KeepVehicleListAdapter(private val context: Context) : RecyclerView.Adapter<KeepVehicleListAdapter.LocationListViewHolder>() {

    /**
     * This list is owned by the adapter. setDataList clears it and copies the given items in, so
     * later changes to the caller's list do not reach the adapter until setDataList runs again.
     */
    private val keepVehicleArrayList: ArrayList<KeepVehicleModel> = ArrayList()
    private var onItemClickListener: OnRecyclerViewItemClick<KeepVehicleModel>? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(keepVehicle: List<KeepVehicleModel>) {
        keepVehicleArrayList.clear()
        keepVehicleArrayList.addAll(keepVehicle)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClick<KeepVehicleModel>) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeepVehicleListAdapter.LocationListViewHolder {
        val binding = RowKeepVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LocationListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: KeepVehicleListAdapter.LocationListViewHolder, position: Int) {
        holder.bind(keepVehicleArrayList[position])
    }

    override fun getItemCount(): Int = keepVehicleArrayList.size

    inner class LocationListViewHolder(val binding: RowKeepVehicleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: KeepVehicleModel) {
            // binding.model alone drives the row's layout expressions; the holder sets no view
            // directly.
            binding.model = model
            // The lambda captures the model bound here. If no listener was set, the tap is
            // ignored.
            binding.cardViewKeepRow.setOnClickListener {
                onItemClickListener?.onRecyclerViewItemClick(bindingAdapterPosition, ItemClickEnum.SimpleClick, model)
            }
        }
    }
}
