/*
 * Receives Firebase Cloud Messaging pushes, stores new registration tokens through SessionManager
 * and turns notification payloads into system notifications. Both onMessageReceived and
 * handleIntent scan the message's data values for the campaign marker. On a match, they switch on
 * delivery metrics export to BigQuery for the FirebaseMessaging instance. onMessageReceived then
 * passes the title and body to sendNotification, which posts a notification that opens
 * MainActivity. Hilt injects sessionManager, so onNewToken relies on that injection having
 * happened.
 */
package com.meldalin.android.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.meldalin.android.R
import com.meldalin.android.ui.main.MainActivity
import com.meldalin.common.manager.SessionManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {

    /**
     * Data value that marks a push as a campaign message; only values are compared, so the key it
     * is sent under does not matter.
     */
    companion object {
        const val CAMPAIGN_NOTIFICATION = "campaign_notification"
    }

    @Inject
    lateinit var sessionManager: SessionManager

    /**
     * Called when message is received.
     * @param remoteMessage Object representing the message received from FCM.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        remoteMessage.let {

            // Each data entry is checked, so a payload such as {"type": "campaign_notification"}
            // enables the export. Several matching values just repeat the same call.
            if (it.data != null && it.data.isNotEmpty()) {
                for ((_, value) in it.data) {
                    if (value == CAMPAIGN_NOTIFICATION) {
                        val firebaseMessaging = FirebaseMessaging.getInstance()
                        firebaseMessaging.setDeliveryMetricsExportToBigQuery(true)
                    }
                }
            }
            // Check if message contains a notification payload.
            val title = it.notification?.title
            val body = it.notification?.body
            // A notification is posted only when both title and body are present, so data-only
            // messages show nothing.
            if (title != null && body != null) {
                sendNotification(title, body)
            }
        }
    }

    override fun onNewToken(token: String) {
        Log.e("onNewToken:", token)
        sessionManager.setDeviceToken(token)
    }

    /**
     * The base handling runs first. A RemoteMessage is then rebuilt from the intent extras so the
     * same campaign check also applies to every intent this method receives.
     */
    override fun handleIntent(intent: Intent?) {
        super.handleIntent(intent)
        val extras = intent?.extras as Bundle
        val data: RemoteMessage = RemoteMessage(extras)
        if (data.data != null && data.data.isNotEmpty()) {
            for ((_, value) in data.data) {
                if (value == CAMPAIGN_NOTIFICATION) {
                    val firebaseMessaging = FirebaseMessaging.getInstance()
                    firebaseMessaging.setDeliveryMetricsExportToBigQuery(true)
                }
            }
        }
    }

    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param title FCM message title received.
     * @param messageBody FCM message body received.
     */
    private fun sendNotification(title: String, messageBody: String) {
        val intent = Intent(this, MainActivity::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for all notifications.
        // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val channelId = this.getString(R.string.default_notification_channel_id)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    this.resources, R.mipmap.ic_launcher_foreground
                )
            )
            .setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody))
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setPriority(NotificationManager.IMPORTANCE_HIGH)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // The channel is created before notify. Creating it again with an existing id does not
        // reset the importance the user has set.
        val channel = NotificationChannel(
            channelId,
            "Channel human readable title",
            NotificationManager.IMPORTANCE_HIGH
        )
        notificationManager.createNotificationChannel(channel)

        // A fixed id means each new notification replaces the one shown before it rather than
        // stacking.
        notificationManager.notify(123456, notificationBuilder.build())
    }
}
