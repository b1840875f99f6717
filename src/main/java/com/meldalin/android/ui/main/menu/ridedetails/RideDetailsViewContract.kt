/*
 * Events a ride-details screen can raise: back, like, dislike and receipt actions, plus list
 * clicks carrying a position, click kind and item.
 */
package com.meldalin.android.ui.main.menu.ridedetails

import com.meldalin.common.model.response.ItemClickEnum

sealed class RideDetailsViewContract {
	object OnBackEvent : RideDetailsViewContract()
	object OnLikeEventEvent : RideDetailsViewContract()
	object OnDisLikeEvent : RideDetailsViewContract()
	object OnReceiptEvent : RideDetailsViewContract()

	/**
	 * Generic so each list can pass its own item type.
	 */
	data class OnListItemClick<T>(
		val position: Int,
		val type: ItemClickEnum,
		val data: T
	) : RideDetailsViewContract()
}
