/*
 * Turns back, location and continue actions into NewReservationContract events on actionEvent,
 * which the activity observes and acts on. postValue lets these methods be called from any thread.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.newreservation

import android.content.Context
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NewReservationViewModel @Inject constructor(
   @ApplicationContext private val context: Context
): BaseViewModel() {
	/**
	 * OnSelectDatesEvent has no method here, because the activity posts it directly on a card tap.
	 */
	val actionEvent = SingleLiveEvent<NewReservationContract>()

	fun onBackPressed() {
		actionEvent.postValue( NewReservationContract.OnBackEvent)
	}

	fun onSelectLocation() {
		actionEvent.postValue( NewReservationContract.OnSelectLocationEvent)
	}

	fun onContinueReservation() {
		actionEvent.postValue(NewReservationContract.OnContinueEvent)
	}
}
