/*
 * Runs a new reservation through its screens without the API stub. After each click the main
 * looper is idled so posted work finishes, such as showing a sheet or starting an activity. The
 * test picks the second listed location in SelectLocationBottomSheet, continues to
 * ReservationDetailsActivity, builds that screen from the started intent and checks that the
 * payment options sheet shows.
 */
package com.meldalin.android.ui.main.menu.keepvehicle

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.meldalin.android.R
import com.meldalin.android.ui.main.menu.keepvehicle.dialog.SelectLocationBottomSheet
import com.meldalin.android.ui.main.menu.keepvehicle.newreservation.NewReservationActivity
import com.meldalin.android.ui.main.menu.keepvehicle.reservationdetails.ReservationDetailsActivity
import com.meldalin.android.ui.main.menu.payment.dialog.PaymentOptionBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// keep a vehicle: a new reservation picks its pickup location and continues to the details and their payment options
@RunWith(RobolectricTestRunner::class)
class NewReservationActivityTest {

    /**
     * Runs every task queued on the main looper, so effects of a click are visible before the next
     * step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aNewReservationGoesFromItsLocationToTheDetailsAndTheirPaymentOptions() {
        val reservation = Robolectric.buildActivity(NewReservationActivity::class.java).setup().get()
        reservation.binding.btnPickupLocation.performClick()
        idle()
        // The cast holds because first only returns a SelectLocationBottomSheet; first throws if
        // the sheet was never added.
        val sheet = reservation.supportFragmentManager.fragments.first { it is SelectLocationBottomSheet } as SelectLocationBottomSheet
        val locations = sheet.requireView().findViewById<RecyclerView>(R.id.rvNearLocationList)
        // The second laid-out row is chosen, so at least two rows must be present; its name is
        // expected on the pickup button.
        locations.getChildAt(1).findViewById<View>(R.id.cardLocationItem).performClick()
        // The choose button is found through the sheet's dialog, not through the fragment's view.
        sheet.requireDialog().findViewById<View>(R.id.btnChooseLocation).performClick()
        idle()
        assertEquals("Location Name 2", reservation.binding.btnPickupLocation.text.toString())

        reservation.binding.btnContinue.performClick()
        idle()
        val next = shadowOf(reservation).nextStartedActivity
        assertEquals(ReservationDetailsActivity::class.java.name, next.component?.className)

        // Built from the started intent so the details screen receives the reservation's extras.
        val details = Robolectric.buildActivity(ReservationDetailsActivity::class.java, next).setup().get()
        details.binding.btnPaymentMethodCard.btnPaymentMethod.performClick()
        idle()
        assertTrue(details.supportFragmentManager.fragments.any { it is PaymentOptionBottomSheet && it.isVisible })
    }
}
