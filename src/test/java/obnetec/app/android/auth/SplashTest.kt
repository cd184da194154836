/*
 * Checks where the splash screen sends the user according to the stored token. With no token it
 * opens login, and with a valid one it opens main. An expired token is refreshed at the server and
 * replaced before main opens. An expired token the server has revoked leads back to login.
 */
package obnetec.app.android.auth

import com.auth0.android.jwt.JWT
import obnetec.app.android.TestHost
import obnetec.app.android.view.activity.ActivityAuth
import obnetec.app.android.view.activity.ActivityMain
import obnetec.app.android.view.activity.ActivitySplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashTest : TestHost() {

    private fun startSplash() = Robolectric.buildActivity(ActivitySplash::class.java).setup()

    @Test
    fun withoutTokenTheSplashOpensLogin() {
        startSplash()
        waitForStarted(ActivityAuth::class.java)
    }

    @Test
    fun aValidTokenOpensMain() {
        signIn()
        startSplash()
        waitForStarted(ActivityMain::class.java)
    }

    @Test
    fun anExpiredTokenIsRefreshedAtTheServerThenMainOpens() {
        // Issued three hours in the past, so the token is already expired when the splash reads
        // it.
        val expired = server.token(USER, Duration.ofHours(-3))
        prefs.sharedPreferencesSave("token", expired)
        startSplash()
        waitForStarted(ActivityMain::class.java)
        val saved = prefs.sharedPreferencesLoad("token", "")
        assertNotEquals(expired, saved)
        // With zero leeway, the replacement must be unexpired right now and must belong to USER.
        assertFalse(JWT(saved).isExpired(0))
        assertEquals(USER, server.tokens.read(saved)!!.phone)
    }

    @Test
    fun aRefreshTheServerRefusesOpensLogin() {
        val expired = server.token(USER, Duration.ofHours(-3))
        // Reading with allowExpired lets the expired token be found so that it can be revoked,
        // after which the refresh is refused.
        server.tokens.revoke(server.tokens.read(expired, allowExpired = true)!!)
        prefs.sharedPreferencesSave("token", expired)
        startSplash()
        waitForStarted(ActivityAuth::class.java)
    }
}
