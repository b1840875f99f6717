/*
 * Shows promo rows in a RecyclerView in one of two modes, purchased or available, which
 * setDataList picks along with the list. setDataList stores both and redraws every row, and
 * onBindViewHolder hands each item to the holder's bind. bind fills the icon, the expiry or end
 * date (formatted to the device's 12/24-hour setting) and the price with the session's currency
 * code. Row taps go to the listener from setOnItemClickListener, along with the row's adapter
 * position. onCreateViewHolder sets the context and SessionManager that bind reads, so both exist
 * before any bind runs.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.databinding.RowPromoBinding
import com.meldalin.android.extenstion.DateExtension
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.PurchasedPromosItem
import javax.inject.Inject

class PromoAdapter(val res: ResourceManger) :
    RecyclerView.Adapter<PromoAdapter.AvailablePromoViewHolder>() {
    private lateinit var context: Context
    /**
     * Picks which timestamp bind shows: true uses expiresOn under the expiry title, false uses
     * endTimestamp.
     */
    private var isPurchase = false
    private var promoArrayList: ArrayList<PurchasedPromosItem> = ArrayList()
    private var onItemClickListener: OnRecyclerViewItemClick<PurchasedPromosItem>? = null

    @Inject
    lateinit var sessionManager: SessionManager


    /**
     * Keeps a reference to the caller's list, so the caller's later changes appear only after
     * another notify call.
     */
    fun setDataList(availablePromos: ArrayList<PurchasedPromosItem>, purchase: Boolean) {
        promoArrayList = availablePromos
        isPurchase = purchase
        notifyDataSetChanged()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvailablePromoViewHolder {
        val binding = RowPromoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // context and sessionManager are reassigned each time a holder is created; bind depends on
        // both, and bind can only run on a holder made here.
        context = parent.context
        sessionManager = SessionManager(context)
        return AvailablePromoViewHolder(binding)
    }


    inner class AvailablePromoViewHolder(private val binding: RowPromoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PurchasedPromosItem) {
            binding.bean = model
            binding.imgPromo.background = res.getThemeDrawable(R.drawable.ic_promo)
            if (isPurchase) {
                binding.txtExpire.text = context.resources.getString(R.string.Expire_Title)
                // The value is treated as seconds and multiplied by 1000 for milliseconds, so
                // 1700000000 becomes 1700000000000. When the field is null, the date text is left
                // as it was.
                model.expiresOn?.toLong()?.let {
                    binding.txtExpireDate.text = DateExtension.getDate(
                        it * 1000,
                        if (DateFormat.is24HourFormat(context))
                            "dd MMM yyyy HH:mm"
                        else
                            "dd MMM yyyy hh:mm a"
                    )
                }
            } else {
                // In available mode no title is set here, and endTimestamp goes through the same
                // seconds-to-milliseconds step.
                model.endTimestamp?.toLong()?.let {
                    binding.txtExpireDate.text = DateExtension.getDate(
                        it * 1000,
                        if (DateFormat.is24HourFormat(context))
                            "dd MMM yyyy HH:mm"
                        else
                            "dd MMM yyyy hh:mm a"
                    )
                }
            }
            binding.txtPromoValue.text =
                roundDecimal(model.promoPrice).toString() + " " + sessionManager.paymentAccountData?.currencyCode
            // The listener is read at tap time, so one set after binding still receives taps.
            // bindingAdapterPosition gives the row's current position, not the one it was bound
            // at.
            binding.constraintMain.setOnClickListener {
                onItemClickListener?.onRecyclerViewItemClick(
                    bindingAdapterPosition,
                    ItemClickEnum.SimpleClick,
                    model
                )
            }
        }
    }

    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClick<PurchasedPromosItem>) {
        this.onItemClickListener = onItemClickListener
    }


    override fun onBindViewHolder(holder: AvailablePromoViewHolder, position: Int) {
        val availablePromoModel = promoArrayList[position]
        holder.bind(availablePromoModel)

    }

    override fun getItemCount(): Int {
        return promoArrayList.size
    }
}
