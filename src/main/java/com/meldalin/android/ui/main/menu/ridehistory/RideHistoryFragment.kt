/*
 * Shows one ride's details: the bill lines with the payment account's currency code, the ride's
 * date and duration, its distance, and either a stored ride image or a live map of the route. The
 * ride comes from fragment arguments written by newInstance and read in init. observeEvents
 * formats those values and uses a flag from the host activity's intent bundle to choose between
 * the image and the map. On the map path, getMapAsync leads to onMapReady, which reads
 * RideManager's locations and shows their distance. It then calls setStartAndEndMarker, which
 * draws markers and calls setLocation to fit the camera. observeEvents only has data if init ran
 * first.
 */
package com.meldalin.android.ui.main.menu.ridehistory

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.widget.ScrollView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.meldalin.android.BundleConstant
import com.meldalin.android.R
import com.meldalin.android.databinding.FragmentRideDetailsBinding
import com.meldalin.android.extenstion.DateExtension
import com.meldalin.android.view.WorkaroundMapFragment
import com.meldalin.android.view.setListener
import com.meldalin.common.extensions.checkMileOkKmTwoDecimal
import com.meldalin.common.extensions.gone
import com.meldalin.common.extensions.getDrawableBitmap
import com.meldalin.common.extensions.isArabic
import com.meldalin.common.extensions.roundDecimal
import com.meldalin.common.extensions.visible
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.RideManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.response.ParkingOptionsEnum
import com.meldalin.common.model.response.RideStatusEnum
import com.meldalin.common.repository.response.RideLocationResponse
import com.meldalin.common.repository.response.RidesItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RideHistoryFragment : Hilt_RideHistoryFragment<FragmentRideDetailsBinding, RideHistoryViewModel>(), OnMapReadyCallback {

    override val layoutId = R.layout.fragment_ride_details

    @Inject
    lateinit var res: ResourceManger

    @Inject
    lateinit var rideManager: RideManager

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Read lazily from the hosting activity's intent rather than from the fragment arguments; null
     * when the activity or extra is absent.
     */
    private val bundleRideDetails by lazy { activity?.intent?.getBundleExtra(BundleConstant.OBJ_RIDE_DETAILS) }
    /**
     * Falls back to false when the bundle or key is missing, which selects the live map path in
     * observeEvents.
     */
    private val isFromRideHistory by lazy { bundleRideDetails?.getBoolean(BundleConstant.OBJ_IS_FROM_HISTORY, false) ?: false }
    private var mapFragment: WorkaroundMapFragment? = null
    /**
     * Assigned in onMapReady; until then the null-safe addMarker and moveCamera calls add nothing.
     */
    private var googleMapMain: GoogleMap? = null

    override fun init() {
        // SRC_ATOP replaces the icon colours with the theme colour but keeps the icon's own alpha,
        // so only its shape is tinted.
        binding?.imgDistance?.setColorFilter(
            PorterDuffColorFilter(
                res.getThemeColor(R.color.firstColor),
                PorterDuff.Mode.SRC_ATOP
            )
        )
        binding?.imgTime?.setColorFilter(
            PorterDuffColorFilter(
                res.getThemeColor(R.color.firstColor),
                PorterDuff.Mode.SRC_ATOP
            )
        )

        // API 33 and later use the typed getParcelable overload; older versions use the untyped
        // one.
        arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                rideHistoryModel = args.getParcelable(ARG_RIDE_HISTORY_DETAIL, RidesItem::class.java)
            } else {
                rideHistoryModel = args.getParcelable(ARG_RIDE_HISTORY_DETAIL)
            }
        }
        rideHistoryModel?.let {
            binding?.billBean = it.bill
            binding?.detailsBean = it.detail
            binding?.vehicleBean = it.vehicle
            // The force-closed message is only ever shown here, never hidden, so other rides keep
            // the layout's default visibility.
            if (it.status == RideStatusEnum.FORCE_CLOSED.status) {
                binding.txtForceEndMessage.visible()
            }
        }

        // Posted so the scroll to the top runs after the view has been laid out.
        binding?.nestedScrollView?.post { binding?.nestedScrollView?.fullScroll(ScrollView.FOCUS_UP) }
        // Replaces the injected instance with one built from the context; the !! throws if the
        // fragment has no context.
        sessionManager = context?.let { SessionManager(it) }!!
    }

    private var rideHistoryModel: RidesItem? = null
    override fun observeEvents() {
        // Defaults to 0.0 when the billing plan or its fee is missing, which matters for the
        // parking checks below.
        var parkingCost = rideHistoryModel?.billingPlan?.parking_fees ?: 0.0
        rideHistoryModel?.detail?.createdAt?.let {
            // createdAt is multiplied by 1000 before formatting, e.g. 1,000 becomes 1,000,000,
            // giving "dd.MM.yyyy, HH:mm".
            binding.txtDateTime.text =
                (DateExtension.getDate(it * 1000, "dd.MM.yyyy").toString() + ", " + DateExtension.getDate(
                    it * 1000,
                    "HH:mm"
                ))
        }
        // A missing start or end timestamp is passed as 0L.
        binding.txtRideTime.text = StringBuilder().append(
            DateExtension.getTime12HourFormat(
                rideHistoryModel?.detail?.startTimestamp ?: 0L, rideHistoryModel?.detail?.endTimestamp ?: 0L
            )
        ).toString()
        rideHistoryModel?.let { model ->
            if (isFromRideHistory) {
                // History path: it loads the stored image and takes the distance from the model; a
                // null distance leaves the text null.
                model.rideImage?.let { Glide.with(binding.imgMap.context).load(it).into(binding.imgMap) }
                binding?.isShowMap = false
                binding.txtDistance.text = model.detail?.distance?.let { checkMileOkKmTwoDecimal(it, sessionManager) }
            } else {
                binding?.isShowMap = true

                // The non-null cast throws if the child fragment is missing or of another type.
                mapFragment = childFragmentManager.findFragmentById(R.id.map) as WorkaroundMapFragment
                mapFragment?.let {
                    mapFragment?.getMapAsync(this)
                    // While the map is touched, the scroll view is told not to intercept, so drags
                    // pan the map instead of scrolling the page.
                    it.setListener { binding?.nestedScrollView?.requestDisallowInterceptTouchEvent(true) }
                }
            }
            binding.txtTotalRideCost.text =
                StringBuilder().append(roundDecimal(model.bill?.totalAmount)).append(" ").append(sessionManager.paymentAccountData?.currencyCode)
                    .toString()
            binding.txtRideCostPrice.text =
                StringBuilder().append(roundDecimal(model.bill?.totalRideCost()))
                    .append(" ").append(sessionManager.paymentAccountData?.currencyCode)
                    .toString()
            // History requires a fee above zero, while the live view also accepts zero; a
            // PAY_TO_PARK ride with a fee of 0.0 shows the parking row only in the live view. The
            // flag is never reset to false here.
            if ((isFromRideHistory && model.configurations?.parkingOptions == ParkingOptionsEnum.PAY_TO_PARK.parkingOptions && parkingCost > 0.0)
                || (!isFromRideHistory && model.configurations?.parkingOptions == ParkingOptionsEnum.PAY_TO_PARK.parkingOptions && parkingCost >= 0.0)
            ) {
                binding?.isParkingRequired = true
            }

            binding.txtParkingCostPrice.text = StringBuilder().append(roundDecimal(model.bill?.parkingFees))
                .append(" ").append(sessionManager.paymentAccountData?.currencyCode)
                .toString()

            binding.txtTaxPrice.text =
                StringBuilder().append(roundDecimal(model.bill?.taxAmount)).append(" ").append(sessionManager.paymentAccountData?.currencyCode).toString()
            binding.txtTotalCostPrice.text =
                StringBuilder().append(roundDecimal(model.bill?.totalAmount)).append(" ").append(sessionManager.paymentAccountData?.currencyCode).toString()

            // A null discount counts as 0.0, so the promotion rows are hidden.
            if ((model.bill?.discountAmount ?: 0.0) > 0.0) {
                binding.txtPromotion.visible()
                binding.txtPromotionPrice.visible()
                // In Arabic the minus sign follows the rounded amount; otherwise it precedes it.
                if (isArabic()) {
                    binding.txtPromotionPrice.text = "${roundDecimal(model.bill?.discountAmount ?: 0.0)}- ${sessionManager.paymentAccountData?.currencyCode}"
                } else {
                    binding.txtPromotionPrice.text = "-${roundDecimal(model.bill?.discountAmount ?: 0.0)} ${sessionManager.paymentAccountData?.currencyCode}"
                }
                binding.txtPromotionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.colorGreenText))
            } else {
                binding.txtPromotion.gone()
                binding.txtPromotionPrice.gone()
            }
        }
    }

    /**
     * One MarkerOptions is reused, with its icon and position overwritten before each addMarker.
     * The z-indexes are 3 for start, 2 for end and the default for the dots, so start draws above
     * end and end above the dots.
     */
    private fun setStartAndEndMarker(startLocation: LatLng, endLocation: LatLng, rideLocations: ArrayList<RideLocationResponse>) {
        val markerOptions = MarkerOptions()
        activity?.let { it ->
            getDrawableBitmap(it, R.drawable.ic_start_ride)?.let {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(it))
                markerOptions.position(startLocation)
                googleMapMain?.addMarker(markerOptions)?.zIndex = 3.0f
            }
        }

        activity?.let { it ->
            val icon = getDrawableBitmap(it, R.drawable.ic_end_ride)
            if (icon != null) {
                markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
                markerOptions.position(endLocation)
                googleMapMain?.addMarker(markerOptions)?.zIndex = 2.0f
            }
        }

        // The camera is fitted before the intermediate dots are added; requireActivity throws if
        // the fragment is detached.
        setLocation(startLocation, endLocation, requireActivity(), googleMapMain, rideLocations)

        // Dots mark only interior list entries, e.g. 5 locations give indices 1, 2 and 3. They are
        // taken by list position, not by the type tags used for the start and end.
        if (rideLocations.size > 2) {
            for (i in 1 until rideLocations.lastIndex) {
                activity?.let { it ->
                    val icon = getDrawableBitmap(it, R.drawable.ic_dots_marker)
                    if (icon != null) {
                        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
                        // The !! throws if any interior point has a null coordinate.
                        markerOptions.position(LatLng(rideLocations[i].latitude!!, rideLocations[i].longitude!!))
                        googleMapMain?.addMarker(markerOptions)
                    }
                }
            }
        }
    }

    /**
     * Tilt is disabled; with no recorded locations, no distance, markers or camera move are set.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        googleMapMain = googleMap
        googleMap.uiSettings?.isTiltGesturesEnabled = false
        if (rideManager.rideLocation.isNotEmpty()) {
            val distance = rideManager.getRideDistance(rideManager.rideLocation)
            binding?.txtDistance?.text = checkMileOkKmTwoDecimal(distance, sessionManager)

            // The start and end are the first entries tagged with these types; a missing tag falls
            // back to 0.0, 0.0.
            val firstLocation = rideManager.rideLocation.firstOrNull { it.type == "ON_START_REQUEST" }
            val lastLocation = rideManager.rideLocation.firstOrNull { it.type == "ON_END" }

            val startLocation = LatLng(firstLocation?.latitude ?: 0.0, firstLocation?.longitude ?: 0.0)
            val endLocation = LatLng(lastLocation?.latitude ?: 0.0, lastLocation?.longitude ?: 0.0)
            // The cast throws if the location list is not an ArrayList.
            setStartAndEndMarker(
                startLocation,
                endLocation,
                rideManager.rideLocation as ArrayList<RideLocationResponse>
            )
        }
    }

    private fun setLocation(currentLocation: LatLng, destination: LatLng, context: Context, mMap: GoogleMap?, rideLocations: ArrayList<RideLocationResponse>) {
        // The bounds cover every ride location; build() throws if none were included, which
        // onMapReady avoids by checking for emptiness. A null coordinate throws.
        val builder = LatLngBounds.Builder()
        for (item in rideLocations) {
            builder.include(LatLng(item.latitude!!, item.longitude!!))
        }
        val bounds = builder.build()
        // This newLatLngBounds overload takes an area width, height and padding. The area is a
        // quarter of the screen in each dimension and the padding is a fifth of that width, e.g.
        // 1080x2400 gives 270x600 with 54 px padding. The overload works before the map has been
        // laid out.
        val padding = context.resources.displayMetrics.widthPixels / 4
        val padding2 = context.resources.displayMetrics.heightPixels / 4
        val padding3 = 0.2 * padding
        val cu = CameraUpdateFactory.newLatLngBounds(bounds, padding, padding2, padding3.toInt())
        mMap?.moveCamera(cu)
    }

    companion object {
        private const val ARG_RIDE_HISTORY_DETAIL = "ARG_RIDE_HISTORY_DETAIL"
        /**
         * Stores the ride under the key that init reads back.
         */
        fun newInstance(rideHistoryModel: RidesItem): RideHistoryFragment {
            val fragment = RideHistoryFragment()
            val args = Bundle()
            args.putParcelable(ARG_RIDE_HISTORY_DETAIL, rideHistoryModel)
            fragment.arguments = args
            return fragment
        }
    }
}
