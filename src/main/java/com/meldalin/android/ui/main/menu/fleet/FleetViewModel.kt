/*
 * Loads the user's fleets and submits join-by-code requests through the remote repository. Each
 * Result is mapped to a StateData and posted on LiveData that the activity observes. Fleet results
 * are filtered to private fleets and switch two visibility flags between the list and the empty
 * view. Both Error and Failure become exception states carrying a message. A single adapter
 * instance is refilled on each getAdapter call rather than a new one being created.
 */
package com.meldalin.android.ui.main.menu.fleet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.adapter.FleetListAdapter
import com.meldalin.android.extenstion.safeCall
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.model.BaseResponseData
import com.meldalin.common.model.ErrorResponse
import com.meldalin.common.model.response.FleetType
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.request.JoinFleetReqModel
import com.meldalin.common.repository.response.FleetResultResponse
import com.meldalin.common.repository.response.FleetsItem
import com.meldalin.common.repository.response.JoinFleetData
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.Result
import com.meldalin.common.utility.SingleLiveEvent
import com.meldalin.common.utility.StateData
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class FleetViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val remoteRepository: RemoteRepository, resourceManger: ResourceManger):
    BaseViewModel() {

    val actionEvent = SingleLiveEvent<FleetViewContract>()
    /**
     * Holds the fleet list state, posted after the private-only filter has been applied.
     */
    val callBackUserFleets = MutableLiveData<StateData<BaseResponseData<FleetResultResponse>>>()
    val callJoinFleet = MutableLiveData<StateData<BaseResponseData<JoinFleetData>>>()
    /**
     * Created once for the view model's lifetime, so setDataList mutates the same adapter the
     * RecyclerView may already hold.
     */
    private var adapterFleetList: FleetListAdapter = FleetListAdapter(resourceManger)
    var isVisibleEmptyView = MutableLiveData(false)
    var isVisibleFleetList = MutableLiveData(false)

    fun onBackPressed() {
        actionEvent.postValue(FleetViewContract.OnBackEvent)
    }

    fun getAdapter(fleetList: ArrayList<FleetsItem>): FleetListAdapter = adapterFleetList.apply { setDataList(fleetList) }

    fun getAllFleets() {
        safeCall(remoteRepository.getAllFleets(), block = { response ->
            when(response) {
                is Result.Success -> onSuccessGetFleet(response.data)
                is Result.Error -> onErrorGetFleet(response.throwable)
                is Result.Failure -> onFailureGetFleet(response.errorModel)
            }
        })
    }

    /**
     * The response is filtered in place before it is posted, so observers only ever see items
     * whose fleet type equals FleetType.PRIVATE.value. For example, three items of which one is
     * private leave a list of one, and the list is shown.
     */
    private fun onSuccessGetFleet(response: BaseResponseData<FleetResultResponse>) {
        // Only private fleets are listed
        response.data?.let { res ->
            res.fleets = response.data?.fleets?.filter { it?.fleet?.type == FleetType.PRIVATE.value }
        }

        // The check runs after filtering, so a response containing only non-private fleets shows
        // the empty view.
        if (!response.data?.fleets.isNullOrEmpty()) {
            // These flags use setValue, which LiveData only allows on the main thread, while the
            // state result goes through postValue.
            isVisibleFleetList.value = true
            isVisibleEmptyView.value = false
        } else {
            isVisibleEmptyView.value = true
            isVisibleFleetList.value = false
        }

        callBackUserFleets.postValue(StateData<BaseResponseData<FleetResultResponse>>().success(response))
    }

    /**
     * A thrown error hides the list and shows the empty view, the same as a server failure.
     */
    private fun onErrorGetFleet(throwable: Throwable) {
        isVisibleEmptyView.value = true
        isVisibleFleetList.value = false
        callBackUserFleets.postValue(StateData<BaseResponseData<FleetResultResponse>>().exception("${throwable.message}"))
    }

    private fun onFailureGetFleet(errorModel: ErrorResponse?) {
        isVisibleEmptyView.value = true
        isVisibleFleetList.value = false
        callBackUserFleets.postValue(StateData<BaseResponseData<FleetResultResponse>>().exception("${errorModel?.message}"))
    }

    /**
     * The outcome is posted on callJoinFleet, where the activity re-enables Apply and shows the
     * result sheet.
     */
    fun joinFleet(joinFleetReq: JoinFleetReqModel) {
        safeCall(remoteRepository.joinFleet(joinFleetReq), block = { response ->
            when(response) {
                is Result.Success -> onSuccessJoinFleet(response.data)
                is Result.Error -> onErrorJoinFleet(response.throwable)
                is Result.Failure -> onFailureJoinFleet(response.errorModel)
            }
        })
    }

    /**
     * The visibility flags are left alone. The fleet list is refreshed when the activity's result
     * sheet closes.
     */
    private fun onSuccessJoinFleet(response: BaseResponseData<JoinFleetData>) {
        callJoinFleet.postValue(StateData<BaseResponseData<JoinFleetData>>().success(response))
    }

    private fun onErrorJoinFleet(throwable: Throwable) {
        callJoinFleet.postValue(StateData<BaseResponseData<JoinFleetData>>().exception("${throwable.message}"))
    }

    private fun onFailureJoinFleet(errorModel: ErrorResponse?) {
        callJoinFleet.postValue(StateData<BaseResponseData<JoinFleetData>>().exception("${errorModel?.message}"))
    }
}
