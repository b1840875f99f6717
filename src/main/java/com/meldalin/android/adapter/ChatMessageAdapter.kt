/*
 * Shows ticket chat messages in a RecyclerView, with one inflated row per TicketDetailChatModel.
 * setDataList replaces the adapter's own copy of the messages and rebinds every row. Each view
 * holder then fills the row's name badge, name, message and time from the model at its position.
 */
package com.meldalin.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.meldalin.android.databinding.RowChatMessageBinding
import com.meldalin.android.model.TicketDetailChatModel
import com.meldalin.android.utility.Helpers

class ChatMessageAdapter : RecyclerView.Adapter<ChatMessageAdapter.ChatMessageViewHolder>() {
    private val chatMessageArrayList: ArrayList<TicketDetailChatModel> = ArrayList()

    /**
     * Entries are copied into the adapter's own list, so later changes to the caller's list show
     * only after this is called again. An empty list clears every row.
     */
    fun setDataList(chatMessageList: List<TicketDetailChatModel>) {
        chatMessageArrayList.clear()
        chatMessageArrayList.addAll(chatMessageList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatMessageViewHolder {
        val itemBinding = RowChatMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatMessageViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ChatMessageViewHolder, position: Int) {
        holder.bind(chatMessageArrayList[position])
    }

    override fun getItemCount(): Int =
            chatMessageArrayList.size

    inner class ChatMessageViewHolder(val binding: RowChatMessageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: TicketDetailChatModel) {
            // The badge text is built by Helpers.createNameThumbnail from the same user name shown
            // beside it.
            binding.txtUserNameView.text = Helpers.createNameThumbnail(binding.root.context, model.userName)
            binding.txtUserName.text = model.userName
            binding.txtMessage.text = model.message
            binding.txtChatDateTime.text = model.dateTime
        }
    }
}
