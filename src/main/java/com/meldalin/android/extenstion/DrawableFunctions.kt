package com.meldalin.android.extenstion

import androidx.appcompat.widget.AppCompatImageView
import com.meldalin.common.repository.response.Vehicle
import com.meldalin.common.repository.response.VehicleType

// Plain forms of the drawable extensions, for callers that pass the receiver
fun isBatterySupported(vehicle: Vehicle) = vehicle.isBatterySupported()

fun setVehicleIcon(imageView: AppCompatImageView, vehicleType: VehicleType?) = imageView.setVehicleIcon(vehicleType)
