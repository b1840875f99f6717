/*
 * Shows a list of ticket photos, one image row per string. setDataList copies the strings into the
 * adapter's own list and redraws it. Each row hands its string straight to the image view's
 * setImageURI, and the row count is simply the list size.
 */
package com.meldalin.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.databinding.RowTicketPhotosBinding

class TicketPhotosAdapter :
    RecyclerView.Adapter<TicketPhotosAdapter.TicketPhotosViewHolder>() {

    private val ticketPhotosArrayList = ArrayList<String>()

    /**
     * Clears the list before adding, so each call replaces the photos instead of appending to
     * them.
     */
    fun setDataList(ticketPhotosList: ArrayList<String>) {
        ticketPhotosArrayList.clear()
        ticketPhotosArrayList.addAll(ticketPhotosList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketPhotosViewHolder {
        val binding = RowTicketPhotosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TicketPhotosViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TicketPhotosViewHolder, position: Int) {
        // The string at this position goes to setImageURI unchanged; no parsing or checking
        // happens here.
        holder.binding.imgTicketPhotos.setImageURI(ticketPhotosArrayList[position])
    }

    override fun getItemCount(): Int {
        return ticketPhotosArrayList.size
    }

    inner class TicketPhotosViewHolder(val binding: RowTicketPhotosBinding) :
        RecyclerView.ViewHolder(binding.root)
}
