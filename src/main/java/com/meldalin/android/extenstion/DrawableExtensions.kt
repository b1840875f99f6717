/*
 * Turns vehicle and geofence data into map and UI visuals, and answers capability questions by
 * lock type. getVehicleDrawable picks a marker bitmap in a fixed order: first a build-flavor and
 * vehicle-class override, then the reservation state, then a ten-step battery bucket per subtype.
 * It asks isBatterySupported whether battery buckets apply at all. The two image-view setters use
 * the same flavor overrides but fixed per-subtype icons. drawGeofences colours each shape through
 * getGeoFencesColor and owns the clearing and refilling of the caller's circle and polygon lists,
 * so those lists must hold only shapes drawn here.
 */
package com.meldalin.android.extenstion

import android.content.Context
import android.graphics.Bitmap
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Polygon
import com.meldalin.android.BuildConfig
import com.meldalin.android.R
import com.meldalin.common.extensions.drawCircleOnMap
import com.meldalin.common.extensions.drawPolygonOnMap
import com.meldalin.common.extensions.isArabic
import com.meldalin.common.model.response.AppFlavorEnum
import com.meldalin.common.model.response.GeoFenceTypeEnum
import com.meldalin.common.model.response.VehicleClassEnum
import com.meldalin.common.model.response.VehicleSubTypeEnum
import com.meldalin.common.repository.response.GeofencesItem
import com.meldalin.common.repository.response.SystemConfigData
import com.meldalin.common.repository.response.Vehicle
import com.meldalin.common.repository.response.VehicleType
import com.meldalin.common.repository.response.VehiclesItem
import com.meldalin.common.ui.ble.LockType

/**
 * The result is chosen in strict priority: a flavor override, then a subtype branch, then within
 * it the reservation pin, then a battery bucket. The first rule that matches wins. Null is
 * returned only when the chosen drawable resource cannot be loaded, because every branch of the
 * subtype when assigns a value.
 */
