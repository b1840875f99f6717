package com.meldalin.common.extensions

import com.meldalin.common.manager.SessionManager

// Plain forms of the distance extensions (metres, Int or Double)
fun checkMileOkKm(distance: Number?, sessionManager: SessionManager) =
    (distance?.toDouble() ?: 0.0).checkMileOkKm(sessionManager)

fun checkMileOkKmTwoDecimal(distance: Number?, sessionManager: SessionManager) =
    (distance?.toDouble() ?: 0.0).checkMileOkKmTwoDecimal(sessionManager)
