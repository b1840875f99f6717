/*
 * Holds the keep list and turns user actions into KeepVehicleContract events posted on
 * actionEvent, which the activity observes. getAdapter fills the adapter from the fixed list and
 * registers this view model as its click listener. Row taps then come back through
 * onRecyclerViewItemClick, and each public handler posts exactly one event.
 */
package com.meldalin.android.ui.main.menu.keepvehicle

import android.content.Context
import com.meldalin.android.adapter.KeepVehicleListAdapter
import com.meldalin.android.model.KeepVehicleModel
import com.meldalin.android.utility.OnRecyclerViewItemClick
import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class KeepVehicleViewModel @Inject constructor(@ApplicationContext private val context: Context) : BaseViewModel(), OnRecyclerViewItemClick<KeepVehicleModel> {

    val actionEvent = SingleLiveEvent<KeepVehicleContract>()

    /**
     * Built once from the application context, so the same adapter instance lives as long as this
     * view model.
     */
    private val adapterKeepVehicle: KeepVehicleListAdapter = KeepVehicleListAdapter(context)

    // Fixed sample entries shown in the keep list
    private val keepVehicleArray: ArrayList<KeepVehicleModel> = arrayListOf(
        KeepVehicleModel(0, "14 May 2021 - 17 May 2021", "4 days", "Confirmed"),
        KeepVehicleModel(1, "14 May 2021 - 17 May 2021", "4 days", "Confirmed"),
        KeepVehicleModel(2, "14 May 2021 - 24 May 2021", "11 days", "Confirmed"),
        KeepVehicleModel(3, "14 May 2021 - 16 May 2021", "3 days", "Started"),
        KeepVehicleModel(4, "14 May 2021 - 17 May 2021", "4 days", "Started"),
        KeepVehicleModel(5, "14 May 2021 - 16 May 2021", "3 days", "Confirmed"),
        KeepVehicleModel(6, "14 May 2021 - 22 May 2021", "9 days", "Pending")
    )

    /**
     * Each call resets the adapter's data to keepVehicleArray and registers the listener again,
     * then returns that same shared instance.
     */
    fun getAdapter(): KeepVehicleListAdapter {
        adapterKeepVehicle.setDataList(keepVehicleArray)
        adapterKeepVehicle.setOnItemClickListener(this)
        return adapterKeepVehicle
    }

    fun onBackPressed() {
        actionEvent.postValue(KeepVehicleContract.OnBackEvent)
    }

    fun onYourKeepPressed() {
        actionEvent.postValue(KeepVehicleContract.OnYourKeepEvent)
    }

    fun onPastKeepPressed() {
        actionEvent.postValue(KeepVehicleContract.OnPastKeepEvent)
    }

    override fun onRecyclerViewItemClick(position: Int, type: ItemClickEnum, data: KeepVehicleModel) {
        // Passes the adapter's position, click type and model on unchanged, so the activity can
        // open the details screen with the tapped model.
        actionEvent.postValue(KeepVehicleContract.OnKeepsItemClick(position, type, data))
    }

}