fun VehiclesItem.getVehicleDrawable(context: Context): Bitmap? {
    // Stays null only if the drawable chosen below cannot be loaded; every path through the when
    // assigns it.
    var bitmapDescriptor: Bitmap? = null

    // Each override needs both the running build flavor and the vehicle class to match, and it
    // returns at once. In these cases a reserved vehicle or a low battery never changes the
    // marker.
    if (AppFlavorEnum.RYDABLES.flavorName == BuildConfig.FLAVOR &&
        this.vehicleType?.jsonMemberClass == VehicleClassEnum.OMNI.vehicleClass
    ) {
        return ContextCompat.getDrawable(context, R.drawable.ic_rydable_omni_vehicle)?.toBitmap()
    }

    // This flavor maps two vehicle classes to the same marker, so the check appears twice, once
    // per class.
    if (AppFlavorEnum.PEEL.flavorName == BuildConfig.FLAVOR &&
        this.vehicleType?.jsonMemberClass == VehicleClassEnum.SEGWAY.vehicleClass
    ) {
        return ContextCompat.getDrawable(context, R.drawable.ic_peel_marker)?.toBitmap()
    }

    if (AppFlavorEnum.PEEL.flavorName == BuildConfig.FLAVOR &&
        this.vehicleType?.jsonMemberClass == VehicleClassEnum.SEGWAYTCP.vehicleClass
    ) {
        return ContextCompat.getDrawable(context, R.drawable.ic_peel_marker)?.toBitmap()
    }

    // This flavor also has two classes sharing one marker, the same pattern as the pair above.
    if (AppFlavorEnum.BAQME.flavorName == BuildConfig.FLAVOR &&
        this.vehicleType?.jsonMemberClass == VehicleClassEnum.AxaERL.vehicleClass
    ) {
        return ContextCompat.getDrawable(context, R.drawable.ic_baqme_marker)?.toBitmap()
    }

    if (AppFlavorEnum.BAQME.flavorName == BuildConfig.FLAVOR &&
        this.vehicleType?.jsonMemberClass == VehicleClassEnum.AxaIOT.vehicleClass
    ) {
        return ContextCompat.getDrawable(context, R.drawable.ic_baqme_marker)?.toBitmap()
    }

    // Dispatch is on the subtype string. A null vehicleType gives a null subType, which lands in
    // the else branch.
    when (vehicleType?.subType) {
        VehicleSubTypeEnum.SCOOTER.vehicleType -> {
            // A reservation counts only when riderUuid is non-null and non-empty. An empty string
            // shows the battery icon, not the reserve pin. This check comes before the battery
            // buckets, so a reserved vehicle hides its charge.
            bitmapDescriptor = if (this.reservations?.riderUuid?.isNotEmpty() == true) {
                ContextCompat.getDrawable(context, R.drawable.ic_reserve_pin)?.toBitmap()
            } else {
                // The buckets are inclusive ranges of ten. For example, battery 35 becomes 35
                // after toInt, matches 31..40, and gives the fourth icon. A value of 0 falls in
                // 0..10 and gets the first icon, not the zero icon. Null, negative values and
                // values above 100 match no range and reach else, which shows the zero icon.
                if (isBatterySupported()) {
                    when (battery?.toInt()) {
                        in 0..10 -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_one)
                            ?.toBitmap()

                        in 11..20 -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_two)
                            ?.toBitmap()

                        in 21..30 -> ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_scooter_three
                        )
                            ?.toBitmap()

                        in 31..40 -> ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_scooter_four
                        )
                            ?.toBitmap()

                        in 41..50 -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_five)
                            ?.toBitmap()

                        in 51..60 -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_six)
                            ?.toBitmap()

                        in 61..70 -> ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_scooter_seven
                        )
                            ?.toBitmap()

                        in 71..80 -> ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_scooter_eight
                        )
                            ?.toBitmap()

                        in 81..90 -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_nine)
                            ?.toBitmap()

                        in 91..100 -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_ten)
                            ?.toBitmap()

                        else -> ContextCompat.getDrawable(context, R.drawable.ic_scooter_0)
                            ?.toBitmap()
                    }
                } else {
                    // Vehicles without battery support get the same zero icon as an out-of-range
                    // reading, so the two cases look identical on the map.
                    ContextCompat.getDrawable(context, R.drawable.ic_scooter_0)?.toBitmap()
                }
            }
        }

        // These four subtypes share the bike icon set. The reservation and battery logic is the
        // same as for scooters.
        VehicleSubTypeEnum.LOCK.vehicleType,
        VehicleSubTypeEnum.E_BIKE.vehicleType,
        VehicleSubTypeEnum.BIKE.vehicleType,
        VehicleSubTypeEnum.IOT.vehicleType -> {
            bitmapDescriptor = if (this.reservations?.riderUuid?.isNotEmpty() == true) {
                ContextCompat.getDrawable(context, R.drawable.ic_reserve_pin)?.toBitmap()
            } else {
                if (isBatterySupported()) {
                    // Same inclusive ten-point buckets as the scooter branch. For example, 91 to
                    // 100 gives the ten icon, and null or out-of-range gives the zero icon.
                    when (battery?.toInt()) {
                        in 0..10 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_one)
                            ?.toBitmap()

                        in 11..20 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_two)
                            ?.toBitmap()

                        in 21..30 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_three)
                            ?.toBitmap()

                        in 31..40 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_four)
                            ?.toBitmap()

                        in 41..50 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_five)
                            ?.toBitmap()

                        in 51..60 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_six)
                            ?.toBitmap()

                        in 61..70 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_seven)
                            ?.toBitmap()

                        in 71..80 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_eight)
                            ?.toBitmap()

                        in 81..90 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_nine)
                            ?.toBitmap()

                        in 91..100 -> ContextCompat.getDrawable(context, R.drawable.ic_bike_ten)
                            ?.toBitmap()

                        else -> ContextCompat.getDrawable(context, R.drawable.ic_bike_zero)
                            ?.toBitmap()
                    }
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_bike_zero)?.toBitmap()
                }
            }
        }

        // Cars follow the same reservation-then-battery order, using the car icon set.
        VehicleSubTypeEnum.CAR.vehicleType -> {
            bitmapDescriptor = if (this.reservations?.riderUuid?.isNotEmpty() == true) {
                ContextCompat.getDrawable(context, R.drawable.ic_reserve_pin)?.toBitmap()
            } else {
                if (isBatterySupported()) {
                    when (battery?.toInt()) {
                        in 0..10 -> ContextCompat.getDrawable(context, R.drawable.ic_car_one)
                            ?.toBitmap()

                        in 11..20 -> ContextCompat.getDrawable(context, R.drawable.ic_car_two)
                            ?.toBitmap()

                        in 21..30 -> ContextCompat.getDrawable(context, R.drawable.ic_car_three)
                            ?.toBitmap()

                        in 31..40 -> ContextCompat.getDrawable(context, R.drawable.ic_car_four)
                            ?.toBitmap()

                        in 41..50 -> ContextCompat.getDrawable(context, R.drawable.ic_car_five)
                            ?.toBitmap()

                        in 51..60 -> ContextCompat.getDrawable(context, R.drawable.ic_car_six)
                            ?.toBitmap()

                        in 61..70 -> ContextCompat.getDrawable(context, R.drawable.ic_car_seven)
                            ?.toBitmap()

                        in 71..80 -> ContextCompat.getDrawable(context, R.drawable.ic_car_eight)
                            ?.toBitmap()

                        in 81..90 -> ContextCompat.getDrawable(context, R.drawable.ic_car_nine)
                            ?.toBitmap()

                        in 91..100 -> ContextCompat.getDrawable(context, R.drawable.ic_car_ten)
                            ?.toBitmap()

                        else -> ContextCompat.getDrawable(context, R.drawable.ic_car_zero)
                            ?.toBitmap()
                    }
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_car_zero)?.toBitmap()
                }
            }
        }

        // Mopeds use the same scheme; their else and unsupported icons are both the zero moped
        // drawable.
        VehicleSubTypeEnum.MOPED.vehicleType -> {
            bitmapDescriptor = if (this.reservations?.riderUuid?.isNotEmpty() == true) {
                ContextCompat.getDrawable(context, R.drawable.ic_reserve_pin)?.toBitmap()
            } else {
                if (isBatterySupported()) {
                    when (battery?.toInt()) {
                        in 0..10 -> ContextCompat.getDrawable(context, R.drawable.ic_moped_one)
                            ?.toBitmap()

                        in 11..20 -> ContextCompat.getDrawable(context, R.drawable.ic_moped_two)
                            ?.toBitmap()

                        in 21..30 -> ContextCompat.getDrawable(context, R.drawable.ic_moped_three)
                            ?.toBitmap()

                        in 31..40 -> ContextCompat.getDrawable(context, R.drawable.ic_moped_four)
                            ?.toBitmap()

                        in 41..50 -> ContextCompat.getDrawable(context, R.drawable.ic_moped_five)
                            ?.toBitmap()

                        in 51..60 -> ContextCompat.getDrawable(context, R.drawable.ic_moped_six)
                            ?.toBitmap()

                        in 61..70 -> ContextCompat.getDrawable(context, R.drawable.ic_moped_seven)
                            ?.toBitmap()

                        in 71..80 -> ContextCompat.getDrawable(context, R.drawable.ic_moped_eight)
                            ?.toBitmap()

                        in 81..90 -> ContextCompat.getDrawable(context, R.drawable.ic_moped_nine)
                            ?.toBitmap()

                        in 91..100 -> ContextCompat.getDrawable(context, R.drawable.ic_moped_ten)
                            ?.toBitmap()

                        else -> ContextCompat.getDrawable(context, R.drawable.ic_moped_0)?.toBitmap()
                    }
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_moped_0)?.toBitmap()
                }
            }
        }

        // Electric tricycles use the same scheme with their own icon set.
        VehicleSubTypeEnum.ETricycle.vehicleType -> {
            bitmapDescriptor = if (this.reservations?.riderUuid?.isNotEmpty() == true) {
                ContextCompat.getDrawable(context, R.drawable.ic_reserve_pin)?.toBitmap()
            } else {
                if (isBatterySupported()) {
                    when (battery?.toInt()) {
                        in 0..10 -> ContextCompat.getDrawable(context, R.drawable.ic_tricycle_one)
                            ?.toBitmap()

                        in 11..20 -> ContextCompat.getDrawable(context, R.drawable.ic_tricycle_two)
                            ?.toBitmap()

                        in 21..30 -> ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_tricycle_three
                        )
                            ?.toBitmap()

                        in 31..40 -> ContextCompat.getDrawable(context, R.drawable.ic_tricycle_four)
                            ?.toBitmap()

                        in 41..50 -> ContextCompat.getDrawable(context, R.drawable.ic_tricycle_five)
                            ?.toBitmap()

                        in 51..60 -> ContextCompat.getDrawable(context, R.drawable.ic_tricycle_six)
                            ?.toBitmap()

                        in 61..70 -> ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_tricycle_seven
                        )
                            ?.toBitmap()

                        in 71..80 -> ContextCompat.getDrawable(
                            context,
                            R.drawable.ic_tricycle_eight
                        )
                            ?.toBitmap()

                        in 81..90 -> ContextCompat.getDrawable(context, R.drawable.ic_tricycle_nine)
                            ?.toBitmap()

                        in 91..100 -> ContextCompat.getDrawable(context, R.drawable.ic_tricycle_ten)
                            ?.toBitmap()

                        else -> ContextCompat.getDrawable(context, R.drawable.ic_tricycle_zero)
                            ?.toBitmap()
                    }
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_tricycle_zero)?.toBitmap()
                }
            }
        }

        else -> {
            // An unknown or null subtype gets the empty bike icon. The reservation check is
            // skipped here, so a reserved vehicle of unknown subtype shows no reserve pin.
            bitmapDescriptor = ContextCompat.getDrawable(context, R.drawable.ic_bike_zero)?.toBitmap()
        }
    }

    // Reached only by the subtype path; the flavor overrides returned earlier.
    return bitmapDescriptor
}

