/*
 * Walks the launch chain one activity at a time. Each pass builds the activity from the intent
 * that started it, lets its posted work run, prints what it shows and takes the next intent it
 * started. The walk ends when an activity starts nothing.
 */
package obnetec.app.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import obnetec.shop.server.ShopServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start on its host, not a test of a job: starts the shop server's stand-in on this
 * machine and points the app at it, then Robolectric creates App from the manifest and launches
 * the launcher activity, as Android would, and follows the screens it opens. Each activity shown
 * is printed with its visible texts. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        System.setProperty("shop.server", ShopServer().start().url)
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // Advances the main looper by App.splashTimer, so work posted with up to that delay
            // runs before the next intent is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(App.splashTimer))
            println("Showing: ${type.simpleName}")
            visibleTexts(activity.window.decorView).forEach { println("  $it") }
            // nextStartedActivity removes the intent it returns, so each started activity is
            // followed only once.
            intent = shadowOf(app).nextStartedActivity
        }
    }

    /**
     * Walks the tree depth first. A hidden view, or one under a hidden parent, contributes
     * nothing, and blank texts are dropped.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
