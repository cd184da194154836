/*
 * Handles Firebase Cloud Messaging events. Incoming data payloads and new tokens are only logged.
 * When a message carries a notification payload, it is shown through NotificationHelper, and
 * tapping it opens ActivityMain if App.isOnMainActivity is true, otherwise ActivityBackFromWeb.
 */
package obnetec.app.android.helper

import android.content.Intent
import android.util.Log
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import obnetec.app.android.App
import obnetec.app.android.view.activity.ActivityBackFromWeb
import obnetec.app.android.view.activity.ActivityMain

class FCM : FirebaseMessagingService() {



    override fun onNewToken(token: String) {
        Log.e("test","new token received")
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e("test", "from:" + remoteMessage.from!!)

        // Both target intents are built for every message, but only one is used, and only when a
        // notification payload is present.
        val intentBrowser = Intent(applicationContext, ActivityBackFromWeb::class.java)
        val intentActivity = Intent(applicationContext, ActivityMain::class.java)

        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.e("test", "Message data payload: " + remoteMessage.data)
        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {

            // The App.isOnMainActivity flag read here selects which activity the notification
            // opens; the title and body are the same in both branches.
            if (App.isOnMainActivity) {
                NotificationHelper.notifyNotif(
                    1,
                    applicationContext,
                    remoteMessage.notification!!.title.orEmpty(),
                    remoteMessage.notification!!.body.orEmpty(),
                    intentActivity

                )
            } else {

                NotificationHelper.notifyNotif(
                    1,
                    applicationContext,
                    remoteMessage.notification!!.title.orEmpty(),
                    remoteMessage.notification!!.body.orEmpty(),
                    intentBrowser

                )
            }
        }
        if (remoteMessage.notification != null) {
            Log.e("test", "Message Notification Body: " + remoteMessage.notification!!.title)
        }


    }



}
