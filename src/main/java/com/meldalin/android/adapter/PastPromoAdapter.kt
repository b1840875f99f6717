/*
 * Binds each PurchasedPromosItem to a row showing its expiry date, a usage-exhausted flag and its
 * price followed by the payment account's currency code. The caller supplies the list through
 * setDataList and a tap listener through setOnPastPromoItemClickListener. onCreateViewHolder sets
 * the context and sessionManager that bind reads, so it must run before any row is bound, which
 * RecyclerView ensures.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.databinding.RowPastPromoBinding
import com.meldalin.android.extenstion.DateExtension
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.PurchasedPromosItem
import java.util.ArrayList
import javax.inject.Inject

class PastPromoAdapter(val res: ResourceManger) : RecyclerView.Adapter<PastPromoAdapter.ViewHolder>() {

    @Inject
    lateinit var sessionManager: SessionManager
    /**
     * setDataList replaces this with the caller's own list object and redraws every row.
     */
    private var pastPromoArrayList = ArrayList<PurchasedPromosItem>()
    private var onItemClickListener: OnRecyclerViewItemClick<PurchasedPromosItem>? = null
    private lateinit var context: Context

    fun setDataList(pastPromoList: ArrayList<PurchasedPromosItem>) {
        pastPromoArrayList = pastPromoList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowPastPromoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        sessionManager = SessionManager(context)
        return ViewHolder(binding)
    }

    fun setOnPastPromoItemClickListener(onItemClickListener: OnRecyclerViewItemClick<PurchasedPromosItem>) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(pastPromoArrayList[position])
    }

    override fun getItemCount(): Int {
        return pastPromoArrayList.size
    }

    inner class ViewHolder(val binding: RowPastPromoBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PurchasedPromosItem) {
            binding.bean = model
            // expiresOn is in seconds
            model.expiresOn?.let { expiresOn ->
                val date = DateExtension.getDate(
                    expiresOn * 1000,
                    "dd MMM yyyy"
                )
                // With a null expiresOn this step is skipped and the text is left as it was.
                // Example: 1700000000 seconds becomes 1700000000000 ms before being formatted as
                // day, short month and year.
                binding.txtExpireOn.text = context.getString(R.string.Expires_Title, date)
            }
            // Only an exact value of 1 shows the exhausted state; 0, 2 or null leave it off.
            binding.isShowUsageExhausted = model.maxUsed == 1
            // The price is whatever roundDecimal returns, then a space and the currency code; if
            // it returns 4.5 and the code is USD, the row reads 4.5 USD.
            binding.txtPrice.text =
                roundDecimal(model.promoPrice).toString() + " " + sessionManager.getPaymentAccountData()?.currencyCode
            binding.layoutPastPromo.setOnClickListener {
                // Taps report ItemClickEnum.RidePass together with the holder's current position
                // and the bound item.
                onItemClickListener?.onRecyclerViewItemClick(
                    bindingAdapterPosition,
                    ItemClickEnum.RidePass,
                    model
                )
            }
        }
    }
}
