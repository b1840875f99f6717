/*
 * Hands a campaign push straight to MyFirebaseMessagingService.onMessageReceived and reads the
 * result from the shadow NotificationManager.
 */
package com.meldalin.android.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// a campaign's push, with Firebase started by the app, shows its notification
@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    @Test
    fun aCampaignPushShowsItsNotification() {
        // setupService runs the service's creation first, so the message reaches a created
        // service.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", MyFirebaseMessagingService.CAMPAIGN_NOTIFICATION)
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Ride for less")
            putString("gcm.notification.body", "Half price this weekend")
        }))
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        assertEquals("Ride for less", shadowOf(manager).allNotifications.single().extras.getString(Notification.EXTRA_TITLE))
    }
}
