/*
 * Adds Google Map helpers for the main screen: styling the map, building and re-iconing markers,
 * moving the camera and keeping one radius circle. Marker icons come from three sources: a Glide
 * download, a layout rendered to a bitmap by IconGenerator, or local drawables picked by marker
 * type and vehicle subtype. The circle helper keeps its circle and the map it was drawn on in two
 * file-level variables, so repeated calls move and resize that circle rather than adding another.
 * The selection helper reads the marker's tag and looks the vehicle up through MainViewModel, so
 * markers must carry a MarkerTypeDetails tag to change icon.
 */
package com.meldalin.android.extenstion

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.textview.MaterialTextView
import com.google.maps.android.ui.IconGenerator
import com.meldalin.android.R
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.android.ui.main.MainViewModel
import com.meldalin.common.AppConstant
import com.meldalin.common.extensions.drawCircleOnMapWhite
import com.meldalin.common.extensions.getDrawableBitmap
import com.meldalin.common.extensions.gone
import com.meldalin.common.model.response.AppFlavorEnum
import com.meldalin.common.model.response.MarkerTypeEnum
import com.meldalin.common.model.response.VehicleClassEnum
import com.meldalin.common.model.response.VehicleSubTypeEnum
import com.meldalin.common.repository.response.FleetsItem
import com.meldalin.common.repository.response.MarkerTypeDetails

/**
 * Shared with addCircleToMap only; the circle is reused across calls while circleMap still refers
 * to the same GoogleMap instance.
 */
private var circle: Circle? = null
private var circleMap: GoogleMap? = null
/* Load the image at url and set it as the marker icon */
fun Marker.loadIcon(context: Context, url: String?) {
    // The icon changes only inside onResourceReady, so on failure the marker keeps whatever icon
    // it had; submit() starts the load without a view target.
    Glide.with(context).asBitmap().load(url)
        .error(R.drawable.ic_car_one)
        .listener(object : RequestListener<Bitmap> {
            override fun onResourceReady(
                resource: Bitmap?,
                model: Any?,
                target: Target<Bitmap>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning true tells Glide the bitmap was consumed here; a null resource or
                // descriptor falls through to false.
                resource?.let {
                    val icon = BitmapDescriptorFactory.fromBitmap(it)
                    icon?.let {
                        setIcon(it)
                        return true
                    
                    }
                }

                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Bitmap>?,
                isFirstResource: Boolean
            ): Boolean {
                // False leaves failure handling to Glide; the marker icon is not touched.
                return false
            }

        })
        .submit()

}

/***************************************************
 * Map marker Icons Configuration
 *************************************************/
