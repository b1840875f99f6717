/*
 * Vehicle sub-types whose strings may differ from constant names, e.g. E_BIKE is "E-BIKE" and
 * GemCar is "GEM-CAR".
 */
package com.meldalin.common.model.response

enum class VehicleSubTypeEnum(val vehicleType: String) {

    SCOOTER("SCOOTER"),
    LOCK("LOCK"),
    E_BIKE("E-BIKE"),
    BIKE("BIKE"),
    IOT("IOT"),

    CAR("CAR"),
    MOPED("MOPED"),

    ETricycle("E-TRICYCLE"),

    GemCar("GEM-CAR")
}
