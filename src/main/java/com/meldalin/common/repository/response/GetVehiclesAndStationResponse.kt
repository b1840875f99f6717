/*
 * Pairs the raw Retrofit responses for the vehicles request and the stations request into one
 * value.
 */
package com.meldalin.common.repository.response

import com.meldalin.common.model.BaseResponseData
import retrofit2.Response

data class GetVehiclesAndStationResponse (
    val vehicleResponse: Response<BaseResponseData<GetVehiclesDataResponse>>,
    val stationsResponse: Response<BaseResponseData<GetStationDataResponse>>
)
