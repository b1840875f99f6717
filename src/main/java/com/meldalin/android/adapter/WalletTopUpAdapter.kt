/*
 * Shows a list of top-up amounts in a cover-flow carousel, where each cell shows the amount and a
 * "+amount" line, both followed by the currency name. The host fills the list with setDataList and
 * moves the highlight with updateCoverFlowView; each of these rebinds every cell. Scrolling reads
 * the layout's center index, stores it in lastSelectedPosition and reports it with its amount to
 * IFragmentCommunicator. Taps report the tapped position and amount to OnItemClick.
 * getCurrentSelectedValue reads the amount at lastSelectedPosition.
 */
package com.meldalin.android.adapter

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.databinding.CellWalletTopupBinding
import com.meldalin.android.view.RecyclerCoverFlow
import com.meldalin.common.manager.ResourceManger

class WalletTopUpAdapter(
    private val activity: Activity,
    private val clickItemListener: OnItemClick,
    private val iFragmentCommunicator: IFragmentCommunicator,
    private val recyclerviewWalletTopUp: RecyclerCoverFlow,
    private val res: ResourceManger
) :
    RecyclerView.Adapter<WalletTopUpAdapter.MainViewHolder>() {
    /**
     * Holds the amounts in display order; setDataList refills this same list rather than swapping
     * in a new one.
     */
    var walletTopUpArrayList = ArrayList<Int>()
    /**
     * Set by taps and by every scroll event; it starts at 0, so before either happens
     * getCurrentSelectedValue returns the first amount.
     */
    private var lastSelectedPosition = 0
    private var isCoverFlowSelectedArrayList: ArrayList<Boolean> = arrayListOf(false, false, false)
    /**
     * Appended after each amount: with 50 and "EUR" a cell reads "50 EUR" and "+50 EUR", and a
     * null currency appears as the text "null".
     */
    private var currencyName: String? = ""
    /**
     * Index of the highlighted cell; it starts at 1, so the second amount is highlighted until
     * updateCoverFlowView is called.
     */
    private var selectedPosition = 1

    interface OnItemClick {
        fun clickItem(pos: Int, amount: Int)
    }

    interface IFragmentCommunicator {
        fun updateCount(count: Int, amount: Double)
    }

    /**
     * Clearing and re-adding keeps any outside reference to walletTopUpArrayList pointing at the
     * current data.
     */
    fun setDataList(topUpList: ArrayList<Int>, currency: String?) {
        currencyName = currency
        walletTopUpArrayList.clear()
        walletTopUpArrayList.addAll(topUpList)
        isCoverFlowSelectedArrayList[1] = true
        notifyDataSetChanged()
    }

    /**
     * A full rebind is needed because both the old and the new highlighted cell must change style.
     */
    fun updateCoverFlowView(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainViewHolder {
        return MainViewHolder(
            CellWalletTopupBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) {
        val data = walletTopUpArrayList[position]

        holder.binding.txtTopUpAmount.text = "$data $currencyName"
        holder.binding.txtAdditionalTopUp.text = "+$data $currencyName"
        // The highlighted cell takes theme colors from ResourceManger, while all other cells get
        // fixed grey tones and a white indicator.
        if (position == selectedPosition) {
            holder.binding.txtAdditionalTopUp.setBackgroundColor(res.getThemeColor(R.color.firstColor))
            holder.binding.txtTopUpAmount.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorText
                )
            )
            holder.binding.imgBottomIndicator.backgroundTintList =
                ColorStateList.valueOf(
                    res.getThemeColor(R.color.firstColor)
                )
        } else {
            holder.binding.txtAdditionalTopUp.setBackgroundColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorSubText
                )
            )
            holder.binding.txtTopUpAmount.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.borderColor
                )
            )
            holder.binding.imgBottomIndicator.backgroundTintList =
                ContextCompat.getColorStateList(activity, R.color.white)
        }
        // The listener captures the position at bind time and stores it as lastSelectedPosition,
        // so getCurrentSelectedValue follows the tap until the next scroll event.
        holder.binding.cvTopUp.setOnClickListener {
            lastSelectedPosition = position
            clickItemListener.clickItem(position, walletTopUpArrayList[position])
            isCoverFlowSelectedArrayList = arrayListOf(false, false, false)
            isCoverFlowSelectedArrayList[position] = true
        }
    }

    override fun getItemCount(): Int {
        return walletTopUpArrayList.size
    }

    inner class MainViewHolder(val binding: CellWalletTopupBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        /**
         * The listener goes on whichever RecyclerView attaches this adapter, but the center index
         * is read from the RecyclerCoverFlow passed to the constructor.
         */
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                lastSelectedPosition = recyclerviewWalletTopUp.coverFlowLayout.centerPosition

                // A negative center index means no cell is centered, so nothing is reported.
                if (lastSelectedPosition > -1) {
                    iFragmentCommunicator.updateCount(
                        lastSelectedPosition,
                        walletTopUpArrayList[lastSelectedPosition].toDouble()
                    )

                }
            }
        })
    }

    /**
     * Throws IndexOutOfBoundsException if the list is empty or lastSelectedPosition is past its
     * end.
     */
    fun getCurrentSelectedValue(): Double {
        return walletTopUpArrayList[lastSelectedPosition].toDouble()
    }
}
