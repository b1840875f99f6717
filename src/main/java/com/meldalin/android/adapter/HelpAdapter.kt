/*
 * Lists HelpModel entries, filling a nested viewHelp widget with each entry's name, optional
 * themed icon and pin text. Taps are reported to the listener given to setOnItemClickListener.
 * setDataList swaps in the caller's list object, not a copy, and redraws every row.
 */
package com.meldalin.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.databinding.RowHelpBinding
import com.meldalin.android.model.HelpModel
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.response.ItemClickEnum

class HelpAdapter(val resourceManger: ResourceManger) :
    RecyclerView.Adapter<HelpAdapter.ViewHolder>() {

    private var helpModelList: ArrayList<HelpModel> = arrayListOf()
    private lateinit var context: Context
    private var onItemClickListener: OnRecyclerViewItemClick<HelpModel>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowHelpBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ViewHolder(binding)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(helpModelList: ArrayList<HelpModel>) {
        this.helpModelList = helpModelList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClick<HelpModel>) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(helpModelList[position])
    }

    override fun getItemCount() = helpModelList.size

    inner class ViewHolder(private val binding: RowHelpBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: HelpModel) {
            binding.bean = model
            binding.viewHelp.textView.text = model.name
            // The icon is set only when model.image is non-null, resolved through resourceManger
            // so it follows the current theme. Otherwise the icon is left as it is.
            model.image?.let { binding.viewHelp.iconButton.setImageDrawable(resourceManger.getThemeDrawable(it)) }
            binding.viewHelp.pinText = model.pinText
            binding.viewHelp.setOnClickListener {
                // Taps anywhere on viewHelp report the position read at tap time along with this
                // model. If no listener was set, taps are ignored.
                onItemClickListener?.onRecyclerViewItemClick(
                    bindingAdapterPosition,
                    ItemClickEnum.SimpleClick,
                    model
                )
            }
        }
    }
}
