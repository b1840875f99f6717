/*
 * Shows OffersItem promotions in a RecyclerView, each with an image or a themed fallback icon, an
 * expiry time and an optional link. setDataList swaps in the backing list and redraws every row.
 * onCreateViewHolder captures the parent's context, which bind later needs for the time format and
 * for starting the link's activity. Row taps go to the listener given to setOnItemClickListener.
 */
package com.meldalin.android.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.databinding.RowFreePromoBinding
import com.meldalin.android.extenstion.DateExtension
import com.meldalin.android.utility.OnRecyclerViewItemClickOther
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.isValidWebURL
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.OffersItem
import javax.inject.Inject

class FreePromoAdapter(val res: ResourceManger) :
    RecyclerView.Adapter<FreePromoAdapter.AvailablePromoViewHolder>() {

    /**
     * After setDataList this is the caller's own list object, not a copy, so later changes to it
     * show only after another notify.
     */
    private var promoOfferArrayList: ArrayList<OffersItem> = ArrayList()
    private var onItemClickListener: OnRecyclerViewItemClickOther? = null
    private lateinit var context: Context

    @SuppressLint("NotifyDataSetChanged")
    fun setDataList(promoOfferList: ArrayList<OffersItem>) {
        this.promoOfferArrayList = promoOfferList
        notifyDataSetChanged()
    }

    @Inject
    lateinit var sessionManager: SessionManager

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailablePromoViewHolder {
        val binding = RowFreePromoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        // Replaces whatever was injected with a SessionManager built from the parent's context,
        // once per created holder.
        sessionManager = SessionManager(context)
        return AvailablePromoViewHolder(binding)
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClickOther) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: AvailablePromoViewHolder, position: Int) {
        holder.bind(promoOfferArrayList[position])
    }

    override fun getItemCount() = promoOfferArrayList.size

    inner class AvailablePromoViewHolder(private val binding: RowFreePromoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: OffersItem) {
            binding.bean = model

            // A non-null name that passes URLUtil.isValidUrl loads into imgPromoUri. A name that
            // fails that check, or a null name, hides imgPromoUri and shows imgPromoLayout with
            // the themed ic_promo drawable. Both views are set each time because a recycled row
            // may hold the other state.
            model.imageName?.let {
                binding.imgPromoLayout.gone()
                binding.imgPromoUri.visible()
                if (URLUtil.isValidUrl(it))
                    binding.imgPromoUri.setImageURI(it)
                else {
                    binding.imgPromoLayout.visible()
                    binding.imgPromoUri.gone()
                    binding.imgPromo.background = res.getThemeDrawable(R.drawable.ic_promo)
                }
            } ?: run {
                binding.imgPromoLayout.visible()
                binding.imgPromoUri.gone()
                binding.imgPromo.background = res.getThemeDrawable(R.drawable.ic_promo)
            }

            // endTime is multiplied by 1000 before formatting, so 1700 becomes 1700000. The
            // pattern follows the device's 24-hour setting, so 14:30 shows as 02:30 PM when it is
            // off. A null endTime leaves the text unset here.
            model.endTime?.let {
                val formatting =
                    if (DateFormat.is24HourFormat(context)) "dd MMM yyyy HH:mm" else "dd MMM yyyy hh:mm a"
                binding.txtExpireDate.text = DateExtension.getDate(it.times(1000), formatting)
            }

            binding.constraintMain.setOnClickListener {
                // bindingAdapterPosition is read when the tap happens, so it reflects any moves
                // since binding.
                onItemClickListener?.onRecyclerViewItemClick(
                    bindingAdapterPosition,
                    ItemClickEnum.SimpleClick,
                    model
                )
            }

            // Only a null link hides the text. A non-null link that fails isValidWebURL still
            // shows, but tapping it does nothing.
            if (model.webLink != null) binding.txtMoreDetails.visible()
            else binding.txtMoreDetails.gone()
            binding.txtMoreDetails.setOnClickListener {
                model.webLink?.let {
                    if (it.isValidWebURL()) {
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                        context.startActivity(i)
                    }
                }
            }
        }
    }
}
