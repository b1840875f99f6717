package com.meldalin.android

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.meldalin.android.bottomsheetdialog.DuckStationDetailsBottomSheet
import com.meldalin.android.ui.main.menu.payment.PaymentActivity
import com.meldalin.android.ui.main.menu.payment.dialog.ManageCardOptionBottomSheet
import com.meldalin.common.model.response.MarkerTypeEnum
import com.meldalin.common.repository.response.MarkerTypeDetails
import com.meldalin.stub.MeldalinApiStub
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

// the rows a list shows once it is laid out on a phone-sized screen and its rows are bound
fun shownRows(list: RecyclerView): List<View> {
    // A RecyclerView creates rows only during layout, so it is first measured and laid out at a
    // fixed 1080 by 1920.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 1920)
    // 100 ms of looper time lets posted bind work run.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    // Only laid-out children are counted, not every adapter item.
    return (0 until list.childCount).map { list.getChildAt(it) }
}

// the docked vehicle's row on the sheet of the map's first station, tapped once the map shows it
fun FragmentActivity.tapFirstStation(): () -> View {
    // Set from the async callback, and null until the map is ready.
    var map: GoogleMap? = null
    (supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
    // Markers without a MarkerTypeDetails tag, or of another marker type, are skipped.
    fun station() = map?.markers.orEmpty().firstOrNull { (it.tag as? MarkerTypeDetails)?.markerType == MarkerTypeEnum.IS_STATION.status }
    awaitUntil { station() != null }
    map!!.clickMarker(station()!!)
    fun docked() = supportFragmentManager.findFragmentByTag(DuckStationDetailsBottomSheet.TAG)?.view?.findViewById<RecyclerView>(R.id.rcvDockingStation)
    awaitUntil { (docked()?.adapter?.itemCount ?: 0) > 0 }
    // Returns a function rather than a view, so each call finds the row again after rebinding.
    // single() needs exactly one row on screen.
    return { shownRows(docked()!!).single() }
}

// Reserve on a docked vehicle's row, confirmed
fun reserve(row: View) {
    row.findViewById<View>(R.id.btnStatus).performClick()
    // The latest dialog is the reserve confirmation that the status button opened.
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnReserve).performClick()
}

// the row's vehicle reserved (its row then offers Cancel), cancelled (Reserve again) and rung (the stand-in counts the ring)
fun reserveCancelAndRing(row: () -> View, stub: MeldalinApiStub) {
    // Looked up again on every call, since the row view is replaced when it is rebound.
    fun status() = row().findViewById<TextView>(R.id.btnStatus)
    reserve(row())
    awaitUntil { status().text == status().context.getText(R.string.Cancel) }
    assertEquals(status().context.getText(R.string.Cancel), status().text)
    status().performClick()
    awaitUntil { status().text == status().context.getText(R.string.Reserve_Title) }
    assertEquals(status().context.getText(R.string.Reserve_Title), status().text)
    row().findViewById<View>(R.id.imgBell).performClick()
    // Exactly one ring must be counted for vehicle MLD201.
    awaitUntil { stub.backend.alarms("MLD201") == 1 }
    assertEquals(1, stub.backend.alarms("MLD201"))
}

// the second card, ticked as the rider's: its tick opens its options, whose Remove card removes it (once the API answers)
fun removeTheChosenSecondCard(payment: PaymentActivity) {
    // Index 1 is the second shown row, looked up afresh after each rebind.
    val tick = { shownRows(payment.binding.rvPaymentMethod)[1].findViewById<View>(R.id.imgCheck) }
    awaitUntil { tick().visibility == View.VISIBLE }
    tick().performClick()
    // The sheet's view must exist before its Remove card cell can be tapped.
    awaitUntil { payment.supportFragmentManager.fragments.any { it is ManageCardOptionBottomSheet && it.view != null } }
    payment.supportFragmentManager.fragments.first { it is ManageCardOptionBottomSheet }.requireView().findViewById<View>(R.id.cellRemoveCard).performClick()
    val session = (RuntimeEnvironment.getApplication() as MeldalinApp).sessionManager
    // This finishes only once the list is down to one row and the session has no payment method
    // left.
    awaitUntil { shownRows(payment.binding.rvPaymentMethod).size == 1 && session.getPaymentMethod() == null }
}

// Visa **** 4242 and Mastercard **** 4444 saved for the test rider, as the gateway keeps them; the second's method id
fun saveTwoCards(stub: MeldalinApiStub): String {
    stub.backend.saveCard("+31611111111", "Visa", "4242", 12, 2040)
    // The first card's id is not kept; only the second card's id is returned.
    return stub.backend.saveCard("+31611111111", "MasterCard", "4444", 11, 2039)
}
