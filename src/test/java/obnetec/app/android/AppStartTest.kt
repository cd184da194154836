/*
 * Checks that the manifest's application class is App. It also checks that the launcher splash
 * shows version 1.0.0 in tvVersion while App.currentVersion reads 100.
 */
package obnetec.app.android

import android.widget.TextView
import obnetec.app.android.view.activity.ActivitySplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsFromItsManifestAndTheSplashShowsTheVersion() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        // setup() runs create, start and resume, so the text checked is the one set while the
        // screen comes up.
        val splash = Robolectric.buildActivity(ActivitySplash::class.java).setup().get()
        assertEquals("نسخه 1.0.0", splash.findViewById<TextView>(R.id.tvVersion).text.toString())
        assertEquals(100, App.currentVersion)
    }
}
