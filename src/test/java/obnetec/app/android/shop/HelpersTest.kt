/*
 * Checks the shared helpers: solar-calendar dates from server strings, digit conversion, price
 * formats, and the app's own toast and confirm dialog.
 */
package obnetec.app.android.shop

import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.helper.Constant
import obnetec.app.android.helper.HelperPrice
import obnetec.app.android.view.activity.ActivityMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class HelpersTest : TestHost() {

    @Test
    fun persianDatesDigitsAndPrices() {
        // These cases sit on either side of the new year. 20 March 2024 is 1403/01/01 and the day
        // before is 1402/12/29, while 20 March 2025 is the 30th day of the last month of 1403.
        assertEquals("1403/01/01", Constant.getPersianTinyDateFromServerLaravelJustDate("2024-03-20"))
        assertEquals("1402/12/29", Constant.getPersianTinyDateFromServerLaravelJustDate("2024-03-19"))
        assertEquals("1403/12/30", Constant.getPersianTinyDateFromServerLaravelJustDate("2025-03-20"))
        // The seconds and fraction are dropped, leaving hours and minutes.
        assertEquals("1403/09/26 14:05", Constant.getPersianTinyDateFromServerDateLaravel("2024-12-16T14:05:09.000000Z"))
        // The input mixes Persian and Arabic-Indic digits, and both become ASCII digits.
        assertEquals("1403/01/01", Constant.convertToEnglishDigits("۱۴۰۳/٠١/٠١"))
        // The price gets two decimals with comma grouping, so .891 gives .89. An empty string
        // gives 0.
        assertEquals("1,234,567.89", HelperPrice.getFormattedPrice("1234567.891"))
        assertEquals("0", HelperPrice.getFormattedPrice(""))
        assertEquals("3.1416", HelperPrice.getDecimalFormat(3.14159))
    }

    @Test
    fun theServerTimeIsInUtcAndPricesKeepTheirPointInAnyZoneOrLocale() {
        val zone = TimeZone.getDefault()
        val locale = Locale.getDefault()
        // German formatting swaps comma and point, so the unchanged price shows the format ignores
        // the default locale. The finally block restores both defaults for later tests.
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"))
            Locale.setDefault(Locale.GERMANY)
            assertEquals("1970-01-01T00:00:00.000Z", Constant.getServerTimeFromTimeStamp("0"))
            assertEquals("1,234,567.89", HelperPrice.getFormattedPrice("1234567.891"))
        } finally {
            TimeZone.setDefault(zone)
            Locale.setDefault(locale)
        }
    }

    @Test
    fun customToastAndAlertDialog() {
        signIn()
        val activity = Robolectric.buildActivity(ActivityMain::class.java).setup().get()
        app.toaster("سلام", activity)
        assertEquals("سلام", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.text).text.toString())
        var confirmed = false
        app.alertDialogPositiveCancelable("عنوان", "متن", activity, "تایید") { confirmed = true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(confirmed)
    }
}
