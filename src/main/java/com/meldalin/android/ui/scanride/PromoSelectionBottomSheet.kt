/*
 * Shows a bottom-sheet list of purchased passes and promos that the calling screen passes in
 * through the fragment arguments, and reports the one the user saves back through the listener.
 * The list is read from the arguments once the view exists, handed to the adapter, and the same
 * item objects are later scanned for their isSelected flag when Save is pressed. The adapter's
 * click callback records a position and item here. Both constructor arguments live only in the
 * instance, so a system-recreated sheet closes itself instead of rendering.
 */
package com.meldalin.android.ui.scanride

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.adapter.PromoSelectionAdapter
import com.meldalin.android.databinding.BottomSheetPromoSelectionBinding
import com.meldalin.android.utility.OnBottomSheetWithParcelizeListener
import com.meldalin.android.utility.OnRecyclerViewPromoPassItemClick
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.ChangeProfileSelect
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.PurchasedPass
import com.meldalin.common.repository.response.PurchasedPromosItem

/**
 * Both constructor values are held only in fields; res must be non-null before the view is built,
 * since the adapter and button styling force-unwrap it.
 */
class PromoSelectionBottomSheet(private val onItemClickListener: OnBottomSheetWithParcelizeListener? = null,private val res: ResourceManger? = null) : BottomSheetDialogFragment(), View.OnClickListener,
    OnRecyclerViewPromoPassItemClick<Any> {
    private lateinit var binding: BottomSheetPromoSelectionBinding
    private var bundleData: Bundle? = null
    private var arrayPurchasePromoAndRidePass: ArrayList<Any>? = ArrayList<Any>()
    /**
     * Created on first use in getPurchasedPassAndPromoList, so res is read only at that point.
     */
    private val adapterPromoSelection by lazy { PromoSelectionAdapter(res!!) }
    /**
     * Starts at -1 meaning nothing picked; onRecyclerViewPromoPassItemClick overwrites it.
     */
    private var adapterSelectedPosition: Int? = -1
    private var adapterSelectedItem: Any? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // rebuilt by the system (rotation, restore): what the screen handed the sheet is gone, so it closes
        if (savedInstanceState != null) { showsDialog = false; dismiss() }
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // With cancelling off, back press and outside taps do not close the sheet; only the close
        // icon or a successful save calls dismiss.
        setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Returning no view on restore means onViewCreated is not called, so the unwrapped res and
        // binding are never touched for a sheet that is already dismissing.
        if (savedInstanceState != null) return null
        // Inflate the layout for this fragment
        binding = BottomSheetPromoSelectionBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSave.background =
            res!!.getThemeDrawable(R.drawable.button_bg)
        binding.btnSave.setTextColor(res!!.getThemeColor(R.color.buttonTitleColor))

        getPurchasedPassAndPromoList()
        binding.imgClose.visible()
        binding.imgClose.setOnClickListener { dismiss() }
        adapterPromoSelection.setOnItemClickListener(this@PromoSelectionBottomSheet)
        // Every list entry whose isSelected is true is sent to the listener, followed by dismiss.
        // Example: [pass(false), promo(true)] sends the promo once; if nothing is selected, Save
        // does nothing and the sheet stays open.
        binding.btnSave.setOnClickListener {
            arrayPurchasePromoAndRidePass?.let {
                for (x in it) {
                    if (x is PurchasedPass) {
                        if ((x as PurchasedPass).isSelected) {
                            onItemClickListener?.onBottomSheetDismiss(
                                BottomSheetEnum.PromoSelect, x as Parcelable
                            )
                            dismiss()
                        }
                    } else if (x is PurchasedPromosItem) {
                        if ((x as PurchasedPromosItem).isSelected) {
                            onItemClickListener?.onBottomSheetDismiss(
                                BottomSheetEnum.PromoSelect, x as Parcelable
                            )
                            dismiss()
                        }
                    }
                }
            }
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: ChangeProfileSelect)
    }

    override fun onClick(v: View?) {
        dismiss()
    }

    private fun getPurchasedPassAndPromoList() {
        if (context != null) {
            bundleData = arguments
            // The list is cleared and then replaced by the arguments' list; if the arguments hold
            // no list under OBJ_PROMO_LIST, the field becomes null, nothing is bound and Save
            // finds no items.
            arrayPurchasePromoAndRidePass?.clear()
            arrayPurchasePromoAndRidePass =
                bundleData?.getSerializable(BundleConstant.OBJ_PROMO_LIST) as ArrayList<Any>?
            arrayPurchasePromoAndRidePass?.let {
                adapterPromoSelection.setDataList(it)
                // The layout manager and adapter are attached only when a list exists, so an empty
                // arguments bundle leaves the RecyclerView without an adapter.
                binding.rcvPromo.layoutManager = LinearLayoutManager(context)
                binding.rcvPromo.adapter = adapterPromoSelection
            }
        }
    }
    companion object {
        const val TAG = "PromoSelectionBottomSheet"
    }

    /**
     * Only records the tapped position and item; the Save handler reads isSelected from the list
     * items rather than these fields.
     */
    override fun onRecyclerViewPromoPassItemClick(position: Int, type: ItemClickEnum, data: Any) {
        adapterSelectedPosition = position
        adapterSelectedItem = data
    }

    private fun refreshAdapterAfterItemSelect() {
        val lastSelectedItem = adapterSelectedItem
        arrayPurchasePromoAndRidePass?.let {
            it.forEachIndexed { index, any ->
                if (any is PurchasedPass) {
                    (any as PurchasedPass).isSelected = false
                } else if (any is PurchasedPromosItem) {
                    (any as PurchasedPromosItem).isSelected = false
                }
            }
        }

        if (lastSelectedItem is PurchasedPass){
            (arrayPurchasePromoAndRidePass?.get(adapterSelectedPosition ?: 0) as PurchasedPass).isSelected =
                true
        } else if (lastSelectedItem is PurchasedPromosItem){
            (arrayPurchasePromoAndRidePass?.get(adapterSelectedPosition ?: 0) as PurchasedPromosItem).isSelected =
                true
        }
        adapterPromoSelection.notifyDataSetChanged()
    }

}