fun FleetsItem.createFleetFlagMarker(mainActivity: MainActivity): MarkerOptions {
    val markerOptions = MarkerOptions()
    // Inflated against the content view for layout params but not attached (false), because the
    // view is only drawn into a bitmap below.
    val markerOptionsView = mainActivity.layoutInflater.inflate(
        R.layout.layout_custominfowindow,
        mainActivity.findViewById<ViewGroup>(android.R.id.content),
        false
    )

    markerOptionsView.findViewById<MaterialTextView>(R.id.txtDistance).run {
        text = fleet?.name
    }

    markerOptionsView.findViewById<LinearLayoutCompat>(R.id.layoutInfoWindow)

    markerOptionsView.findViewById<AppCompatImageView>(R.id.imgInfoWindowArrow)

    markerOptionsView.findViewById<AppCompatImageView>(R.id.imgManIndicator)
        .run {
            // Hides the person indicator so the fleet marker shows just the fleet name.
            gone()
        }

    // Coordinates are read as longitude at index 0 and latitude at index 1; a missing fleet,
    // coordinates object or list gives 0.0 for that axis.
    val latLng = LatLng(
        fleet?.coordinates?.coordinates?.get(1) ?: 0.0,
        fleet?.coordinates?.coordinates?.get(0) ?: 0.0
    )

    // IconGenerator measures and draws the inflated view into a bitmap; a null background drops
    // its default bubble so only the layout is visible.
    val iconFactory = IconGenerator(mainActivity)
    iconFactory.setContentView(markerOptionsView)
    iconFactory.setBackground(null)
    // Anchor 0.5, 0.5 centres the rendered bitmap on the fleet position instead of hanging it from
    // its bottom edge.
    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(iconFactory.makeIcon(fleet?.name)))
        .position(latLng).anchor(0.5f, 0.5f)
    return markerOptions
}
/*set google map Attributes*/
fun GoogleMap.setMapAttributes(mainActivity: MainActivity) {
    uiSettings.isTiltGesturesEnabled = false
    uiSettings.isIndoorLevelPickerEnabled = false
    uiSettings.isCompassEnabled = false
    uiSettings.isMapToolbarEnabled = false
    uiSettings.isMyLocationButtonEnabled = false
    setMapStyle(MapStyleOptions.loadRawResourceStyle(mainActivity, R.raw.mapstyle))
    // If neither fine nor coarse location is granted the function returns here, so the my-location
    // layer stays off and the bottom padding below is never applied.
    if (ActivityCompat.checkSelfPermission(
            mainActivity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
            mainActivity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        return
    } else isMyLocationEnabled = true
    // Bottom padding shifts the map's visible centre and its controls up by the _60sdp dimension,
    // leaving room for UI drawn over the lower edge.
    setPadding(
        0, 0,
        0, mainActivity.resources.getDimension(R.dimen._60sdp).toInt()
    )
    uiSettings.isMyLocationButtonEnabled = false
}

/*update google map camera*/
fun GoogleMap.mapMoveCamera(latLang: LatLng) {
    // Jumps instantly (no animation) to the point at zoom 17.
    moveCamera(
        CameraUpdateFactory.newLatLngZoom(
            latLang, 17f
        )
    )
}


/*move user to current location of map*/
fun moveCurrentLocation(googleMap: GoogleMap?, viewModel: MainViewModel) {
    // Does nothing unless both the map and the view model's current location are non-null.
    googleMap?.let {
        viewModel.currentLocation?.let { latLng ->
            val zoom = 17f
            val position = CameraPosition.Builder().target(latLng).tilt(0f).zoom(zoom).build()
            googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(position))
            // After the animation starts, sets isShowGps to false.
            viewModel.isShowGps().value = false
        }
    }

}

/*draw circle of certain radius from center of map*/
fun addCircleToMap(map: GoogleMap?, radius: Double): Circle? {
    map?.let {
        val latLng = LatLng(
            map.cameraPosition.target.latitude, map.cameraPosition.target.longitude
        )
        // A radius of zero or less falls back to AppConstant.MAP_DEFAULT_RADIUS_SIZE, so the
        // circle is always drawn with a positive radius.
        val circleRadius = if (radius > 0) radius else AppConstant.MAP_DEFAULT_RADIUS_SIZE

        // Identity check: a new circle is drawn on the first call or when a different GoogleMap is
        // passed; otherwise the existing circle is moved, e.g. a second call with 500.0 on the
        // same map just sets centre to the camera target and radius to 500.0.
        if (circle == null || circleMap !== it) {
            circle = it.drawCircleOnMapWhite(
                latLng,
                circleRadius,
                color = AppConstant.WHITE_COLOR
            )
            circleMap = it
        } else {
            circle?.center = latLng
            circle?.radius = circleRadius
        }
    }
    // With a null map this returns whatever circle an earlier call cached, possibly null.
    return circle
}

