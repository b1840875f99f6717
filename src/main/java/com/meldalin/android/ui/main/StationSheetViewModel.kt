package com.meldalin.android.ui.main

import android.os.Parcelable
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.maps.model.LatLng
import com.meldalin.android.adapter.DockingStationAdapter
import com.meldalin.android.bottomsheetdialog.DuckStationDetailsBottomSheet
import com.meldalin.android.extenstion.safeCall
import com.meldalin.android.utility.OnBottomSheetOnlyClickListener
import com.meldalin.android.utility.OnRecyclerViewItemClickOther
import com.meldalin.common.extensions.observeOnMainThread
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.response.BottomSheetEnum
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.RideReqModel
import com.meldalin.common.repository.request.RideReserveRequest
import com.meldalin.common.repository.request.StationDetailsRequest
import com.meldalin.common.repository.response.StationDetailsData
import com.meldalin.common.repository.response.StationsItem
import com.meldalin.common.repository.response.VehiclesItem
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result

/* the calls of a map's station sheet, on the main screen and on the ride screen: a docked vehicle reserved, its reservation
   cancelled or the vehicle rung; after a reserve or cancel the station is read again. Each screen shows the answers as it shows its others */
abstract class StationSheetViewModel(private val remoteRepository: RemoteRepository) : BaseViewModel() {

    // where the rider is, sent with each call
    protected abstract fun riderPosition(): LatLng?

    // the station as read, or why it could not be read or a reservation was refused
    protected abstract fun onStation(result: Result<BaseResponseData<StationDetailsData>>)

    // a ring that could not be made
    protected abstract fun onRideAlarmError(message: String)

    fun getStationDetails(stationUuid: String?) {
        remoteRepository.getStationsDetails(
            StationDetailsRequest(riderPosition()?.latitude ?: 0.0, riderPosition()?.longitude ?: 0.0, stationUuid)
        ).observeOnMainThread().safeCall { onStation(it) }.collect()
    }

    /* ring the vehicle so the rider can find it */
    fun rideAlarm(qrCode: String?) {
        remoteRepository.rideAlarm(
            RideReqModel(qrCode, riderPosition()?.latitude ?: 0.0, riderPosition()?.longitude ?: 0.0)
        ).observeOnMainThread()
            .safeCall {
                when (it) {
                    is Result.Success -> {}
                    is Result.Failure -> onRideAlarmError(it.errorModel?.message ?: "")
                    is Result.Error -> onRideAlarmError(it.throwable.message ?: "")
                }
            }.collect()
    }

    /* a docked vehicle reserved, or the rider's reservation of it cancelled: the station is read again to show it */
    fun rideReserve(vehicle: VehiclesItem, stationUuid: String?) {
        remoteRepository.rideReserve(reserveRequest(vehicle)).observeOnMainThread().safeCall { onReservation(it, stationUuid) }.collect()
    }

    fun rideCancelReserve(vehicle: VehiclesItem, stationUuid: String?) {
        remoteRepository.rideCancelReserve(reserveRequest(vehicle)).observeOnMainThread().safeCall { onReservation(it, stationUuid) }.collect()
    }

    private fun reserveRequest(vehicle: VehiclesItem) =
        RideReserveRequest(vehicle.uuid, null, riderPosition()?.latitude ?: 0.0, riderPosition()?.longitude ?: 0.0)

    // a refused reservation shows as a failed station read does
    private fun onReservation(result: Result<*>, stationUuid: String?) {
        when (result) {
            is Result.Success -> getStationDetails(stationUuid)
            is Result.Failure -> onStation(result)
            is Result.Error -> onStation(result)
        }
    }
}

/* the station's sheet, with a docked vehicle's Reserve, Cancel and bell; the sheet already open for the station shows it as read again */
fun FragmentActivity.showStationSheet(
    station: StationsItem, viewModel: StationSheetViewModel, sessionManager: SessionManager, res: ResourceManger, onDismiss: () -> Unit
) {
    val openSheet = (supportFragmentManager.findFragmentByTag(DuckStationDetailsBottomSheet.TAG) as? DuckStationDetailsBottomSheet)
        ?.takeIf { it.stationsItem.uuid == station.uuid }
    if (openSheet != null) {
        openSheet.stationsItem = station
        return openSheet.dockingStationAdapter!!.setDataList(station.vehicles.orEmpty().filterNotNull())
    }
    val dockingStationAdapter = DockingStationAdapter(sessionManager, res)
    dockingStationAdapter.setOnItemClickListener(object : OnRecyclerViewItemClickOther {
        override fun onRecyclerViewItemClick(position: Int, type: ItemClickEnum, data: Parcelable) {
            val vehicle = data as VehiclesItem
            when (type) {
                ItemClickEnum.Reserve -> viewModel.rideReserve(vehicle, station.uuid)
                ItemClickEnum.Cancel -> viewModel.rideCancelReserve(vehicle, station.uuid)
                ItemClickEnum.BellClick -> viewModel.rideAlarm(vehicle.qrCode)
                else -> {}
            }
        }
    })
    DuckStationDetailsBottomSheet(station, object : OnBottomSheetOnlyClickListener {
        override fun onBottomSheetClick(itemClick: BottomSheetEnum) {
            if (itemClick == BottomSheetEnum.OnDismiss) onDismiss()
        }
    }, dockingStationAdapter).show(supportFragmentManager, DuckStationDetailsBottomSheet.TAG)
}
