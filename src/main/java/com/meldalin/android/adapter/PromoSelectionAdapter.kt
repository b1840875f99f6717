/*
 * Lists a mix of purchased passes and promos as radio buttons, where a tap leaves only the tapped
 * item selected. Items are held as Any and handled only when they are PurchasedPass or
 * PurchasedPromosItem. Any other type gets the themed radio drawable but no text or checked state.
 * Selection lives in each item's isSelected flag, not in the adapter. A tap therefore rewrites the
 * flags, and every row is redrawn from them.
 */
package com.meldalin.android.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import android.graphics.drawable.StateListDrawable
import com.google.android.material.radiobutton.MaterialRadioButton
import com.meldalin.android.R
import com.meldalin.android.databinding.RowPromoSelectionBinding
import com.meldalin.android.utility.OnRecyclerViewPromoPassItemClick
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.repository.response.PurchasedPass
import com.meldalin.common.repository.response.PurchasedPromosItem

class PromoSelectionAdapter(val res: ResourceManger) :
    RecyclerView.Adapter<PromoSelectionAdapter.ViewHolder>() {
    private lateinit var context: Context
    private var purchasedRidePassAndPromoList: ArrayList<Any> = ArrayList()
    private var onItemClickListener: OnRecyclerViewPromoPassItemClick<Any>? = null
    /**
     * Within this class it is set only in onBindViewHolder, where it takes the position most
     * recently bound. The checked state comes from the items' isSelected flags instead.
     */
    var selectedItemPos = RecyclerView.NO_POSITION
    /**
     * Receives the previous value of selectedItemPos on each bind.
     */
    var lastItemSelectedPos = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            RowPromoSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        context = parent.context
        return ViewHolder(binding)
    }

    fun setDataList(ridePassAndPromoList: ArrayList<Any>) {
        purchasedRidePassAndPromoList = ridePassAndPromoList
        notifyDataSetChanged()
    }
    fun setOnItemClickListener(onItemClickListener: OnRecyclerViewPromoPassItemClick<Any>) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ViewHolder(private val binding: RowPromoSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val radioButton: MaterialRadioButton = binding.radioPromo
        val cardBackground: CardView = binding.cardBackground
        fun bind(model: Any) {
            // Builds a fresh state list on each bind: the checked state shows the select drawable,
            // and the negated attribute matches any unchecked state. The model argument is not
            // read here.
            val myList = StateListDrawable()
            myList.addState(
                intArrayOf(android.R.attr.state_checked),
                res.getThemeDrawable(R.drawable.ic_radio_select)
            )
            myList.addState(
                intArrayOf(-android.R.attr.state_checked),
                res.getThemeDrawable(R.drawable.ic_radio_unselect)
            )
            // Drawables come from res on every bind, so a rebind picks up whatever that manager
            // returns for the current theme.
            binding.radioPromo.buttonDrawable = myList
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = purchasedRidePassAndPromoList[position]
        holder.bind(model)
        lastItemSelectedPos = selectedItemPos
        selectedItemPos = position
        // Both branches read the same name and isSelected, but they stay separate because the list
        // is typed Any and each type must be smart-cast.
        if(model is PurchasedPass){
            holder.radioButton.text = model.name
            holder.radioButton.isChecked= model.isSelected
        }
        else if(model is PurchasedPromosItem){
            holder.radioButton.text = model.name
            holder.radioButton.isChecked= model.isSelected
        }
        holder.radioButton.let {
            // Single selection: clear every item, then select the tapped one
            it.setOnClickListener{
                purchasedRidePassAndPromoList.forEach { v ->
                    if(v is PurchasedPass){
                        v.isSelected = false
                    }else if(v is PurchasedPromosItem){
                        v.isSelected = false
                    }
                }
                // The position captured at bind time picks the item to mark. notifyDataSetChanged
                // then rebinds all rows, so the old choice redraws unchecked and the new one
                // checked. For example, tapping row 2 while row 0 is selected clears row 0's flag
                // and sets row 2's.
                val list = purchasedRidePassAndPromoList[position]
                if(list is PurchasedPass){
                    list.isSelected= true
                }else if(list is PurchasedPromosItem){
                    list.isSelected= true
                }
                notifyDataSetChanged()
            }
        }

    }

    override fun getItemCount(): Int {
        return purchasedRidePassAndPromoList.size
    }
}
