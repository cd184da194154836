/*
 * Covers the two-step login of the auth screen. A mobile is checked for existence: a known one
 * reveals the password field and an unknown one opens sign-up. A correct password stores a token
 * and the current user and then starts the main screen. Other tests cover field validation, a
 * refused password, the rules dialog, an unreachable existence check, and leaving while requests
 * are still unanswered. The view, type and shown helpers all read from one lazily built activity.
 */
package obnetec.app.android.auth

import android.view.View
import android.widget.TextView
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.dao.api.WebServiceFactory
import obnetec.app.android.view.activity.ActivityAuth
import obnetec.app.android.view.activity.ActivityMain
import obnetec.app.android.view.dialog.DialogRules
import obnetec.app.android.view.fragment.auth.FragmentLogin
import obnetec.app.android.view.fragment.auth.FragmentSignup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class LoginTest : TestHost() {

    /**
     * Built on first use, so each test gets a new auth activity. The failure test can also reach
     * the login fragment and replace its service before anything is typed.
     */
    private val activity by lazy { Robolectric.buildActivity(ActivityAuth::class.java).setup().get() }
    private fun view(id: Int) = activity.findViewById<View>(id)
    private fun type(id: Int, text: String) = activity.findViewById<TextView>(id).setText(text)
    private fun shown() = shownFragment(activity, R.id.nav_host_fragment_activity_auth)

    @Test
    fun aKnownMobileThenItsPasswordSignsInAndOpensMain() {
        type(R.id.edtMobile, USER)
        click(view(R.id.btnLogin))
        waitUntil("password field") { view(R.id.tilPassword).visibility == View.VISIBLE }
        type(R.id.edtPassword, PASSWORD)
        click(view(R.id.btnLogin))
        waitForStarted(ActivityMain::class.java)
        // The stored token is decoded by the test server to prove it was issued for USER. The
        // stored current user carries the name the server holds.
        assertEquals(USER, server.tokens.read(prefs.sharedPreferencesLoad("token", ""))!!.phone)
        assertEquals("سارا احمدی", prefs.getCurrentUser()!!.name)
    }

    @Test
    fun anUnknownMobileOpensSignUpWithTheMobileFilledIn() {
        type(R.id.edtMobile, "09127777777")
        click(view(R.id.btnLogin))
        waitUntil("sign-up") { shown() is FragmentSignup }
        // Sign-up receives the rejected mobile in its own mobile field, so the user does not
        // retype it.
        assertEquals("09127777777", view(R.id.edtMobile).let { (it as TextView).text.toString() })
    }

    @Test
    fun shortMobileAndShortPasswordShowTheirFieldErrors() {
        type(R.id.edtMobile, "0912")
        click(view(R.id.btnLogin))
        // A four-digit mobile is refused on the field itself before any request is made.
        assertEquals(activity.getString(R.string.err_validate_user), (view(R.id.edtMobile) as TextView).error)
        type(R.id.edtMobile, USER)
        click(view(R.id.btnLogin))
        waitUntil("password field") { view(R.id.tilPassword).visibility == View.VISIBLE }
        type(R.id.edtPassword, "12345")
        click(view(R.id.btnLogin))
        // Six characters is the lowest accepted length, so "12345" is refused locally.
        assertEquals(activity.getString(R.string.err_validate_password), (view(R.id.edtPassword) as TextView).error)
        // Neither refusal may start another activity.
        assertNull(nextStarted())
    }

    @Test
    fun aWrongPasswordShowsTheServersRefusalAndStaysOnLogin() {
        type(R.id.edtMobile, USER)
        click(view(R.id.btnLogin))
        waitUntil("password field") { view(R.id.tilPassword).visibility == View.VISIBLE }
        type(R.id.edtPassword, "654321")
        click(view(R.id.btnLogin))
        // The toast text comes from the server's refusal message.
        waitUntil("refusal") { toastShown("رمز عبور اشتباه است.") }
        assertTrue(shown() is FragmentLogin)
        assertNull(nextStarted())
        // A refused login leaves the stored token empty.
        assertEquals("", prefs.sharedPreferencesLoad("token", ""))
    }

    @Test
    fun theRulesOpenFromLogin() {
        click(view(R.id.tvRules))
        val dialog = shown()!!.childFragmentManager.findFragmentByTag("DialogRules") as DialogRules
        assertEquals(activity.getString(R.string.rules), dialog.requireView().findViewById<TextView>(R.id.tvRules).text.toString())
    }

    @Test
    fun aFailedExistenceCheckShowsItsErrorAndStaysOnLogin() {
        // The check goes to an address where no server answers.
        (shown() as FragmentLogin).retrofitService = Retrofit.Builder().baseUrl("http://127.0.0.1:1/api/")
            .addConverterFactory(GsonConverterFactory.create()).build().create(WebServiceFactory::class.java)
        type(R.id.edtMobile, USER)
        click(view(R.id.btnLogin))
        // The wait is met only by the app's own not-responding text, shown because no connection
        // can be made.
        waitUntil("error") { toastShown(activity.getString(R.string.ERR_SERVER_NOT_RESPONDING)) }
        // Pending work is allowed to settle so that a late navigation would show up in the check
        // below.
        settle()
        assertTrue(shown() is FragmentLogin)
    }

    @Test
    fun leavingBeforeAnAnswerKeepsTheAppUp() {
        type(R.id.edtMobile, USER)
        beforeTheAnswers {
            click(view(R.id.btnLogin))
            asked("/user/exists")
            // Sign-up is opened while /user/exists is still unanswered, and the answer arriving
            // later must not disturb that screen.
            click(view(R.id.btnSignUp))
        }
        assertTrue(shown() is FragmentSignup)

        // A second auth activity repeats the login up to the password step and is then destroyed
        // while /user/login is outstanding.
        val again = Robolectric.buildActivity(ActivityAuth::class.java).setup()
        again.get().findViewById<TextView>(R.id.edtMobile).text = USER
        click(again.get().findViewById(R.id.btnLogin))
        waitUntil("password field") { again.get().findViewById<View>(R.id.tilPassword).visibility == View.VISIBLE }
        again.get().findViewById<TextView>(R.id.edtPassword).text = PASSWORD
        beforeTheAnswers {
            click(again.get().findViewById(R.id.btnLogin))
            asked("/user/login")
            again.pause().stop().destroy()
        }
        // The answer still stores a token after the activity is gone, yet no main screen is
        // started.
        waitUntil("token saved") { prefs.sharedPreferencesLoad("token", "").isNotEmpty() }
        assertNull(nextStarted())
    }
}
