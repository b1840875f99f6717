/*
 * Shows a list of profile-photo options and reports a tapped row to one listener. Each row is a
 * text label with an optional leading icon. setDataList swaps in the caller's list and redraws
 * every row, and setOnItemClickListener registers the listener. onCreateViewHolder builds each row
 * view, and the holder fills it and wires the click.
 */
package com.meldalin.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.databinding.RowChangeProfileBinding
import com.meldalin.android.model.ChangeProfileModel
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.model.response.ItemClickEnum

/**
 * The ways to change the profile photo: gallery, camera, delete
 */
class ChangeImageAdapter : RecyclerView.Adapter<ChangeImageAdapter.ViewHolder>() {

    /**
     * Holds the caller's list itself, since setDataList assigns the reference rather than copying
     * it.
     */
    private var changeProfileList = ArrayList<ChangeProfileModel>()
    private var onItemClickListener: OnRecyclerViewItemClick<ChangeProfileModel>? = null

    fun setDataList(changeProfileList: ArrayList<ChangeProfileModel>) {
        this.changeProfileList = changeProfileList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClick<ChangeProfileModel>) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowChangeProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The label is a TextView made in code and appended as the last child of the inflated
        // root. The root must therefore be a ViewGroup, or the cast throws.
        val text = TextView(parent.context)
        (binding.root as ViewGroup).addView(text)
        return ViewHolder(binding, text)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(changeProfileList[position])
    }

    override fun getItemCount(): Int = changeProfileList.size

    inner class ViewHolder(private val binding: RowChangeProfileBinding, private val text: TextView) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: ChangeProfileModel) {
            text.text = model.type
            // A non-null image becomes the start drawable at its own size; 0 for the other three
            // sides means no drawable there.
            model.image?.let { text.setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0) }
            binding.root.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens, while the model is the one
                // captured at bind time; with no listener set the tap does nothing.
                onItemClickListener?.onRecyclerViewItemClick(bindingAdapterPosition, ItemClickEnum.SimpleClick, model)
            }
        }
    }
}
