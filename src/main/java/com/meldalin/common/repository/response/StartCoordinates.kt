package com.meldalin.common.repository.response

// a ride detail's start point has the shape of its end point
typealias StartCoordinates = EndCoordinates