/**
 * Applies the same five flavor and class overrides as getVehicleDrawable, in the same order. After
 * that it sets a fixed icon per subtype, ignoring reservation and battery. The parameter is a
 * whole VehiclesItem, and its own vehicleType property is what gets inspected.
 */
fun AppCompatImageView.setRydablesVehicleIcon(vehicleType: VehiclesItem) {
    if (AppFlavorEnum.RYDABLES.flavorName == BuildConfig.FLAVOR &&
        vehicleType.vehicleType?.jsonMemberClass == VehicleClassEnum.OMNI.vehicleClass
    ) {
        this.setImageResource(R.drawable.ic_rydable_omni_vehicle)
        return
    }
    if (AppFlavorEnum.PEEL.flavorName == BuildConfig.FLAVOR &&
        vehicleType.vehicleType?.jsonMemberClass == VehicleClassEnum.SEGWAY.vehicleClass
    ) {
        this.setImageResource(R.drawable.ic_peel_marker)
        return
    }
    if (AppFlavorEnum.PEEL.flavorName == BuildConfig.FLAVOR &&
        vehicleType.vehicleType?.jsonMemberClass == VehicleClassEnum.SEGWAYTCP.vehicleClass
    ) {
        this.setImageResource(R.drawable.ic_peel_marker)
        return
    }
    if (AppFlavorEnum.BAQME.flavorName == BuildConfig.FLAVOR &&
        vehicleType.vehicleType?.jsonMemberClass == VehicleClassEnum.AxaERL.vehicleClass
    ) {
        this.setImageResource(R.drawable.ic_baqme_marker)
        return
    }
    if (AppFlavorEnum.BAQME.flavorName == BuildConfig.FLAVOR &&
        vehicleType.vehicleType?.jsonMemberClass == VehicleClassEnum.AxaIOT.vehicleClass
    ) {
        this.setImageResource(R.drawable.ic_baqme_marker)
        return
    }
    // Every branch sets exactly one resource. The early returns above make sure a flavor override
    // is never overwritten here.
    when (vehicleType.vehicleType?.subType) {
        VehicleSubTypeEnum.SCOOTER.vehicleType -> {
            this.setImageResource(R.drawable.ic_scooter)
        }

        VehicleSubTypeEnum.LOCK.vehicleType,
        VehicleSubTypeEnum.E_BIKE.vehicleType,
        VehicleSubTypeEnum.BIKE.vehicleType,
        VehicleSubTypeEnum.IOT.vehicleType,
        -> {
            this.setImageResource(R.drawable.ic_bike)
        }
        VehicleSubTypeEnum.CAR.vehicleType -> {
            this.setImageResource(R.drawable.ic_car)
        }
        VehicleSubTypeEnum.MOPED.vehicleType -> {
            this.setImageResource(R.drawable.ic_mopped)
        }
        VehicleSubTypeEnum.ETricycle.vehicleType -> {
            this.setImageResource(R.drawable.ic_tricycle)
        }
        else -> {
            // The fallback here is the scooter icon, unlike getVehicleDrawable, whose fallback is
            // the empty bike icon.
            this.setImageResource(R.drawable.ic_scooter)
        }
    }
}
/**
 * Same decision tree as setRydablesVehicleIcon, but it takes the VehicleType directly and accepts
 * null. Callers that hold only a type, not a vehicle, can use it.
 */
