/*
 * Exercises sign-up as reached from login with a mobile the server does not know. The tests cover
 * loading provinces and cities, picking an avatar, field validation, confirming with the server's
 * one-time code, and leaving while requests are pending. openSignUp, fillForm and submitForm chain
 * into the path the tests share. Filling the form and having a current city are both needed before
 * save moves to the code screen.
 */
package obnetec.app.android.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.view.activity.ActivityAuth
import obnetec.app.android.view.activity.ActivityMain
import obnetec.app.android.view.fragment.auth.FragmentLogin
import obnetec.app.android.view.fragment.auth.FragmentOtp
import obnetec.app.android.view.fragment.auth.FragmentSignup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SignUpTest : TestHost() {
    private val phone = "09125555555"
    /**
     * The controller is kept, rather than only the activity, so the last test can pause, stop and
     * destroy it. The activity property reads through it each time.
     */
    private val auth by lazy { Robolectric.buildActivity(ActivityAuth::class.java).setup() }
    private val activity get() = auth.get()
    private fun view(id: Int) = activity.findViewById<View>(id)
    private fun text(id: Int) = activity.findViewById<TextView>(id)
    private fun shown() = shownFragment(activity, R.id.nav_host_fragment_activity_auth)

    /** Login with a mobile the server doesn't know opens sign-up. */
    private fun openSignUp(): FragmentSignup {
        text(R.id.edtMobile).text = phone
        click(view(R.id.btnLogin))
        waitUntil("sign-up") { shown() is FragmentSignup }
        return shown() as FragmentSignup
    }

    private fun fillForm() {
        text(R.id.edtName).text = "نیما"
        text(R.id.edtPassword).text = "secret1"
        text(R.id.edtAddress).text = "خیابان ولیعصر"
        text(R.id.edtPostalCode).text = "1234567890"
        text(R.id.edtEmail).text = "nima@example.com"
    }

    /**
     * A current city is set only after provinces and cities arrive, and save relies on it.
     */
    private fun waitForCities(signUp: FragmentSignup) =
        waitUntil("cities") { signUp.currentCity != null }

    /** A full form goes to the code screen, which asks the server to send a code. */
    private fun submitForm(signUp: FragmentSignup): String {
        fillForm()
        waitForCities(signUp)
        click(view(R.id.btnSave))
        waitUntil("code screen") { shown() is FragmentOtp }
        // The code is sent after the code screen opens, so the log line for this phone is awaited
        // before it is read.
        waitUntil("code sent") { server.log.any { it.startsWith("one-time code for $phone") } }
        return server.log.last { it.startsWith("one-time code for $phone") }.substringAfterLast(" ")
    }

    @Test
    fun provincesAndCitiesLoadThenTheCodeFromTheServerSignsUpWithAnAvatar() {
        val signUp = openSignUp()
        // A three-byte temporary JPEG file is returned from the picker as the chosen avatar.
        val avatar = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        click(view(R.id.relAvatar))
        // Clicking the avatar area must have asked for content through a get-content intent.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The file's URI is fed back as a successful picker result.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(avatar)))
        fillForm()
        waitForCities(signUp)
        // Three provinces load. Choosing the third one reloads the cities until the current city
        // is 301, and that province has two cities.
        assertEquals(3, (view(R.id.spinnerProvince) as Spinner).adapter.count)
        (view(R.id.spinnerProvince) as Spinner).setSelection(2)
        waitUntil("the province's cities") { signUp.currentCity?.id == 301 }
        settle()
        assertEquals(2, (view(R.id.spinnerCity) as Spinner).adapter.count)
        // Five digits, where fillForm set ten, trips the postal-code check and keeps the user on
        // sign-up.
        text(R.id.edtPostalCode).text = "12345"
        click(view(R.id.btnSave))
        assertEquals("لطفا کد پستی خود را صحیح وارد نمایید.", text(R.id.edtPostalCode).error)
        assertTrue(shown() is FragmentSignup)

        // submitForm refills the ten-digit postal code before saving.
        val code = submitForm(signUp)
        text(R.id.otp_view).text = code
        click(view(R.id.btnLogin))
        waitForStarted(ActivityMain::class.java)
        val user = server.users[phone]!!
        assertEquals("نیما", user.name)
        // The server record keeps the chosen city and stores the uploaded avatar under a path
        // built from the phone.
        assertEquals(301, user.city_id)
        assertEquals("uploads/avatar/$phone.jpg", user.avatar)
        assertEquals(phone, server.tokens.read(prefs.sharedPreferencesLoad("token", ""))!!.phone)
        assertEquals("نیما", prefs.getCurrentUser()!!.name)
    }

    @Test
    fun theFormsChecksStopIt() {
        // Without network no province or city loads, so none is chosen.
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network info, the shadow reports the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        text(R.id.edtMobile).text = phone
        // The sign-up button opens sign-up directly, with no existence check, so it works offline.
        click(view(R.id.btnSignUp))
        assertTrue(shown() is FragmentSignup)
        fillForm()
        click(view(R.id.btnSave))
        // Every field is valid, so the first refusal is the missing city.
        assertTrue(toastShown("لطفا شهر خود را انتخاب کنید"))
        // The later checks are reached by breaking one field at a time: first an empty name, then
        // a five-character password against the six-character minimum.
        text(R.id.edtName).text = ""
        click(view(R.id.btnSave))
        assertEquals("لطفا نام خود را کامل وارد کنید.", text(R.id.edtName).error)
        text(R.id.edtName).text = "نیما"
        text(R.id.edtPassword).text = "12345"
        click(view(R.id.btnSave))
        assertEquals("لطفا یک رمز ورود حداقل 6 کاراکتری برای خود انتخاب کنید.", text(R.id.edtPassword).error)
        assertTrue(shown() is FragmentSignup)
    }

    @Test
    fun anEmptyCodeAndAWrongCodeAreRefused() {
        val sent = submitForm(openSignUp())
        // An empty code is refused on the field without a request.
        click(view(R.id.btnLogin))
        assertEquals(activity.getString(R.string.err_otp), text(R.id.otp_view).error)
        // Picks a code that can never equal the one sent: "22222" when "11111" was sent, otherwise
        // "11111".
        text(R.id.otp_view).text = if (sent == "11111") "22222" else "11111"
        click(view(R.id.btnLogin))
        waitUntil("refusal") { toastShown("کد وارد شده صحیح نیست یا منقضی شده است.") }
        assertNull(nextStarted())
        // A refused code must not create the user.
        assertNull(server.users[phone])
    }

    @Test
    fun leavingBeforeAnAnswerKeepsTheAppUpAndASignUpSignsIn() {
        // Back is pressed once /province/all has been requested, and idling lets the return to
        // login run before the check.
        beforeTheAnswers {
            text(R.id.edtMobile).text = phone
            click(view(R.id.btnSignUp))
            asked("/province/all")
            activity.onBackPressedDispatcher.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(shown() is FragmentLogin)

        val code = submitForm(openSignUp())
        text(R.id.otp_view).text = code
        // The activity is destroyed while /user/signup is outstanding. The later answer must still
        // sign in by storing a token, without starting the main screen.
        beforeTheAnswers {
            click(view(R.id.btnLogin))
            asked("/user/signup")
            auth.pause().stop().destroy()
        }
        waitUntil("signed in") { prefs.sharedPreferencesLoad("token", "").isNotEmpty() }
        assertNull(nextStarted())
    }
}
