/*
 * A RecyclerView adapter that shows each payment method's id as a line of themed text. setDataList
 * swaps in the caller's list and redraws every row. Each row inflates its layout and appends a
 * TextView created in code, which bind fills on every rebind. Rows have no click handling here.
 */
package com.meldalin.android.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.databinding.RowAdditionalPaymentMethodBinding
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.repository.response.PaymentMethod

/**
 * Local payment methods (iDEAL, Bancontact, GCash, Google Pay) offered beside the cards
 */
class AdditionalPaymentMethodAdapter(private val res: ResourceManger) :
    RecyclerView.Adapter<AdditionalPaymentMethodAdapter.ViewHolder>() {

    private var paymentMethodsList = ArrayList<PaymentMethod>()

    fun setDataList(paymentMethodsList: ArrayList<PaymentMethod>) {
        // Keeps the caller's list object itself, so later changes by the caller appear after the
        // next notify.
        this.paymentMethodsList = paymentMethodsList
        // Rebinds every row without change animations.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowAdditionalPaymentMethodBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Made once per view holder, not per bind, so a recycled row reuses its label. The cast
        // below requires the row layout's root to be a ViewGroup.
        val name = TextView(parent.context)
        (binding.root as ViewGroup).addView(name)
        return ViewHolder(binding, name)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(paymentMethodsList[position])
    }

    override fun getItemCount(): Int = paymentMethodsList.size

    inner class ViewHolder(binding: RowAdditionalPaymentMethodBinding, private val name: TextView) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(model: PaymentMethod) {
            name.text = model.id
            // Color comes from ResourceManger on each bind, so it follows the current theme
            // whenever a row is rebound.
            name.setTextColor(res.getThemeColor(R.color.colorText))
        }
    }
}