fun AppCompatImageView.setVehicleIcon(vehicleType: VehicleType?) {
    if (AppFlavorEnum.RYDABLES.flavorName == BuildConfig.FLAVOR &&
        vehicleType?.jsonMemberClass == VehicleClassEnum.OMNI.vehicleClass
    ) {
        this.setImageResource(R.drawable.ic_rydable_omni_vehicle)
        return
    }
    if (AppFlavorEnum.PEEL.flavorName == BuildConfig.FLAVOR &&
        vehicleType?.jsonMemberClass == VehicleClassEnum.SEGWAY.vehicleClass
    ) {
        this.setImageResource(R.drawable.ic_peel_marker)
        return
    }
    if (AppFlavorEnum.PEEL.flavorName == BuildConfig.FLAVOR &&
        vehicleType?.jsonMemberClass == VehicleClassEnum.SEGWAYTCP.vehicleClass
    ) {
        this.setImageResource(R.drawable.ic_peel_marker)
        return
    }
    if (AppFlavorEnum.BAQME.flavorName == BuildConfig.FLAVOR &&
        vehicleType?.jsonMemberClass == VehicleClassEnum.AxaERL.vehicleClass
    ) {
        this.setImageResource(R.drawable.ic_baqme_marker)
        return
    }
    if (AppFlavorEnum.BAQME.flavorName == BuildConfig.FLAVOR &&
        vehicleType?.jsonMemberClass == VehicleClassEnum.AxaIOT.vehicleClass
    ) {
        this.setImageResource(R.drawable.ic_baqme_marker)
        return
    }
    // With a null vehicleType, subType is null and the else branch sets the scooter icon.
    when (vehicleType?.subType) {
        VehicleSubTypeEnum.SCOOTER.vehicleType -> {
            this.setImageResource(R.drawable.ic_scooter)
        }

        VehicleSubTypeEnum.LOCK.vehicleType,
        VehicleSubTypeEnum.E_BIKE.vehicleType,
        VehicleSubTypeEnum.BIKE.vehicleType,
        VehicleSubTypeEnum.IOT.vehicleType,
        -> {
            this.setImageResource(R.drawable.ic_bike)
        }
        VehicleSubTypeEnum.CAR.vehicleType -> {
            this.setImageResource(R.drawable.ic_car)
        }
        VehicleSubTypeEnum.MOPED.vehicleType -> {
            this.setImageResource(R.drawable.ic_mopped)
        }
        VehicleSubTypeEnum.ETricycle.vehicleType -> {
            this.setImageResource(R.drawable.ic_tricycle)
        }
        else -> {
            this.setImageResource(R.drawable.ic_scooter)
        }
    }
}

