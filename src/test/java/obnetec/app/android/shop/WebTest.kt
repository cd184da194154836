/*
 * Checks the blog web page and ActivityBackFromWeb. The blog's web view loads its address and
 * keeps followed links inside itself, and coming back from the web starts a fresh main screen.
 */
package obnetec.app.android.shop

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.view.activity.ActivityBackFromWeb
import obnetec.app.android.view.activity.ActivityMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebTest : TestHost() {

    @Test
    fun theBlogLoadsItsAddressAndKeepsLinksInside() {
        signIn()
        val web = openPage("blog").findViewById<WebView>(R.id.webview)
        assertEquals("https://shop.example/blog/", shadowOf(web).lastLoadedUrl)
        // A main-frame GET request for another blog page, like the one a link tap makes.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://shop.example/blog/brake-care/")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the client handled the link itself, and the same web view then loads that
        // page.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, link))
        assertEquals("https://shop.example/blog/brake-care/", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun backFromWebStartsAFreshMainScreen() {
        signIn()
        // The activity acts during setup, so the started intent can be read right after it.
        val back = Robolectric.buildActivity(ActivityBackFromWeb::class.java).setup().get()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ActivityMain::class.java.name, started.component!!.className)
        // The flags are compared whole: a new task that clears the old one, with no other flag
        // set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags)
        assertTrue(back.isFinishing)
    }
}
