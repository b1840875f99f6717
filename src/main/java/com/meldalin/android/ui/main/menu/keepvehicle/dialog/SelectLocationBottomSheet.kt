/*
 * A bottom sheet that shows a map and a list of nearby locations, and reports the chosen location
 * to the hosting activity. onViewCreated runs init(), setListener() and setDummyData() in that
 * order. init() finds the child map fragment and requests the map, then creates the adapter that
 * setDummyData() fills with eight generated entries. Once the map arrives, onMapReady centres the
 * camera and stops the scroll container from taking map touches. As in the date sheet, a button is
 * pinned to the bottom when the dialog shows. It calls SelectLocationListener.selectPickupLocation
 * on the activity, which must implement it, and then dismisses.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.meldalin.android.R
import com.meldalin.android.adapter.NearLocationListAdapter
import com.meldalin.android.databinding.BottomSheetSelectLocationBinding
import com.meldalin.android.model.NearLocationModel
import com.meldalin.android.ui.main.menu.keepvehicle.selectlocation.SelectLocationListener
import com.meldalin.android.view.WorkaroundMapFragment
import com.meldalin.android.view.setListener

class SelectLocationBottomSheet : BottomSheetDialogFragment(), OnMapReadyCallback {

    private lateinit var mBinding: BottomSheetSelectLocationBinding
    /**
     * Assigned only in onMapReady, so it is unset until the map has loaded asynchronously.
     */
    private lateinit var mMap: GoogleMap

    private lateinit var adapter: NearLocationListAdapter

    private var locationModel: NearLocationModel? = null
    /**
     * The adapter is given this list in setDummyData().
     */
    private val locationArrayList = ArrayList<NearLocationModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = BottomSheetSelectLocationBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        setListener()
        // Must follow init(), because setDummyData() uses the adapter that init() creates.
        setDummyData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Same layout steps as the date sheet: find the coordinator and container, add the button
        // row at the bottom, then push the content up by its measured height.
        dialog.setOnShowListener { dl ->
            val bottomSheetDialog = dl as BottomSheetDialog
            val coordinatorLayout =
                bottomSheetDialog.findViewById<CoordinatorLayout?>(R.id.coordinator)
            val containerLayout = bottomSheetDialog.findViewById<FrameLayout?>(R.id.container)

            // Pin the action button to the bottom of the sheet
            val view = dialog.layoutInflater.inflate(R.layout.view_buttons, null)
            val button = view.findViewById<MaterialButton>(R.id.btnChooseLocation)
            containerLayout!!.apply {
                val layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                layoutParams.gravity = Gravity.BOTTOM
                view.layoutParams = layoutParams
                addView(view)
            }

            // Keep the sheet content clear of the pinned button
            view.post {
                val layoutParams = coordinatorLayout!!.layoutParams as ViewGroup.MarginLayoutParams
                view.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    ),
                    View.MeasureSpec.makeMeasureSpec(
                        0,
                        View.MeasureSpec.UNSPECIFIED
                    )
                )
                layoutParams.bottomMargin = view.measuredHeight
                containerLayout.requestLayout()
            }

            button.setOnClickListener {
                // With no selection, the tap does nothing and the sheet stays open. A null
                // location name is sent as "", and the first argument is always 0.
                adapter.getSelectedLocationModel()?.let {
                    (requireActivity() as SelectLocationListener).selectPickupLocation(
                        0,
                        it.locationName ?: ""
                    )
                    dismiss()
                }
            }
        }
        return dialog
    }

    private fun init() {
        // The nullable cast means a missing map fragment skips map setup; the adapter below is
        // still created.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as WorkaroundMapFragment?
        mapFragment?.getMapAsync(this)

        mBinding.rvNearLocationList.layoutManager =
            LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
        mBinding.rvNearLocationList.isNestedScrollingEnabled = true
        mBinding.rvNearLocationList.setHasFixedSize(true)
        // The adapter exists from here on, but it is not attached to the RecyclerView until
        // setDummyData() runs.
        adapter = NearLocationListAdapter(requireContext(), this)

    }

    private fun setListener() {
        mBinding.imgClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Produces ids 1 to 8 with distance labels of i × 4 metres; for example, i = 3 gives "Location
     * Name 3" and "12 m".
     */
    private fun setDummyData() {
        for (i in 1..8) {
            locationModel = NearLocationModel(
                i,
                "Location Name $i",
                "Open daily 8:00 AM - 10 PM",
                "${i * 4} m"
            )
            locationArrayList.add(locationModel!!)
        }

        adapter.setDataList(locationArrayList)
        mBinding.rvNearLocationList.adapter = adapter
    }

    /**
     * Called by getMapAsync from init() once the GoogleMap is ready.
     */
    override fun onMapReady(googleMap: GoogleMap) {

        mMap = googleMap
        mMap.mapType = GoogleMap.MAP_TYPE_NORMAL

        val uiSettings = mMap.uiSettings

        // Tilt gestures are turned off, so two-finger vertical drags do not tilt the view.
        uiSettings?.isTiltGesturesEnabled = false

        // Jumps instantly to the fixed point, then animates only the zoom to level 16, keeping
        // that centre.
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(LatLng(23.022505, 72.571365)))
        mMap.animateCamera(CameraUpdateFactory.zoomTo(16.0f))

        // Stop the surrounding scroll view from stealing map touches
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as WorkaroundMapFragment?
        mapFragment?.setListener {
            // Sets the disallow-intercept flag on scrollLocation and its parents each time the map
            // fragment's listener fires, so the scroll view passes that gesture through to the
            // map.
            mBinding.scrollLocation.requestDisallowInterceptTouchEvent(true)
        }
    }

}
