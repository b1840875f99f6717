/*
 * Extension functions that draw circles, polygons, polylines, markers and GeoJSON layers on a
 * GoogleMap, and turn views or drawable resources into marker bitmaps. The shape helpers take
 * colors as hex strings for Color.parseColor, and the fill helpers put a two-digit alpha from
 * addAlpha in front of that string. The marker helpers that take a lambda build MarkerOptions with
 * a centred anchor first and run the lambda last, so the caller's settings win. loadBitmapFromView
 * and changeBitmapColor produce the Bitmap or BitmapDescriptor that the marker overloads and
 * setBitmapIcon accept.
 */
package com.meldalin.common.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.maps.android.PolyUtil
import com.google.maps.android.data.geojson.GeoJsonLayer

import org.json.JSONObject

fun GoogleMap.drawCircleOnMap(
    point: LatLng,
    radius: Double,
    color: String
): Circle {
    // addAlpha(13.0) matches the 13.0..15.0 branch first and gives "1A", so a color of "FF0000"
    // gives a fill of "#1AFF0000" and a stroke of "#FF0000". The color must therefore be six hex
    // digits without a leading '#'.
    val addAlpha = addAlpha(13.0)
    val circleOptions = CircleOptions()
        .center(point)
        .radius(radius)
        .strokeColor(Color.parseColor("#${color}"))
        .fillColor(Color.parseColor("#${addAlpha}$color"))
        .strokeWidth(4F)
    return addCircle(circleOptions)
}
fun GoogleMap.drawCircleOnMapWhite(
    point: LatLng,
    radius: Double,
    color: String
): Circle {
    // The fill alpha is fixed at "33" here instead of coming from addAlpha, and the stroke ignores
    // the color argument.
    val circleOptions = CircleOptions()
        .center(point)
        .radius(radius)
        .strokeColor(Color.LTGRAY)
        .fillColor(Color.parseColor("#33${color}"))
        .strokeWidth(3F)
    return addCircle(circleOptions)
}

fun GoogleMap.drawPolygonOnMap(point: List<LatLng>, color: String): Polygon {
    val addAlpha = addAlpha(13.0)
    val circleOptions = PolygonOptions()
        .strokeColor(Color.parseColor("#${color}"))
        .fillColor(Color.parseColor("#${addAlpha}$color"))
        .strokeWidth(4F)
        .addAll(point)
    return addPolygon(circleOptions)
}

/**
 * Unlike the circle and polygon helpers, the color is parsed as given, so it must already include
 * the '#'.
 */
fun GoogleMap.drawPolyline(polylineRoute: String, color: String): Polyline {
    // The string is an encoded polyline, which PolyUtil decodes into the list of points to draw.
    val polyline = PolyUtil.decode(polylineRoute)
    val polylineOptions = PolylineOptions()
        .addAll(polyline)
        .color(Color.parseColor(color))
        .width(4F)
    return addPolyline(polylineOptions)
}

fun GoogleMap.drawPolyline(polylineRoute: List<LatLng>, color: String): Polyline {
    val polylineOptions = PolylineOptions()
        .addAll(polylineRoute)
        .color(Color.parseColor(color))
        .width(4F)
    return addPolyline(polylineOptions)
}

fun GoogleMap.addMarkerOnMap(point: LatLng): Marker? {
    val markerOptions = MarkerOptions().position(point)
    return addMarker(markerOptions)
}

fun GoogleMap.addMarkerWithIconOnMap(
    point: LatLng,
    iconId: Int,
    onMarkerOption: (MarkerOptions).() -> Unit
): Marker? {
    // A 0.5/0.5 anchor centres the icon on the point instead of the default bottom-centre.
    val markerOptions = MarkerOptions().icon(BitmapDescriptorFactory.fromResource(iconId))
        .position(point)
        .anchor(0.5F, 0.5F).apply {
            // This runs after the defaults, so the lambda can override the icon, position or
            // anchor.
            onMarkerOption(this)
        }
    return addMarker(markerOptions)
}

fun GoogleMap.addMarkerWithIconOnMap(
    point: LatLng,
    iconId: BitmapDescriptor,
    onMarkerOption: (MarkerOptions).() -> Unit
): Marker? {
    val markerOptions = MarkerOptions().icon(iconId)
        .position(point)
        .anchor(0.5F, 0.5F).apply {
            onMarkerOption(this)
        }
    return addMarker(markerOptions)
}

fun GoogleMap.addMarkerWithIconOnMap(
    point: LatLng,
    iconId: Bitmap,
    onMarkerOption: (MarkerOptions).() -> Unit
): Marker? {
    val markerOptions = MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(iconId))
        .position(point)
        .anchor(0.5F, 0.5F).apply {
            onMarkerOption(this)
        }
    return addMarker(markerOptions)
}

