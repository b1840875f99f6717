/*
 * Vehicle classes, each carrying a camel-case class string, e.g. NIU_MOPED maps to "NiuMoped".
 */
package com.meldalin.common.model.response

enum class VehicleClassEnum(val vehicleClass: String) {
    OMNI("Omni"),
    SEGWAY("Segway"),
    AxaERL("AxaERL"),
    AxaIOT("AxaIOT"),
    SEGWAYTCP("SegwayTcp"),
    OKAI("Okai"),
    NIU_MOPED("NiuMoped")
}
