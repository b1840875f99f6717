/*
 * Events the ride-history view model sends to its activity: back, error, list update and item
 * click.
 */
package com.meldalin.android.ui.main.menu.ridehistory

import com.meldalin.common.model.response.ItemClickEnum
import com.meldalin.common.repository.response.RidesItem

sealed class RideHistoryViewContract {
	object OnBackEvent : RideHistoryViewContract()
	/**
	 * The activity reacts to this the same way as OnUpdate.
	 */
	data class OnError(val message: String) : RideHistoryViewContract()
	object OnUpdate : RideHistoryViewContract()

	data class OnItemClick(
		val position: Int,
		val type: ItemClickEnum,
		val rideHistoryModel: RidesItem
	) : RideHistoryViewContract()
}
