/*
 * Shows notification banners in a RecyclerView, each row with a remote image or a local fallback
 * drawable, an optional info-title link and an optional close icon. The caller supplies the list
 * through setDataList and a row-tap listener through setOnItemClickListener. onCreateViewHolder
 * sets the context and sessionManager that bind and its click handlers read, so rows can only be
 * bound after a holder exists, which RecyclerView ensures. Tapping the info title opens a web
 * view, and tapping close records the banner through sessionManager, then removes it from the list
 * and redraws.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.databinding.RowNotificationBinding
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnRecyclerViewItemClickOther
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.loadUrlImage
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.BannersItem
import java.util.ArrayList
import javax.inject.Inject

class NotificationAdapter(val res: ResourceManger) : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    @Inject
    lateinit var sessionManager: SessionManager
    private var onItemClickListener: OnRecyclerViewItemClickOther? = null
    /**
     * Holds the very list object passed to setDataList, not a copy, so the close handler's
     * removeAt also shrinks the caller's list.
     */
    private var notificationArrayList = ArrayList<BannersItem>()
    private lateinit var context: Context

    fun setDataList(arrayList: ArrayList<BannersItem>) {
        notificationArrayList = arrayList
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClickOther) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowNotificationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        // A new SessionManager replaces the previous one each time a holder is created; the close
        // handler needs it to record dismissed banners.
        sessionManager = SessionManager(parent.context)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(notificationArrayList[position])
    }

    override fun getItemCount(): Int {
        return notificationArrayList.size
    }

    inner class ViewHolder(val binding: RowNotificationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: BannersItem) {
            binding.bean = model
            // Any image name that is not a valid URL takes the local-drawable branch instead of a
            // network load.
            if (URLUtil.isValidUrl(model.imageName)) {
                binding.imgBanner.loadUrlImage(model.imageName)
            } else {
                // Clearing the image keeps a recycled row from showing an earlier banner's picture
                // over the background drawable set below.
                binding.imgBanner.setImageResource(0)
                // This is a substring match against the localized string, so any title that
                // contains it, even with extra words around it, gets the verification icon.
                val isVerificationRequired =
                    model.title != null && model.title!!.contains(context.getString(R.string.Verification_Required))
                if (isVerificationRequired) binding.imgBanner.background =
                    res.getThemeDrawable(R.drawable.ic_user_verification) else binding.imgBanner.background =
                    res.getThemeDrawable(R.drawable.ic_message)
            }
            if (model.uuid != null) {
                // The close icon shows only for a non-null, non-empty uuid; both null and an empty
                // string hide it.
                if (model.uuid!!.isEmpty()) binding.imgClose.gone() else binding.imgClose.visible()
            } else binding.imgClose.gone()
            // Both null and empty info titles hide the view; otherwise the text is set before it
            // is made visible.
            if (model.infoTitle == null || model.infoTitle!!.isEmpty()) binding.txtInfoTitle.gone() else {
                binding.txtInfoTitle.text = model.infoTitle
                binding.txtInfoTitle.visible()
            }
            binding.crdNotification.setOnClickListener {
                onItemClickListener?.onRecyclerViewItemClick(
                    bindingAdapterPosition,
                    ItemClickEnum.NotificationClick,
                    model
                )
            }
            binding.txtInfoTitle.setOnClickListener {
                Helpers.navigateWebView(
                    model.infoLink.toString(),
                    context.getString(R.string.app_name),
                    context
                )
            }
            binding.imgClose.setOnClickListener {
                sessionManager.addBanner(model)
                // Uses the holder's current adapter position, which stays correct after earlier
                // rows have been removed.
                notificationArrayList.removeAt(bindingAdapterPosition)
                notifyDataSetChanged()
            }
        }
    }
}
