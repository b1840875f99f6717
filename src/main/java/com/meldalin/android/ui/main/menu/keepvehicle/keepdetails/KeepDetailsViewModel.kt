/*
 * Turns back and cancel actions into one-shot events that KeepDetailsActivity observes. Because
 * postValue is used, either method can be called from any thread.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.keepdetails

import android.content.Context
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class KeepDetailsViewModel@Inject constructor(
    @ApplicationContext
    private val context: Context
) : BaseViewModel() {
    /**
     * Each action posts one event. The activity either finishes on it or opens the cancel dialog.
     */
    val actionEvent = SingleLiveEvent<KeepDetailsContract>()

    fun onBackPressed(){
        actionEvent.postValue(KeepDetailsContract.OnBackEvent)
    }

    fun onCancelReserveEvent(){
        actionEvent.postValue(KeepDetailsContract.OnCancelReservation)
    }
}
