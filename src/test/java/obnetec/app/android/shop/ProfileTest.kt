/*
 * Tests the profile tab of the main screen: the user and version the server sends, logout, the
 * bulk buy form, the links and pages it opens, and leaving while requests are out. openProfile()
 * signs in, opens the tab by tapping frmMenuCarOff and waits for the user's name, so each test
 * starts with the server's answer shown. Started activities are read from the application's
 * shadow, and each read removes the intent it returns.
 */
package obnetec.app.android.shop

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.view.activity.ActivityMain
import obnetec.app.android.view.activity.ActivitySplash
import obnetec.app.android.view.dialog.DialogNewBuy
import obnetec.app.android.view.fragment.profile.FragmentProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileTest : TestHost() {

    /** The main screen on its profile tab, the server's user shown. */
    private fun openProfile(): Pair<ActivityMain, Fragment> {
        signIn()
        val main = openMain()
        click(main.findViewById(R.id.frmMenuCarOff))
        val profile = main.supportFragmentManager.fragments.first { it is FragmentProfile }
        waitUntil("user") { text(profile, R.id.tvUser) == "سارا احمدی" }
        return main to profile
    }

    private fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    private fun clickAndStarted(fragment: Fragment, id: Int): Intent {
        click(fragment.requireView().findViewById(id))
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun theServersUserAndTheNewerVersionAreShown() {
        // The server's name is changed before signIn, so only an answer read from the server can
        // show the new name.
        server.users[USER]!!.name = "سارا محمدی"
        signIn()
        val main = openMain()
        click(main.findViewById(R.id.frmMenuCarOff))
        val profile = main.supportFragmentManager.fragments.first { it is FragmentProfile }
        waitUntil("user") { text(profile, R.id.tvUser) == "سارا محمدی" }
        assertEquals(USER, text(profile, R.id.tvEmail))
        assertEquals("سارا محمدی", prefs.getCurrentUser()!!.name)
        // 1.0.1 is the newer version the server offers, and the version line then reads as an
        // update prompt.
        waitUntil("update") { text(profile, R.id.tvUpdate) == "نسخه جدید 1.0.1 برای دانلود موجود است." }
        assertEquals("بروزرسانی", text(profile, R.id.tvVersionApp))
    }

    @Test
    fun logoutEndsTheTokenAtTheServerThenTheLocalSession() {
        val (_, profile) = openProfile()
        // The token is read before logout, because the prefs hold an empty string afterwards.
        val token = prefs.sharedPreferencesLoad("token", "")
        click(profile.requireView().findViewById(R.id.tvExit))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForStarted(ActivitySplash::class.java)
        // A null read shows the server ended the token, beyond the app forgetting it.
        assertEquals(null, server.tokens.read(token))
        assertEquals("", prefs.sharedPreferencesLoad("token", ""))
    }

    @Test
    fun theBulkBuyRequestReachesTheServer() {
        val (_, profile) = openProfile()
        click(profile.requireView().findViewById(R.id.tvBuyAll))
        // The form is a child dialog of the profile fragment, found by its tag.
        val dialog = profile.childFragmentManager.findFragmentByTag("dialogBuy") as DialogNewBuy
        val view = dialog.requireView()
        view.findViewById<TextView>(R.id.edtName).text = "شرکت پارس"
        view.findViewById<TextView>(R.id.edtPhone).text = "09123334444"
        view.findViewById<TextView>(R.id.edtEmail).text = "pars@example.com"
        view.findViewById<TextView>(R.id.edtDetail).text = "۱۰۰ دست لنت پراید"
        click(view.findViewById(R.id.btnInsert))
        waitUntil("bulk order") { server.bulkOrders.isNotEmpty() }
        // Only the detail field is checked at the server, and it must arrive as typed, Persian
        // digits included.
        assertEquals("۱۰۰ دست لنت پراید", server.bulkOrders.single().message)
    }

    @Test
    fun linksPagesAndTheEmptyHistory() {
        val (_, profile) = openProfile()
        // Each tap starts a view intent whose address is compared in full.
        assertEquals("https://instagram.com/example_page", clickAndStarted(profile, R.id.tvInstagram).data.toString())
        assertEquals("https://t.me/+ExampleInvite", clickAndStarted(profile, R.id.tvTelegram).data.toString())
        assertEquals("https://chat.whatsapp.com/ExampleInviteCode", clickAndStarted(profile, R.id.tvWhatsapp).data.toString())
        val call = clickAndStarted(profile, R.id.tvCall)
        // The call row opens the dialer with a tel: address instead of placing the call.
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:09000000000", call.data.toString())
        assertEquals("blog", clickAndStarted(profile, R.id.tvBlog).getStringExtra("page"))
        assertEquals("fav_list", clickAndStarted(profile, R.id.tvFavorite).getStringExtra("page"))
        assertEquals("profile_change", clickAndStarted(profile, R.id.tvChangeProfile).getStringExtra("page"))
        click(profile.requireView().findViewById<View>(R.id.tvOldBuy))
        // A fresh user has no past orders, so the history tap gives the empty-history toast.
        assertTrue(toastShown("سوابق خرید شما خالی است"))
    }

    @Test
    fun leavingBeforeTheAnswersKeepsTheAppUp() {
        server.users[USER]!!.name = "سارا محمدی"
        signIn()
        val first = Robolectric.buildActivity(ActivityMain::class.java).setup()
        // The first screen is destroyed once the version request is out. The wait below then
        // checks that the user from the server's answer still reached the prefs.
        beforeTheAnswers {
            click(first.get().findViewById(R.id.frmMenuCarOff))
            asked("/version/android")
            first.pause().stop().destroy()
        }
        waitUntil("user saved") { prefs.getCurrentUser()!!.name == "سارا محمدی" }

        val second = Robolectric.buildActivity(ActivityMain::class.java).setup()
        click(second.get().findViewById(R.id.frmMenuCarOff))
        val profile = second.get().supportFragmentManager.fragments.first { it is FragmentProfile }
        // The logout dialog is opened first, so only its confirm and the logout request fall
        // inside the block.
        click(profile.requireView().findViewById(R.id.tvExit))
        beforeTheAnswers {
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            asked("/user/logout")
            second.pause().stop().destroy()
        }
    }
}
