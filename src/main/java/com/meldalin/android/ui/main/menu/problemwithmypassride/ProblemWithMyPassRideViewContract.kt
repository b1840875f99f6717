/*
 * Events of the past-ride list: going back, or choosing the ride at a list position.
 */
package com.meldalin.android.ui.main.menu.problemwithmypassride

sealed class ProblemWithMyPassRideViewContract {
    object OnBackEvent : ProblemWithMyPassRideViewContract()
    data class OnRideSelected(val position: Int) : ProblemWithMyPassRideViewContract()
}
