/*
 * Builds and posts notifications on the channel named by the channel_unique_id string resource.
 * Both showNotification overloads share buildNotification, which sets the logo icon, the
 * expandable big-text style, the white-label primary color, auto-cancel on tap and the default
 * notification sound. One overload also adds a PendingIntent that runs when the notification is
 * tapped.
 */
package com.evletix.mobileframework.android.notifications

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.evletix.mobile.android.assets.DrawableResourceIds
import com.evletix.mobile.android.components.module.Colors
import com.evletix.mobileframework.android.StringResources
import kotlin.random.Random

internal class AndroidNotifier(private val random: Random) : NotificationSender {

    /**
     * Uses Random.Default, while the primary constructor lets another Random be supplied.
     */
    constructor() : this(Random.Default)

    private fun buildNotification(context: Context, title: CharSequence, messageBody: CharSequence): NotificationCompat.Builder {
        val channelId = context.getString(StringResources.channel_unique_id)
        return createBuilder(context, channelId)
            .setSmallIcon(DrawableResourceIds.icn_logo_primary)
            .setStyle(NotificationCompat.BigTextStyle())
            .setColorized(true)
            .setColor(ContextCompat.getColor(context, Colors.white_label_primary_color))
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
    }

    override fun showNotification(context: Context, title: CharSequence, messageBody: CharSequence, pendingIntent: PendingIntent) {
        val notification = buildNotification(context, title, messageBody)
            .setContentIntent(pendingIntent)
            .build()
        // Each post uses a random int id, so it usually adds a notification rather than replacing
        // an earlier one with the same id; if no NotificationManager is returned, nothing is
        // posted.
        ContextCompat
            .getSystemService(context, NotificationManager::class.java)
            ?.notify(random.nextInt(), notification)
    }

    override fun showNotification(context: Context, title: CharSequence, messageBody: CharSequence) {
        val notification = buildNotification(context, title, messageBody)
            .build()
        ContextCompat
            .getSystemService(context, NotificationManager::class.java)
            ?.notify(random.nextInt(), notification)
    }

    fun createBuilder(context: Context, channelId: String) = NotificationCompat.Builder(context, channelId)
}
