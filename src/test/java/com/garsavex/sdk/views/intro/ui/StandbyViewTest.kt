/*
 * Robolectric test of the intro standby view. It binds the view with a red-branded resource
 * provider and default feature flags. It then checks that the skip button, the link span and the
 * start progress each reach the listener, in that order. The start call is expected once the main
 * looper has been advanced by three seconds, so it comes last.
 */
package com.garsavex.sdk.views.intro.ui

import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.widget.LinearLayout
import com.garsavex.Branding
import com.garsavex.R
import com.garsavex.sdk.internal.FeatureFlags
import com.garsavex.sdk.internal.LinkSpan
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.ViewDependencies
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StandbyViewTest {

    @Test
    fun skipLinkAndTheFinishedStartProgressReachTheListener() {
        val context = RuntimeEnvironment.getApplication()
        val calls = mutableListOf<String>()
        val view = StandbyView(context)
        view.listener = object : StandbyView.StandbyListener {
            override fun onStart() { calls += "start" }
            override fun onSkip() { calls += "skip" }
            override fun onLinkClick() { calls += "link" }
        }
        val resourcesProvider = ResourcesProvider(context, Branding.Builder().primary(Color.RED).build())

        view.bind(ViewDependencies(resourcesProvider), Strings(context), resourcesProvider, isPOAOnlyFlow = false)
        view.bindIntros(null, FeatureFlags(), vendorName = "Meldalin")
        view.binding.skipButton.performClick()
        val linkText = view.binding.linkText.text as Spanned
        // The link text holds exactly one LinkSpan. Clicking it directly does what a tap on the
        // linked words would.
        linkText.getSpans(0, linkText.length, LinkSpan::class.java).single().onClick(view.binding.linkText)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(listOf("skip", "link", "start"), calls)
        assertEquals("By continuing you agree to the terms of service.", linkText.toString())
        // Three intro messages are expected in the container for these flags and this vendor name.
        assertEquals(3, view.findViewById<LinearLayout>(R.id.intro_message_container).childCount)
    }
}
