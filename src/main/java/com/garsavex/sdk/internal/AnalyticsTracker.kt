/*
 * Passes analytics events to a replaceable send function; by default each event's name and
 * properties go to the info log.
 */
package com.garsavex.sdk.internal

import android.util.Log

internal class AnalyticsEvent(val name: String, val properties: Map<String, Any?>)

internal class AnalyticsTracker(
    private val send: (AnalyticsEvent) -> Unit = { Log.i("AnalyticsTracker", "${it.name} ${it.properties}") }
) {

    fun track(event: AnalyticsEvent) {
        send(event)
    }
}
