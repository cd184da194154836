/*
 * Checks the two ways a signed-in session ends from the home screen: a token the server no longer
 * accepts, and the account exit confirmed in its dialog. Both must clear the saved token to an
 * empty string and open the splash.
 */
package obnetec.app.android.main

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import obnetec.app.android.TestHost
import obnetec.app.android.view.activity.ActivitySplash
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SessionEndTest : TestHost() {

    @Test
    fun aRefusedTokenOnTheHomeScreenLogsOutToTheSplash() {
        signIn()
        // The token is revoked at the server only after signIn saved it, so the app still holds it
        // when the home screen opens.
        server.tokens.revoke(server.tokens.read(prefs.sharedPreferencesLoad("token", ""))!!)
        openMain()
        waitForStarted(ActivitySplash::class.java)
        assertEquals("", prefs.sharedPreferencesLoad("token", ""))
        assertNull(prefs.getCurrentUser())
    }

    @Test
    fun exitFromTheAccountAfterItsDialogClearsTheSessionAndOpensTheSplash() {
        signIn()
        val main = openMain()
        main.exitFromAccountDialog { main.exitFromAccount() }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForStarted(ActivitySplash::class.java)
        assertEquals("", prefs.sharedPreferencesLoad("token", ""))
        assertTrue(main.isFinishing)
    }
}
