/*
 * A single callback that is told whether a plan purchase succeeded.
 */
package com.meldalin.android.ui.main.menu.ridepass.interfaces

interface PlanPurchaseSuccessListener {
    fun onPlanPurchaseSuccess(isSuccess: Boolean)
}
