/*
 * Relays the scanner's back tap and each decoded vehicle id as one-shot events on actionEvent.
 * ScanVehicleActivity answers a scanned id by returning it to its caller with RESULT_OK and
 * closing, and answers back by closing.
 */
package com.meldalin.android.ui.main.menu.helpcenter.scanvehicle

import android.content.Context
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ScanVehicleViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository
) : BaseViewModel() {

    val actionEvent = SingleLiveEvent<ScanVehicleViewContract>()

    fun onBackPressed() = actionEvent.postValue(ScanVehicleViewContract.OnBackEvent)

    fun onVehicleScanned(vehicleId: String) = actionEvent.postValue(ScanVehicleViewContract.OnVehicleScanned(vehicleId))
}