/*set the Marker Icon on the map for its selected or unselected state*/
fun setCurrentMarkerIcon(
    viewModel: MainViewModel,
    context: Context,
    isClick: Boolean,
    selectedMarker: Marker?
) {
    // The marker is raised above all others first; deselecting vehicles or stations drops it to -1
    // later, but a selected marker whose tag is not MarkerTypeDetails still keeps the raised
    // z-index.
    selectedMarker?.apply {
        selectedMarker.zIndex = 1000_000F
        if (tag is MarkerTypeDetails) {
            val markerDetails = tag as MarkerTypeDetails
            when (markerDetails.markerType) {
                // isClick true swaps in the selected drawable for the vehicle's subtype; false
                // restores the vehicle's own drawable and lowers the marker.
                MarkerTypeEnum.IS_VEHICLE.status -> {
                    if (isClick) {
                        // If the uuid matches no vehicle, nothing changes except the z-index.
                        viewModel
                            .findVehicle(markerDetails.markerUuid)
                            ?.let { vehicle ->
                                if (
                                    vehicle.vehicleType?.subType == VehicleSubTypeEnum.LOCK.vehicleType ||
                                            vehicle.vehicleType?.subType == VehicleSubTypeEnum.E_BIKE.vehicleType ||
                                            vehicle.vehicleType?.subType == VehicleSubTypeEnum.BIKE.vehicleType ||
                                            vehicle.vehicleType?.subType == VehicleSubTypeEnum.IOT.vehicleType
                                ) {
                                    // Each of these checks compares a fixed string with a flavor
                                    // name; when it matches and the vehicle class matches, the
                                    // function returns and the current icon stays.
                                    if ("sampleflavor" == AppFlavorEnum.RYDABLES.flavorName && vehicle.vehicleType?.jsonMemberClass == VehicleClassEnum.OMNI.vehicleClass)
                                        return

                                    if ("sampleflavor" == AppFlavorEnum.PEEL.flavorName && vehicle.vehicleType?.jsonMemberClass == VehicleClassEnum.SEGWAY.vehicleClass)
                                        return

                                    if ("sampleflavor" == AppFlavorEnum.BAQME.flavorName && vehicle.vehicleType?.jsonMemberClass == VehicleClassEnum.AxaERL.vehicleClass)
                                        return

                                    // AxaIOT-class vehicles keep their current icon when selected.
                                    if (vehicle.vehicleType?.jsonMemberClass != VehicleClassEnum.AxaIOT.vehicleClass) {
                                        context.getDrawableBitmap(R.drawable.ic_bike_selected)
                                            ?.let {
                                                setIcon(BitmapDescriptorFactory.fromBitmap(it))
                                            }

                                    }
                                } else if (vehicle.vehicleType?.subType == VehicleSubTypeEnum.SCOOTER.vehicleType) {

                                    if ("sampleflavor" == AppFlavorEnum.RYDABLES.flavorName && vehicle.vehicleType?.jsonMemberClass == VehicleClassEnum.OMNI.vehicleClass)
                                        return

                                    if ("sampleflavor" == AppFlavorEnum.PEEL.flavorName && vehicle.vehicleType?.jsonMemberClass == VehicleClassEnum.SEGWAY.vehicleClass)
                                        return

                                    if ("sampleflavor" == AppFlavorEnum.BAQME.flavorName && vehicle.vehicleType?.jsonMemberClass == VehicleClassEnum.AxaERL.vehicleClass)
                                        return

                                    if (vehicle.vehicleType?.jsonMemberClass != VehicleClassEnum.AxaIOT.vehicleClass) {
                                        context.getDrawableBitmap(R.drawable.ic_scooter_selected)
                                            ?.let {
                                                setIcon(BitmapDescriptorFactory.fromBitmap(it))
                                            }
                                    }

                                } else if (vehicle.vehicleType?.subType == VehicleSubTypeEnum.CAR.vehicleType) {
                                    context.getDrawableBitmap(R.drawable.ic_car_selected)?.let {
                                        setIcon(BitmapDescriptorFactory.fromBitmap(it))
                                    }
                                } else if (vehicle.vehicleType?.subType == VehicleSubTypeEnum.MOPED.vehicleType) {
                                    context.getDrawableBitmap(R.drawable.ic_moped_selected)
                                        ?.let {
                                            setIcon(BitmapDescriptorFactory.fromBitmap(it))
                                        }
                                } else if (vehicle.vehicleType?.subType == VehicleSubTypeEnum.ETricycle.vehicleType) {
                                    context.getDrawableBitmap(R.drawable.ic_tricycle_selected)
                                        ?.let {
                                            setIcon(BitmapDescriptorFactory.fromBitmap(it))
                                        }
                                }
                            }
                    } else {

                        // The info window is closed before the icon is restored.
                        selectedMarker.hideInfoWindow()
                        viewModel.findVehicle(markerDetails.markerUuid)?.let { vehicle ->
                            vehicle.getVehicleDrawable(context)?.let {
                                setIcon(BitmapDescriptorFactory.fromBitmap(it))
                            }
                        }
                        selectedMarker.zIndex = -1.0F
                    }
                }

                // Stations swap between a selected drawable and the docking-station drawable,
                // lowering the marker when deselected.
                MarkerTypeEnum.IS_STATION.status -> {
                    if (isClick)
                        context.getDrawableBitmap(R.drawable.ic_station_selected)?.let {
                            setIcon(BitmapDescriptorFactory.fromBitmap(it))
                        }
                    else {
                        context.getDrawableBitmap(R.drawable.ic_docking_stations_new)?.also {
                            setIcon(BitmapDescriptorFactory.fromBitmap(it))
                        }
                        selectedMarker.zIndex = -1.0F
                    }
                }
            }
        }
    }
}