fun GoogleMap.addCustomMapWithIcon(
    view: View,
    point: LatLng,
    onMarkerOption: (MarkerOptions).() -> Unit
): Marker? {
    // The view is rendered to a bitmap once, so later changes to the view do not update the
    // marker.
    val markerOptions = MarkerOptions().icon(
        BitmapDescriptorFactory.fromBitmap(
            loadBitmapFromView(
                view
            )
        )
    )
        .position(point)
        .anchor(0.5F, 0.5F).apply {
            onMarkerOption(this)
        }
    return addMarker(markerOptions)
}

fun loadBitmapFromView(marker: View): Bitmap {
    val display: DisplayMetrics = marker.resources.displayMetrics
    // WRAP_CONTENT lets a view that is not attached to a window size itself from its content.
    marker.layoutParams =
        ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // Raw pixel counts passed as measure specs carry no mode bits, so they act as UNSPECIFIED and
    // the view reports its natural size.
    marker.measure(display.widthPixels, display.heightPixels)
    marker.layout(0, 0, display.widthPixels, display.heightPixels)
    marker.buildDrawingCache()
    // The bitmap uses the measured size, so measure must run before this line. A zero measured
    // width or height would make createBitmap throw. ARGB_8888 keeps transparent areas transparent
    // on the map.
    val bitmap = Bitmap.createBitmap(
        marker.measuredWidth,
        marker.measuredHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    marker.draw(canvas)
    return bitmap
}

fun GoogleMap.drawDottedLine(point: List<LatLng>) {
    // The dash, gap and dash sequence repeats along the whole line.
    val pattern: List<PatternItem> = listOf(
        Dash(10F),
        Gap(20F),
        Dash(10F)
    )
    val options: PolylineOptions = PolylineOptions()
        .color(Color.BLACK)
        .width(5F)
        .pattern(pattern)
        .addAll(point)
    addPolyline(options)
}

fun addAlpha(alpha: Double): String {
    // The ranges share their end points and the first match wins. For example, 17.0 gives "00",
    // 15.0 gives "0D", and anything below 1.0 or above 25.0 falls to "4D".
    return when {
        alpha in 17.0..25.0 -> "00"
        alpha in 15.0..17.0 -> "0D"
        alpha in 13.0..15.0 -> "1A"
        alpha in 1.0..13.0 -> "33"
        else -> "4D"
    }
}

// Moves the map's built-in my-location button to the top of the map view
fun View.changeCurrentLocationIcon(height: Float) {
    val mapView = findViewById<View>("1".toInt())?.parent as View
    // The casts need the parent to be a View and the button's layout params to be
    // RelativeLayout.LayoutParams. Otherwise a ClassCastException is thrown.
    val locationButton = (mapView.findViewById<View>("2".toInt())).layoutParams as RelativeLayout.LayoutParams
    locationButton.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
    // A value of 0 clears the bottom alignment, so only the top rule positions the button.
    locationButton.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0)
    // The height is truncated to whole pixels for the top margin.
    locationButton.setMargins(0, height.toInt(), 280, 0)
}

fun Context.changeBitmapColor(sourceBitmap: Int, color: Int): BitmapDescriptor {

    val drawable = ContextCompat.getDrawable(this, sourceBitmap)

    if (drawable != null) {
        // SRC_ATOP paints the color only over the drawable's non-transparent pixels, which keeps
        // its shape and edges.
        drawable.colorFilter = PorterDuffColorFilter(
            color,
            PorterDuff.Mode.SRC_ATOP
        )

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )

        val markerBitmap = Canvas()
        markerBitmap.setBitmap(bitmap)

        // Bounds must be set before draw. Without them the drawable paints into an empty
        // rectangle.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(markerBitmap)


        return BitmapDescriptorFactory.fromBitmap(bitmap)
    } else {
        // When no drawable is found, the resource is decoded directly and the color is not
        // applied.
        return BitmapDescriptorFactory.fromBitmap(
            BitmapFactory.decodeResource(
                resources,
                sourceBitmap
            )
        )
    }

}


fun GoogleMap.addGeoFenceLayer(geofenceResponse:String?):GeoJsonLayer? {
    // A null response adds nothing and returns null. Text that is not valid JSON makes JSONObject
    // throw a JSONException.
    geofenceResponse?.let {
        val layer = GeoJsonLayer(this, JSONObject(it))
        layer.defaultPolygonStyle.apply {
            val color = Color.parseColor("#439F6E")
            strokeColor = color
            // The fill uses the stroke color with alpha 200 out of 255.
            fillColor = ColorUtils.setAlphaComponent(color, 200)
        }
        layer.addLayerToMap()
        return layer
    }
    return null
}

fun Marker.setBitmapIcon(bitmap: Bitmap) {
    setIcon(BitmapDescriptorFactory.fromBitmap(bitmap))
}