/**
 * Returns a colour as a hex string with no leading sign. A colour present in the system config
 * wins, and is returned unchanged in whatever format the config holds. Otherwise a resource colour
 * is used with its alpha dropped. For example, 0xFF00A651 masked with 0x00ffffff is 0x00A651,
 * toHexString gives "a651", and padStart makes it "00a651".
 */
fun GeofencesItem.getGeoFencesColor(context: Context, systemConfigData: SystemConfigData?): String {
        // a colour resource as six hex digits, leading zeros kept
        fun colorHex(colorRes: Int) = Integer.toHexString(ContextCompat.getColor(context, colorRes) and 0x00ffffff).padStart(6, '0')
        // The type is compared as a string against each enum's status value. The branches are
        // exclusive, and each falls back to its own resource colour when the config, its
        // configuration or the specific colour is null.
        if (type == GeoFenceTypeEnum.SERVICE_AREA.status) {
            return systemConfigData?.configuration?.geofenceColors?.serviceAreaColor
                ?: colorHex(R.color.colorGreenText)
        } else if (type == GeoFenceTypeEnum.SLOW_SPEED.status) {
            return systemConfigData?.configuration?.geofenceColors?.speedzoneAreaColor
                ?: colorHex(R.color.colorWarning)
        } else if (type == GeoFenceTypeEnum.PARKING.status) {
            return systemConfigData?.configuration?.geofenceColors?.parkingAreaColor
                ?: colorHex(R.color.colorPopupView)
        } else if (type == GeoFenceTypeEnum.RESTRICTED.status) {
            return systemConfigData?.configuration?.geofenceColors?.restrictedAreaColor
                ?: colorHex(R.color.colorError)
        } else {
            // Types that match none of the four known statuses ignore the config entirely and get
            // the green text colour.
            return colorHex(R.color.colorGreenText)
        }
    }

