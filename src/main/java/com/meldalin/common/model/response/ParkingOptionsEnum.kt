/*
 * Three constants whose parkingOptions string equals each constant's own name.
 */
package com.meldalin.common.model.response

enum class ParkingOptionsEnum(val parkingOptions: String) {
    OPTIONAL("OPTIONAL"),
    REQUIRED("REQUIRED"),
    PAY_TO_PARK("PAY_TO_PARK")
}
