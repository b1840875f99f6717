/*
 * Lists payment transactions. Each row shows a type label and icon from Helpers, the transaction
 * time in the device's 12- or 24-hour style, and the amount with the account's currency code.
 * Header and content view holders both exist, but getItemViewType returns 2 for every position, so
 * only content rows are built. onCreateViewHolder stores the parent's context and creates the
 * SessionManager, and ContentViewHolder.bind then uses both for the icon and the currency code.
 * Clicks are forwarded to the registered listener only for ride transactions.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.databinding.CellTransactionHistoryBinding
import com.meldalin.android.databinding.CellTransactionHistoryHeaderBinding
import com.meldalin.android.extenstion.DateExtension
import com.meldalin.android.utility.Helpers
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.extensions.isArabic
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.model.response.TransactionType
import com.meldalin.common.repository.response.TransactionsItem
import java.math.BigDecimal
import javax.inject.Inject

class TransactionHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {

        /**
         * The view type onCreateViewHolder checks for to build a header row; any other value
         * builds a content row.
         */
        const val VIEW_TYPE_HEADER = 1
    }

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Set from the parent in onCreateViewHolder. bind later uses it to load the transaction icon
     * and to read the 24-hour setting.
     */
    private var context: Context? = null

    private var transactionArrayList = ArrayList<TransactionsItem>()

    private var onItemClickListener: OnRecyclerViewItemClick<TransactionsItem>? = null

    fun setDataList(transactionsList: ArrayList<TransactionsItem>) {
        // Keeps the caller's list object itself rather than a copy, so later changes the caller
        // makes to that list are seen by getItemCount and bind.
        transactionArrayList = transactionsList
        notifyDataSetChanged()
    }
    
    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewItemClick<TransactionsItem>) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        
        return if (viewType == VIEW_TYPE_HEADER) {
            val binding = CellTransactionHistoryHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            HeaderViewHolder(binding)
        } else {
            val binding = CellTransactionHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            
            // Replaces the injected field with a new SessionManager for the parent's context each
            // time a content row is created; bind reads the currency code from it.
            sessionManager = SessionManager(parent.context)
            
            ContentViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatches on the holder's class, because both holder types share the
        // RecyclerView.ViewHolder signature.
        if (holder is HeaderViewHolder) {
            holder.bind(position)
        } else if (holder is ContentViewHolder) {
            holder.bind(position)
        }
    }

    override fun getItemCount(): Int {
        return transactionArrayList.size
    }
    
    override fun getItemViewType(position: Int): Int {
        // Every row currently uses the content layout
        val item = transactionArrayList[position]
        return if (item.uuid.isNullOrEmpty()) {
            2
        } else {
            2
        }
    }

    inner class HeaderViewHolder(private val binding: CellTransactionHistoryHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val transactionData = transactionArrayList[position]
            // A header row shows only the item's header text.
            binding.txtTransactionHeader.text = transactionData.header
        }
    }

    inner class ContentViewHolder(private val binding: CellTransactionHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            val transactionData = transactionArrayList[position]

            binding.txtTransactionType.text = Helpers.getTransactionType(transactionData.type)

            binding.imgTransactionType.apply {

                val getTransactionIcon =
                    Helpers.getTransactionTypeIcon(transactionData.type)

                // Helpers maps the transaction type to a drawable resource id, which is then
                // resolved with the adapter's stored context.
                setImageDrawable(ContextCompat.getDrawable(this@TransactionHistoryAdapter.context!!, getTransactionIcon))
            }

            val currentDate =
                transactionData.transactedAt?.let { it * 1000 }?.let {
                    DateExtension.getDate(
                        it,
                        if (DateFormat.is24HourFormat(context)) "dd MMM yyyy HH:mm" else "dd MMM yyyy hh:mm a"
                    )
                }

            binding.txtTransactionTime.text = currentDate

            val transAmount = transactionData.amount.roundDecimal()

            // In Arabic, a negative amount puts the currency code first and rebuilds the minus
            // sign. For example, -12.50 becomes "CODE -12.50", while 12.50 stays "12.50 CODE".
            // Every other locale always gives "amount CODE". A missing payment account or currency
            // code is printed as "null".
            binding.txtTransactionAmount.text = if (isArabic()) {

                if (transAmount < BigDecimal.ZERO) {
                    "${sessionManager.getPaymentAccountData()?.currencyCode} ${
                        "-" + transAmount.toString()
                            .replace("-", "")
                    }"
                } else {
                    "$transAmount ${sessionManager.getPaymentAccountData()?.currencyCode}"
                }

            } else {
                "$transAmount ${sessionManager.getPaymentAccountData()?.currencyCode}"
            }

            binding.cardBackground.apply {

                setOnClickListener {
                    // Only ride transactions react to a click. The listener receives the position
                    // captured when this row was bound, together with the transaction.
                    if (transactionData.type == TransactionType.Ride.key) {
                        onItemClickListener?.onRecyclerViewItemClick(
                            position,
                            ItemClickEnum.SimpleClick,
                            transactionData
                        )
                    }
                }
            }
        }
    }
}
