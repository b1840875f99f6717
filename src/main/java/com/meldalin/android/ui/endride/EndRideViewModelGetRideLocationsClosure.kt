package com.meldalin.android.ui.endride

import com.meldalin.android.utility.Helpers
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.repository.response.RideLocationResponse
import com.meldalin.common.utility.Result

/**
 * Result handler for the ride locations request.
 * On success, adds the returned points to the ride manager when data is present, then calls [onSuccess].
 */
internal class EndRideViewModelGetRideLocationsClosure(
    private val onSuccess: () -> Unit,
    private val viewModel: EndRideViewModel
) : (Result<BaseResponseData<List<RideLocationResponse>>>) -> Unit {

    override fun invoke(result: Result<BaseResponseData<List<RideLocationResponse>>>) {
        // Any non-success result is dropped silently, so onSuccess never runs and callers get no
        // failure signal.
        if (result is Result.Success) {
            result.data.data?.let { locations ->
                viewModel.rideManager.addAllRideLocation(locations)
                Helpers.getJsonStringLog("GetRideLocations", locations)
            }
            // Runs on every success, even when the payload is null and no locations were added.
            onSuccess()
        }
    }
}
