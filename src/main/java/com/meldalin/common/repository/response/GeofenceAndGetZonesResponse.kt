/*
 * Bundles the raw Retrofit zone and geofence responses so both travel together as one value.
 */
package com.meldalin.common.repository.response

import com.meldalin.common.model.BaseResponseData
import retrofit2.Response

data class GeofenceAndGetZonesResponse(
    val zonesResponse: Response<BaseResponseData<GetZonesDataResponse>>,
    val geofenceResponse: Response<BaseResponseData<GetGeofencesResponse>>
)
