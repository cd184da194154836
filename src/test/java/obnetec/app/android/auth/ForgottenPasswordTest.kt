/*
 * Drives the password-reset flow of the auth screen against the test server. A known mobile first
 * reaches the password step. The forget link then opens the change-password screen with that
 * mobile. A one-time code read from the server log is entered, and the new-password dialog ends on
 * the main screen. logIn is the shared setup each test calls first. The second test backs out
 * while the code request is outstanding and expects the login screen.
 */
package obnetec.app.android.auth

import android.os.Looper
import android.view.View
import android.widget.TextView
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.view.activity.ActivityAuth
import obnetec.app.android.view.activity.ActivityMain
import obnetec.app.android.view.dialog.DialogChangePassword
import obnetec.app.android.view.fragment.auth.FragmentChangePassword
import obnetec.app.android.view.fragment.auth.FragmentLogin
import obnetec.app.android.view.fragment.auth.FragmentOtp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ForgottenPasswordTest : TestHost() {

    /**
     * Returns an auth activity on its password step. The mobile is submitted first, and the wait
     * holds until the password field is visible, because a password typed earlier would go into a
     * field the user cannot see yet.
     */
    private fun logIn(password: String): ActivityAuth {
        val activity = Robolectric.buildActivity(ActivityAuth::class.java).setup().get()
        activity.findViewById<TextView>(R.id.edtMobile).text = USER
        click(activity.findViewById(R.id.btnLogin))
        waitUntil("password field") { activity.findViewById<View>(R.id.tilPassword).visibility == View.VISIBLE }
        activity.findViewById<TextView>(R.id.edtPassword).text = password
        return activity
    }

    @Test
    fun aCodeSetsANewPasswordOpensMainAndThenLogsIn() {
        // An empty password leaves the step open so that the forget link can be clicked.
        val activity = logIn("")
        click(activity.findViewById(R.id.tvForget))
        // The change-password screen must open with the mobile already entered on login.
        val changePassword = shownFragment(activity, R.id.nav_host_fragment_activity_auth) as FragmentChangePassword
        assertEquals(USER, changePassword.requireView().findViewById<TextView>(R.id.tvMobile).text.toString())
        click(activity.findViewById(R.id.btnLogin))
        waitUntil("code screen") { shownFragment(activity, R.id.nav_host_fragment_activity_auth) is FragmentOtp }
        val otp = shownFragment(activity, R.id.nav_host_fragment_activity_auth) as FragmentOtp
        // The code is the last word of the newest log line for this mobile, e.g. a line ending in
        // " 12345" gives "12345".
        val code = server.log.last { it.startsWith("one-time code for $USER") }.substringAfterLast(" ")
        otp.requireView().findViewById<TextView>(R.id.otp_view).text = code
        click(otp.requireView().findViewById(R.id.btnLogin))
        waitUntil("new password dialog") { otp.childFragmentManager.findFragmentByTag("dialogPass") != null }
        val dialog = otp.childFragmentManager.findFragmentByTag("dialogPass") as DialogChangePassword
        dialog.requireView().findViewById<TextView>(R.id.edtPassword).text = "newpass7"
        click(dialog.requireView().findViewById(R.id.btnLogin))
        waitForStarted(ActivityMain::class.java)
        // The server's own record must hold the new password, not just the screen having moved on.
        assertEquals("newpass7", server.users[USER]!!.password)

        // Cleared so the next wait for the main screen cannot be met by the start already recorded
        // above.
        shadowOf(app).clearNextStartedActivities()
        val again = logIn("newpass7")
        click(again.findViewById(R.id.btnLogin))
        waitForStarted(ActivityMain::class.java)
    }

    @Test
    fun leavingBeforeTheCodeIsSentKeepsTheAppUp() {
        val activity = logIn("")
        click(activity.findViewById(R.id.tvForget))
        // Back is pressed once /user/otp/send has been requested, and idling the main looper runs
        // the navigation before the fragment check.
        beforeTheAnswers {
            click(activity.findViewById(R.id.btnLogin))
            asked("/user/otp/send")
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(shownFragment(activity, R.id.nav_host_fragment_activity_auth) is FragmentLogin)
    }
}
