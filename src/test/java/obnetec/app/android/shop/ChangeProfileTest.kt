/*
 * Tests the profile change page: it is filled from the saved user, refuses a bad form one field at
 * a time, and sends a good form to the server. openChangeProfile() waits until the fragment has
 * chosen a city, so the province and city spinners are set before a test reads or edits the form.
 */
package obnetec.app.android.shop

import android.widget.Spinner
import android.widget.TextView
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.view.activity.ActivityPages
import obnetec.app.android.view.fragment.profile.FragmentChangeProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChangeProfileTest : TestHost() {

    private fun text(page: ActivityPages, id: Int) = page.findViewById<TextView>(id)

    /** The page filled from the saved user, its province and city chosen. */
    private fun openChangeProfile(): ActivityPages {
        signIn()
        val page = openPage("profile_change")
        val fragment = pageShown(page) as FragmentChangeProfile
        waitUntil("city chosen") { fragment.currentCity != null }
        return page
    }

    @Test
    fun fieldsProvinceAndCityComeFromTheSavedUser() {
        val page = openChangeProfile()
        assertEquals(USER, text(page, R.id.edtMobile).text.toString())
        assertEquals("سارا احمدی", text(page, R.id.edtName).text.toString())
        assertEquals("1234567890", text(page, R.id.edtPostalCode).text.toString())
        assertEquals("تهران", page.findViewById<Spinner>(R.id.spinnerProvince).selectedItem)
        assertEquals("شهریار", page.findViewById<Spinner>(R.id.spinnerCity).selectedItem)
        // 302 is the saved user's city id, and the chosen city must carry it.
        assertEquals(302, (pageShown(page) as FragmentChangeProfile).currentCity!!.id)
    }

    @Test
    fun theChecksStopABadForm() {
        val page = openChangeProfile()
        // Each bad field is corrected before the next one is broken, so every save shows one
        // error, in the order mobile, address, postal code.
        text(page, R.id.edtMobile).text = "0912"
        click(page.findViewById(R.id.btnSave))
        assertEquals(page.getString(R.string.err_validate_user), text(page, R.id.edtMobile).error)
        text(page, R.id.edtMobile).text = USER
        text(page, R.id.edtAddress).text = ""
        click(page.findViewById(R.id.btnSave))
        assertEquals("لطفا آدرس خود را کامل وارد کنید.", text(page, R.id.edtAddress).error)
        text(page, R.id.edtAddress).text = "خیابان انقلاب"
        // A three-digit code is refused where the saved ten-digit one passed.
        text(page, R.id.edtPostalCode).text = "123"
        click(page.findViewById(R.id.btnSave))
        assertEquals("لطفا کد پستی خود را صحیح وارد نمایید.", text(page, R.id.edtPostalCode).error)
        // No save may reach the server while any check fails.
        assertTrue(server.log.none { it.startsWith("profile updated") })
    }

    @Test
    fun aGoodFormUpdatesTheUserAtTheServer() {
        val page = openChangeProfile()
        text(page, R.id.edtName).text = "سارا رضایی"
        text(page, R.id.edtAddress).text = "خیابان انقلاب"
        click(page.findViewById(R.id.btnSave))
        waitUntil("updated") { toastShown("پروفایل آپدیت شد.") }
        val user = server.users[USER]!!
        assertEquals("سارا رضایی", user.name)
        assertEquals("خیابان انقلاب", user.address)
        // The city was left alone, so the update still carries 302.
        assertEquals(302, user.city_id)
        assertTrue(page.isFinishing)
    }

    @Test
    fun leavingBeforeAnAnswerKeepsTheAppUp() {
        signIn()
        // The first page is destroyed once its province request is out, and a fresh page then
        // loads and fills normally.
        beforeTheAnswers {
            val first = pageController("profile_change").setup()
            asked("/province/all")
            first.pause().stop().destroy()
        }
        val second = pageController("profile_change").setup()
        val page = second.get()
        waitUntil("city chosen") { (pageShown(page) as FragmentChangeProfile).currentCity != null }
        text(page, R.id.edtName).text = "سارا رضایی"
        // The save's request must still arrive, so the server holds the new name although the page
        // is gone.
        beforeTheAnswers {
            click(page.findViewById(R.id.btnSave))
            asked("/user/update")
            second.pause().stop().destroy()
        }
        assertEquals("سارا رضایی", server.users[USER]!!.name)
    }
}
