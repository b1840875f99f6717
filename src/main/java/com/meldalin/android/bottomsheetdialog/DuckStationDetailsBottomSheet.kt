/*
 * Shows one docking station's name, address, vehicle count and free slot count, and lists its
 * vehicles through the adapter passed in. All of its data arrives through the constructor, not
 * through arguments. So when the system recreates it from saved state, it dismisses itself in
 * onCreate and returns no view from onCreateView. Once shown, the dialog is forced to the expanded
 * state. Every dismissal that reaches onDismiss reports BottomSheetEnum.OnDismiss to the optional
 * listener.
 */
package com.meldalin.android.bottomsheetdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldalin.android.R
import com.meldalin.android.adapter.DockingStationAdapter
import com.meldalin.android.databinding.BottomSheetDockingStationBinding
import com.meldalin.android.utility.OnBottomSheetOnlyClickListener
import com.meldalin.android.utility.dockingStationAdapter
import com.meldalin.android.view.AutoCloseBottomSheetBehavior
import com.meldalin.common.extensions.gone
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.repository.response.StationsItem

import androidx.constraintlayout.widget.ConstraintLayout

class DuckStationDetailsBottomSheet(
    var stationsItem: StationsItem = StationsItem(),
    private val onItemClickListener: OnBottomSheetOnlyClickListener? = null,
    val dockingStationAdapter: DockingStationAdapter? = null
) : BottomSheetDialogFragment() {
    private var dockingSheetBehavior: AutoCloseBottomSheetBehavior<ConstraintLayout>? = null

    private lateinit var binding: BottomSheetDockingStationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // rebuilt by the system (rotation, restore): what the screen handed the sheet is gone, so it closes
        if (savedInstanceState != null) { showsDialog = false; dismiss() }
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        // Back press and outside taps close the sheet, which then reaches onDismiss and the
        // listener.
        isCancelable = true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Matches the dismissal in onCreate: on a restore no view is built, so binding is never
        // initialised and the station fields below are never read.
        if (savedInstanceState != null) return null
        binding = BottomSheetDockingStationBinding.inflate(inflater, null, false)
        // Expand the sheet fully once the dialog is shown
        dialog?.let { _dialog ->
            _dialog.setOnShowListener { dialog ->
                val dialog = dialog as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById<View>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // After the state change, asks the container two levels above the sheet to lay
                    // out again so the expanded height is applied.
                    val parent = bottomSheet.parent.parent
                    parent.requestLayout()
                }
            }
        }
        binding.tvStationName.text = stationsItem.displayName
        binding.txtAddress.text = stationsItem.address
        // Both counts are numbers and are turned into text for display; for example, 3 vehicles
        // shows as "3".
        binding.tvTotalVehicles.text = stationsItem.number_of_vehicles.toString()
        binding.tvTotalFreeDocs.text = stationsItem.number_of_slots.toString()
        // The see more / see less toggle is always hidden in this sheet.
        binding.btnSeeMoreOrLess.gone()
        // the vehicles docked at the station
        binding.rcvDockingStation.dockingStationAdapter(dockingStationAdapter!!)
        // A null list becomes empty and null entries are dropped; for example, [a, null, b] gives
        // [a, b].
        dockingStationAdapter!!.setDataList(stationsItem.vehicles.orEmpty().filterNotNull())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    /**
     * The listener is optional, so with no listener the dismissal is not reported anywhere.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onItemClickListener?.onBottomSheetClick(BottomSheetEnum.OnDismiss)
    }

    companion object {
        const val TAG = "DuckStationDetailsBottomSheet"
    }
}
