/*
 * Five constants whose status is a title-case label without the IS_ prefix.
 */
package com.meldalin.common.model.response

enum class MarkerTypeEnum (val status: String){
    IS_STATION("Station"),
    IS_VEHICLE("Vehicle"),
    IS_GEO_FENCE("Geofence"),
    IS_ZONES("Zones"),
    IS_FLEET("Fleet")
}
