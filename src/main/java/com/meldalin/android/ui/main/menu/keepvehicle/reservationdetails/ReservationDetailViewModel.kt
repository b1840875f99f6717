/*
 * Holds reservation-details screen state. It posts ReservationDetailContract events for back,
 * payment mode and booking on actionEvent, and it exposes the reservation policy text built from
 * string resources.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.meldalin.android.R
import com.meldalin.common.ui.BaseViewModel
import com.meldalin.common.utility.SingleLiveEvent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ReservationDetailViewModel @Inject constructor(
   @ApplicationContext private val context: Context
): BaseViewModel() {
	val actionEvent     = SingleLiveEvent<ReservationDetailContract>()
	val txtReservationPolicy = MutableLiveData("")

	init {
		// The app name is placed into the Promo_TermsPrivacyTitle format string. Because this runs
		// during construction, no observer ever sees the empty starting value.
		txtReservationPolicy.value = context.getString(R.string.Promo_TermsPrivacyTitle,context.getString(R.string.app_name))
	}
	fun onBackPressed() {
		actionEvent.postValue( ReservationDetailContract.OnBackEvent)
	}

	fun onPaymentModePressedEvent() {
		actionEvent.postValue( ReservationDetailContract.OnPaymentModeEvent)
	}

	fun onReserveBookingEvent() {
		actionEvent.postValue( ReservationDetailContract.OnReserveBookingEvent)
	}

}
