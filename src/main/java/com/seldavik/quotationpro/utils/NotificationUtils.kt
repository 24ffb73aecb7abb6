/*
 * Posts local notifications that open a chosen activity, and subscribes or unsubscribes the device
 * from a Firebase Messaging topic. showNotification is the entry point for notifications. On API
 * 26 and above it first makes sure the shared channel exists. Then buildNotification assembles the
 * notification and asks buildContentIntent for the tap action, and the result is posted under the
 * caller's notification ID. The channel ID constant ties channel creation and the builder
 * together. The tap intent carries the message, type and data string as extras for the target
 * activity.
 */
package com.seldavik.quotationpro.utils

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessaging

/**
 * Shared by channel creation and the builder; if the two drift apart, notifications on API 26 and
 * above target a missing channel and are not shown.
 */
const val NOTIFICATION_CHANNEL_ID = "app.quotationmaker.custom.channel"

object NotificationUtils {

    fun showNotification(
        // Require a contextual object to create a notification for the device
        context: Context,
        // the activity to open after user clicks notification entry
        activityClass: Class<out Activity>,
        // notification entry title display
        title: String,
        // notification entry message display
        message: String,
        // arbitrary value used to handle in activity after user click on notification
        notificationType: String,
        // icon to associate with the notification entry.
        icon: Int,
        // used by api support system to differentiate message and be able to group it together
        notificationId: Int,
        notificationDataString : String?
    ) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // create default notification channel for app
        if (Build.VERSION.SDK_INT >= 26) {
            // Runs before notify because API 26 and above will not display a notification whose
            // channel is missing; below 26 channels do not exist, hence the version check and the
            // @RequiresApi on the callee.
            createChannelIfNotExist(
                context = context,
                notificationManager = notificationManager
            )
        }

        // show notification on the default notification channel.
        notificationManager.notify(
            notificationId,
            buildNotification(
                context = context,
                activityClass = activityClass,
                title = title,
                message = message,
                notificationType = notificationType,
                icon = icon,
                notificationDataString = notificationDataString,
            )
        )
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannelIfNotExist(
        context: Context,
        notificationManager: NotificationManager
    ) {
        // Once a channel exists the app cannot raise its importance and the user owns its
        // settings, so it is built only when absent, and later edits to these values reach only
        // devices that never had the channel.
        if (notificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
            val notificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "Acme Notifications",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                enableLights(true)
                lightColor = Color.BLUE
                setShowBadge(true)
                lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
            }

            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun buildNotification(
        context: Context,
        activityClass: Class<out Activity>,
        title: String,
        message: String,
        notificationType: String,
        icon: Int,
        notificationDataString: String?,
    ): Notification {
        // On API 26 and above the channel decides the sound, so this URI only takes effect on
        // older devices.
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        return NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setSmallIcon(icon)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(
                buildContentIntent(
                    context = context,
                    activityClass = activityClass,
                    message = message,
                    notificationType = notificationType,
                    notificationDataString = notificationDataString,
                )
            )
            .build()
    }

    private fun buildContentIntent(
        context: Context,
        activityClass: Class<out Activity>,
        message: String,
        notificationType: String,
        notificationDataString : String?,
    ): PendingIntent {
        val intent = Intent(context, activityClass)
        intent.putExtra("message", message)
        intent.putExtra("fcm_type", notificationType)
        intent.putExtra("data", notificationDataString)
        // If the activity is already in the task, the activities above it are finished; in
        // standard launch mode the existing instance itself is also recreated with this intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Extras do not distinguish PendingIntents, so request code 0 makes every notification for
        // one activity class share a single PendingIntent, and FLAG_UPDATE_CURRENT replaces its
        // extras with those of the latest call. Apps targeting API 31 and above must state
        // mutability, hence FLAG_IMMUTABLE there.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_UPDATE_CURRENT.or(PendingIntent.FLAG_IMMUTABLE)
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Firebase subscribes asynchronously and the returned Task is dropped, so callers get no
     * success or failure signal; both methods share the same default topic, so argument-free calls
     * undo each other.
     */
    fun subscribeNotification(fcmTopicName: String = "safex-all-users") {
        FirebaseMessaging.getInstance().subscribeToTopic(fcmTopicName)
    }

    fun unsubscribeNotification(fcmTopicName: String = "safex-all-users") {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(fcmTopicName)
    }
}
