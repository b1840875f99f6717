/*
 * Checks that ride distance adds the legs between consecutive points that have coordinates, passes
 * over a point with null latitude and longitude, and is zero for a one-point route.
 */
package com.meldalin.common

import com.meldalin.common.manager.RideManager
import com.meldalin.common.repository.response.RideLocationResponse
import org.junit.Assert.assertEquals
import org.junit.Test

class RideManagerTest {

    @Test
    fun rideDistanceAddsTheLegsBetweenPointsAndSkipsPointsWithoutCoordinates() {
        // a thousandth of a degree of latitude is 111.19 m on the mean Earth radius
        val route = listOf(
            RideLocationResponse(52.0, 4.0),
            RideLocationResponse(null, null),
            RideLocationResponse(52.001, 4.0),
            RideLocationResponse(52.002, 4.0)
        )
        val distance = RideManager(null, null).getRideDistance(route)
        // There are two legs of 0.001° of latitude each: 2 × 111.195 m ≈ 222.39 m, checked to
        // within 0.01.
        assertEquals(222.39, distance, 0.01)
        assertEquals(0.0, RideManager(null, null).getRideDistance(route.take(1)), 0.0)
    }
}