// The geofences on a map in place of the shapes the lists held: a circle or a polygon each, in its type's colour,
// tagged with its uuid and clickable (the ride screen's map and the main screen's)
fun GoogleMap.drawGeofences(geofences: List<GeofencesItem>, context: Context, config: SystemConfigData?, circleList: MutableList<Circle>, mainPolygone: MutableList<Polygon>) {
    // Old shapes must be removed from the map before the lists are cleared. Clearing first would
    // lose the only references and leave stale shapes drawn. Afterwards both lists hold only
    // shapes from this call.
    for (polygon in mainPolygone)
        polygon?.remove()
    for (circle in circleList)
        circle.remove()
    circleList.clear()
    mainPolygone.clear()

    // Each geofence gives at most one shape. Circles without a centre are skipped, and everything
    // else becomes a polygon.
    for (geofence in geofences) {

        // Built for every geofence, including circles, which never use it.
        val mainPloygonPoints: MutableList<LatLng> = ArrayList()

        // Only the first coordinate ring is read, so any further rings are not drawn. Each pair is
        // stored longitude first, so [4.9, 52.3] becomes LatLng(52.3, 4.9).
        geofence.geometry?.coordinates?.firstOrNull()?.let {
            for (value in it) {
                mainPloygonPoints.add(LatLng(value[1], value[0]))
            }
        }

        // The circle centre uses the same longitude-first order, so index 1 is latitude.
        val circleCenterPoint = geofence.coordinates?.coordinates?.let { LatLng(it[1], it[0]) }

        // The match is exact and case-sensitive. Any other value, including null, takes the
        // polygon path.
        if (geofence.geometryType == "CIRCLE") {
            // A circle geofence without centre coordinates is left out silently and added to no
            // list.
            if (circleCenterPoint != null) {
                // Radius must be non-null for circles that have a centre; the !! throws
                // NullPointerException otherwise.
                val geofenceCircle = drawCircleOnMap(
                        circleCenterPoint,
                        geofence.radius!!,
                    geofence.getGeoFencesColor(context,config)
                )
                // Circles carry the uuid's string form as their tag, while polygons carry the uuid
                // value as is. A click handler reading tags must accept both.
                geofenceCircle.tag = geofence.uuid.toString()
                geofenceCircle.isClickable = true
                // Every circle sits at zIndex 1 whatever its type, level with parking polygons.
                geofenceCircle.zIndex = 1.0f

                circleList.add(geofenceCircle)
            }
        } else {
            // A geofence with no geometry still reaches this call, with an empty point list.
            val mainPolygoneLocal = drawPolygonOnMap(
                mainPloygonPoints,
                    geofence.getGeoFencesColor(context,config)
            )
            mainPolygoneLocal.tag = geofence.uuid
            // Stacking order: restricted above everything, then slow speed at 2, then parking at
            // 1. Other types, such as service areas, keep the Maps default zIndex of 0 and so sit
            // underneath. There is no else, so unmatched types are left unchanged.
            when (geofence.type) {
                GeoFenceTypeEnum.RESTRICTED.status -> mainPolygoneLocal.zIndex = Float.MAX_VALUE
                GeoFenceTypeEnum.SLOW_SPEED.status -> mainPolygoneLocal.zIndex = 2.0f
                GeoFenceTypeEnum.PARKING.status -> mainPolygoneLocal.zIndex = 1.0f
            }
            mainPolygone.add(mainPolygoneLocal)
            // Set after adding to the list; the list holds the same object, so the order has no
            // effect.
            mainPolygoneLocal.isClickable = true
        }
    }
}

