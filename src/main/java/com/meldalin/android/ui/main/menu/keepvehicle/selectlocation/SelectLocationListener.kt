/*
 * Interface that reports a chosen pickup location as a list position plus its name.
 */
package com.meldalin.android.ui.main.menu.keepvehicle.selectlocation

interface SelectLocationListener {

    fun selectPickupLocation(position: Int, locationName: String)

}
