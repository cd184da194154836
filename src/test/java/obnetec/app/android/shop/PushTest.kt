/*
 * Feeds push messages to the FCM service and checks the notification it posts: its custom title
 * and body texts, and the activity its tap opens. receive() builds each message from a bundle and
 * hands it to a freshly created service. posted() inflates the last notification's content view to
 * read the texts.
 */
package obnetec.app.android.shop

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.google.firebase.messaging.RemoteMessage
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.helper.FCM
import obnetec.app.android.view.activity.ActivityBackFromWeb
import obnetec.app.android.view.activity.ActivityMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest : TestHost() {

    private fun receive(title: String?, body: String) {
        val bundle = Bundle()
        bundle.putString("from", "/topics/general")
        // With gcm.n.e set to 1, RemoteMessage reads the gcm.n.* keys as the notification's title
        // and body.
        bundle.putString("gcm.n.e", "1")
        bundle.putString("gcm.n.title", title)
        bundle.putString("gcm.n.body", body)
        Robolectric.buildService(FCM::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
    }

    /** The posted notification's custom texts and the activity its tap opens. */
    private fun posted(): Pair<List<String>, String> {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.last()
        val view = notification.contentView.apply(app, FrameLayout(app))
        val texts = listOf(R.id.notifTitle, R.id.notifDetail).map { view.findViewById<TextView>(it).text.toString() }
        // The tap's target is read from the intent saved in the notification's content
        // PendingIntent.
        return texts to shadowOf(notification.contentIntent).savedIntent.component!!.className
    }

    @Test
    fun aMessageShowsTheNotificationOpeningBackFromWebOrMainWhileMainIsUp() {
        receive("سفارش شما", "سفارش شما ارسال شد.")
        // With no main screen running, the tap opens ActivityBackFromWeb. While a main screen is
        // up it opens ActivityMain, and once that screen is destroyed it opens ActivityBackFromWeb
        // again.
        assertEquals(listOf("سفارش شما", "سفارش شما ارسال شد.") to ActivityBackFromWeb::class.java.name, posted())

        signIn()
        val main = Robolectric.buildActivity(ActivityMain::class.java).setup()
        receive("تخفیف", "تخفیف ویژه لنت")
        assertEquals(ActivityMain::class.java.name, posted().second)
        main.pause().stop().destroy()
        receive("تخفیف", "تخفیف ویژه لنت")
        assertEquals(ActivityBackFromWeb::class.java.name, posted().second)
    }

    @Test
    fun aMessageWithoutATitleShowsItsBody() {
        receive(null, "سفارش شما ارسال شد.")
        // A null title shows as empty text, and the body is unchanged.
        assertEquals(listOf("", "سفارش شما ارسال شد."), posted().first)
    }
}
