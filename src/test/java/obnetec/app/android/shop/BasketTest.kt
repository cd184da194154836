/*
 * Exercises the basket page: row counts, the shipping and pay ways picked from a bottom sheet, the
 * totals, the pay checks and the orders that reach the server. row() and pick() wait for view
 * holders to be bound before touching them, while basketWithShipping() and readyToPay() build the
 * shared starting states. The local basket is read straight from App.db, and orders and seed data
 * are read from the server.
 */
package obnetec.app.android.shop

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.view.activity.ActivityPages
import obnetec.app.android.view.dialog.DialogSelectWay
import obnetec.app.android.view.fragment.home.FragmentBasket
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BasketTest : TestHost() {

    private fun text(page: ActivityPages, id: Int) = page.findViewById<TextView>(id).text.toString()

    private fun row(page: ActivityPages, position: Int): View {
        val list = page.findViewById<RecyclerView>(R.id.recyclerItems)
        // The holder is looked up again on every call, so a click after a count change goes to the
        // view that is bound now.
        waitUntil("basket row") { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Picks the row whose text is given in the sheet the basket shows. */
    private fun pick(page: ActivityPages, text: String) {
        val basket = pageShown(page) as FragmentBasket
        // The sheet is found by its tag in the basket fragment's child manager and is used only
        // once its view exists.
        waitUntil("choices") { basket.childFragmentManager.findFragmentByTag("dialogSelectWay")?.view != null }
        val sheet = basket.childFragmentManager.findFragmentByTag("dialogSelectWay") as DialogSelectWay
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerItems)
        // Waiting for the last position lets the map below reach every row, and first() throws if
        // no row's detail text matches.
        waitUntil("choice rows") { list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) != null }
        val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.tvDetail).text.toString() == text }
        click(row)
    }

    /** A basket with two products, the shipping way chosen. */
    private fun basketWithShipping(): ActivityPages {
        signIn()
        addToBasket(1)
        addToBasket(2)
        val page = openPage("basket")
        click(page.findViewById(R.id.tvWay))
        pick(page, "پست پیشتاز")
        return page
    }

    @Test
    fun plusStopsAtTheStockMinusAtZeroAndDeleteRemovesTheRow() {
        signIn()
        addToBasket(5)
        val page = openPage("basket")
        val row = row(page, 0)
        click(row.findViewById(R.id.imgPlus))
        waitUntil("count 2") { App.db.appDao().getAllBasket()[0].count == 2 }
        // A second plus leaves the count at 2, the stock limit this test expects for product 5.
        click(row(page, 0).findViewById(R.id.imgPlus))
        assertEquals(2, App.db.appDao().getAllBasket()[0].count)
        // Three minuses from 2 give 1, then 0, then 0 again: the count stops at zero and the row
        // stays.
        repeat(3) { click(row(page, 0).findViewById(R.id.imgMinus)) }
        waitUntil("count 0") { App.db.appDao().getAllBasket()[0].count == 0 }
        val plus = row(page, 0).findViewById<View>(R.id.imgPlus)
        click(row(page, 0).findViewById(R.id.imgDelete))
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        click(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
        assertTrue(App.db.appDao().getAllBasket().isEmpty())
        // A tap on the row as it goes finds no basket row to change.
        plus.performClick()
        assertTrue(App.db.appDao().getAllBasket().isEmpty())
    }

    @Test
    fun theShippingWayAndEachRowsCountSetTheTotalsWithTheDiscountedPrice() {
        val page = basketWithShipping()
        // Worked totals: products 1 and 2 add up to 1,470,000. Less the 85,000 discount and plus
        // 45,000 shipping, that gives 1,430,000. A second product 1 adds 850,000 to reach
        // 2,320,000 and doubles the discount to 170,000, so all of the discount belongs to product
        // 1. The final is then 2,320,000 − 170,000 + 45,000 = 2,195,000.
        waitUntil("shipping price") { text(page, R.id.tvSendPrice) == "45,000 تومان" }
        // The expected totals end in a space and the shipping price does not, since texts are
        // matched character for character.
        assertEquals("1,470,000 تومان ", text(page, R.id.tvAll))
        assertEquals("85,000 تومان ", text(page, R.id.tvPriceDiscount))
        assertEquals("1,430,000 تومان ", text(page, R.id.tvPriceFinal))
        click(row(page, 0).findViewById(R.id.imgPlus))
        waitUntil("totals with product 1 twice") { text(page, R.id.tvAll) == "2,320,000 تومان " }
        assertEquals("170,000 تومان ", text(page, R.id.tvPriceDiscount))
        assertEquals("2,195,000 تومان ", text(page, R.id.tvPriceFinal))
    }

    @Test
    fun payWithoutAShippingWayOrWithAnIncompleteProfileStops() {
        signIn()
        addToBasket(1)
        val page = openPage("basket")
        // The checks run in order: the way first, then the profile's name and postal code. Each
        // failure stops before any order reaches the server.
        click(page.findViewById(R.id.btnPay))
        assertTrue(toastShown("لطفا نحوه ارسال را انتخاب کنید."))
        click(page.findViewById(R.id.tvWay))
        pick(page, "تیپاکس")
        val user = prefs.getCurrentUser()!!
        // apply changes the same user object, which is then saved back. A missing name, or below
        // an empty postal code, sends the app to the profile change page.
        prefs.saveUser(user.apply { name = null })
        click(page.findViewById(R.id.btnPay))
        assertEquals("profile_change", shadowOf(app).nextStartedActivity.getStringExtra("page"))
        prefs.saveUser(user.apply { name = "سارا احمدی"; postal_code = "" })
        click(page.findViewById(R.id.btnPay))
        val started = shadowOf(app).nextStartedActivity
        assertEquals("profile_change", started.getStringExtra("page"))
        assertTrue(server.orders.isEmpty())
    }

    @Test
    fun cardToCardPlacesTheOrderAndEmptiesTheBasket() {
        val page = basketWithShipping()
        click(page.findViewById(R.id.btnPay))
        pick(page, "کارت به کارت بانک ملی")
        waitUntil("success") { toastShown("خرید با موفقیت انجام شد. با شما تماس گرفته خواهد شد.") }
        val order = server.orders.single()
        assertEquals("awaiting_transfer", order.status)
        assertEquals(mapOf(1 to 1, 2 to 1), order.items)
        assertEquals(1, order.shipping)
        assertEquals(2, server.seed.products.first { it.id == 1 }.remaining)
        assertTrue(App.db.appDao().getAllBasket().isEmpty())
    }

    @Test
    fun onlinePaymentOpensThePaymentAddressInTheBrowser() {
        val page = basketWithShipping()
        click(page.findViewById(R.id.btnPay))
        pick(page, "پرداخت آنلاین")
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        waitUntil("browser") { shadowOf(app).peekNextStartedActivity()?.action == Intent.ACTION_VIEW }
        val url = shadowOf(app).nextStartedActivity.data.toString()
        val token = prefs.sharedPreferencesLoad("token", "")
        // This is the first order, hence pay/1, and the address is joined straight onto
        // server.url.
        assertEquals("${server.url}pay/1?token=$token&payment=zarinpal", url)
        assertEquals("awaiting_payment", server.orders.single().status)
    }

    /** A basket page with product 1, the shipping way chosen and the pay ways shown. */
    private fun readyToPay() = pageController("basket").setup().also {
        click(it.get().findViewById(R.id.tvWay))
        pick(it.get(), "پست پیشتاز")
        click(it.get().findViewById(R.id.btnPay))
    }

    @Test
    fun leavingBeforeAnAnswerKeepsTheAppUp() {
        signIn()
        addToBasket(1)
        // Each block ends a page just after the named request has been asked. The test passes only
        // if the app carries on without failing afterwards.
        beforeTheAnswers {
            val basket = pageController("basket").setup()
            click(basket.get().findViewById(R.id.tvWay))
            asked("/shipping/all")
            basket.pause().stop().destroy()
        }
        val online = readyToPay()
        beforeTheAnswers {
            pick(online.get(), "پرداخت آنلاین")
            asked("/pay/cart")
            online.pause().stop().destroy()
        }
        val card = readyToPay()
        pick(card.get(), "کارت به کارت بانک ملی")
        // The online attempt already placed order 1, so this card order is the second, and its
        // request below goes to /pay/2.
        waitUntil("order") { server.orders.size == 2 }
        beforeTheAnswers {
            asked("/pay/2")
            card.pause().stop().destroy()
        }
        // The basket is emptied even though the page that paid has been destroyed.
        waitUntil("basket emptied") { App.db.appDao().getAllBasket().isEmpty() }
    }
}
