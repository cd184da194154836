/*
 * Posts one high-priority notification with a custom layout that opens the given intent as an
 * activity when tapped. notifyNotif wraps the intent in a PendingIntent, fills the collapsed
 * RemoteViews with the title and text, and configures a NotificationCompat builder. On Android O
 * and later it first registers a channel named after the app; on older versions it sets priority,
 * colour and auto-cancel on the builder instead. The notification is posted under the caller's id,
 * so a second call with the same id replaces the first.
 */
package obnetec.app.android.helper

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import obnetec.app.android.R

class NotificationHelper {
    companion object {
        fun notifyNotif(id:Int, context: Context, title: String, text: String, intent: Intent) {
            val channelId = context.getString(R.string.app_name)
            // Every call uses request code 0, so with FLAG_UPDATE_CURRENT a later intent that
            // matches an earlier one overwrites the extras of that existing PendingIntent.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            val builder = NotificationCompat.Builder(context,channelId)

            // Get custom design for notification using custom_ui_notification.xml file
            val collapsedView = RemoteViews(context.packageName, R.layout.custom_ui_notification)
            // Set Notification Title
            collapsedView.setTextViewText(R.id.notifTitle, title)
            // Set Notification Text
            collapsedView.setTextViewText(R.id.notifDetail, text)

            builder.setContentTitle(title)
                .setSmallIcon(R.drawable.ic_delivering)
                .setContentIntent(pendingIntent)
                .setContentText(text)
            builder.setContent(collapsedView)
            builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)

            // Channels exist only from Android O; there the channel's high importance plays the
            // part that setPriority plays in the pre-O branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val notificationChannel = NotificationChannel(
                    channelId,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH)
                notificationChannel.description = context.getString(R.string.app_name)

                notificationManager.createNotificationChannel(notificationChannel)
            } else {
                builder.setContentTitle(title)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setColor(ContextCompat.getColor(context, android.R.color.transparent))
                    .setAutoCancel(true)
            }

            with(notificationManager) {
                notify(id, builder.build())
            }

        }
    }
}