// A vehicle with a known range always counts as battery supported.
fun VehiclesItem.isBatterySupported(): Boolean {
    // With no range, support depends only on whether the vehicle class is one of the fifteen lock
    // types listed. A null vehicleType also gives false.
    if (range == null) {
        when (vehicleType?.jsonMemberClass) {
            // This list matches the one in Vehicle.isBatterySupported and
            // isBatterySupportedForRunningRide. A lock type added to one but not the others will
            // make the marker icons and the ride screens disagree.
            LockType.Comodule.lockType,
            LockType.Invers.lockType,
            LockType.Nexus.lockType,
            LockType.Ogb.lockType,
            LockType.Okai.lockType,
            LockType.Omni.lockType,
            LockType.Segway.lockType,
            LockType.Xiaomi.lockType,
            LockType.KingMeter.lockType,
            LockType.Sentinel.lockType,
            LockType.SegwayTcp.lockType,
            LockType.GenericMoped.lockType,
            LockType.SupersocoTFT100.lockType,
            LockType.CommonTFT100.lockType,
            LockType.NIU_MOPED.lockType,
            -> {
                return true
            }

            else -> {
                return false
            }
        }
    }
    return true
}

// A vehicle with a known range always counts as battery supported.
fun Vehicle.isBatterySupported(): Boolean {
    // Same rule as the VehiclesItem version: a known range returns true at once, and otherwise the
    // lock type decides.
    if (range == null) {
        when (vehicleType?.jsonMemberClass) {
            LockType.Comodule.lockType,
            LockType.Invers.lockType,
            LockType.Nexus.lockType,
            LockType.Ogb.lockType,
            LockType.Okai.lockType,
            LockType.Omni.lockType,
            LockType.Segway.lockType,
            LockType.Xiaomi.lockType,
            LockType.KingMeter.lockType,
            LockType.Sentinel.lockType,
            LockType.SegwayTcp.lockType,
            LockType.GenericMoped.lockType,
            LockType.SupersocoTFT100.lockType,
            LockType.CommonTFT100.lockType,
            LockType.NIU_MOPED.lockType,
            -> {
                return true
            }

            else -> {
                return false
            }
        }
    }
    return true
}
/**
 * Unlike isBatterySupported, range is ignored. Only these fifteen lock types return true, so a
 * vehicle with a range but an unlisted lock type gets false here and true there.
 */
fun Vehicle.isBatterySupportedForRunningRide(): Boolean {
        when (vehicleType?.jsonMemberClass) {
            LockType.Comodule.lockType,
            LockType.Invers.lockType,
            LockType.Nexus.lockType,
            LockType.Ogb.lockType,
            LockType.Okai.lockType,
            LockType.Omni.lockType,
            LockType.Segway.lockType,
            LockType.Xiaomi.lockType,
            LockType.KingMeter.lockType,
            LockType.Sentinel.lockType,
            LockType.SegwayTcp.lockType,
            LockType.GenericMoped.lockType,
            LockType.SupersocoTFT100.lockType,
            LockType.CommonTFT100.lockType,
            LockType.NIU_MOPED.lockType,
            -> {
                return true
            }
            else -> return false
        }
}

/**
 * Nine lock types count as alarm-capable, a subset of the battery list. Invers, Nexus, Ogb,
 * GenericMoped, SupersocoTFT100 and CommonTFT100 are battery-capable but return false here, as
 * does a null vehicleType.
 */
fun VehiclesItem.isAlarmSupported(): Boolean {
    when (vehicleType?.jsonMemberClass) {
        LockType.Comodule.lockType,
        LockType.Okai.lockType,
        LockType.Omni.lockType,
        LockType.Segway.lockType,
        LockType.Xiaomi.lockType,
        LockType.KingMeter.lockType,
        LockType.Sentinel.lockType,
        LockType.SegwayTcp.lockType,
        LockType.NIU_MOPED.lockType,
        -> {
            return true
        }

        else -> {
            return false
        }
    }
}

/**
 * In an Arabic locale the switch moves left by the 28sdp dimension and is mirrored horizontally
 * through scaleX -1. Otherwise it moves right by the 24sdp dimension. The else branch leaves
 * scaleX as it is, so it never resets a mirror set earlier on the same view.
 */
fun SwitchCompat.setIsArabicTranslationXAnd() {
    if (isArabic()) {
        // getDimension returns pixels as a float already scaled for the device, so the value can
        // be assigned to translationX directly.
        translationX = -resources.getDimension(R.dimen._28sdp)
        scaleX = -1f
    } else {
        translationX = resources.getDimension(R.dimen._24sdp)
    }
}
