package com.meldalin.common.ui.ble

// The vehicle class the API sends (vehicle_type.class) names the lock on the vehicle
enum class LockType(val lockType: String) {
    AXA("AxaERL"),
    AXA_IOT("AxaIOT"),
    ON_BIKE_SHARE("OnBikeShare"),
    Omni("Omni"),
    Segway("Segway"),
    SegwayEBike("SegwayEBike"),
    SegwayTcp("SegwayTcp"),
    Sentinel("Sentinel"),
    KingMeter("KingMeter"),
    Invers("Invers"),
    Comodule("Comodule"),
    Nexus("Nexus"),
    Ogb("Ogb"),
    Okai("Okai"),
    NIU_MOPED("NiuMoped"),
    GenericMoped("GenericMoped"),
    CommonTFT100("CommonTFT100"),
    SupersocoTFT100("SupersocoTFT100"),
    Xiaomi("Xiaomi")
}
