/*
 * Gives Google Maps a custom marker info window that shows the marker's title in its distance text
 * view. The Arabic or default layout is chosen by the current language.
 */
package com.meldalin.android.adapter

import android.app.Activity
import android.view.View

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.textview.MaterialTextView
import com.meldalin.android.R
import com.meldalin.common.extensions.isArabic

class CustomInfoWindowAdapter(private val activity: Activity) : GoogleMap.InfoWindowAdapter {
    /**
     * A fresh view is inflated on every call with no parent, so the map receives a standalone
     * view.
     */
    override fun getInfoWindow(marker: Marker): View? {
        val view: View? = if (isArabic()) {
            activity.layoutInflater.inflate(R.layout.layout_custominfowindow_ar, null)
        } else {
            activity.layoutInflater.inflate(R.layout.layout_custominfowindow, null)
        }
        val txtDistance: MaterialTextView = view!!.findViewById(R.id.txtDistance)
        txtDistance.text = marker.title
        return view
    }

    /**
     * Maps uses this only when getInfoWindow returns null, and getInfoWindow returns the inflated
     * view instead.
     */
    override fun getInfoContents(marker: Marker): View? {
        return null
    }
}
