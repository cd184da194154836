/*
 * Tests the product detail page as the home list opens it. firstProduct signs in, clicks the first
 * home row and captures the started intent. openFirstProduct launches the pages activity with that
 * intent and waits for the details and comments. The tests check the shown details, the favourite
 * toggle at the server, and the stock limit on adding to the basket. The last test checks that an
 * add made before the details arrive stores nothing.
 */
package obnetec.app.android.main

import android.content.Intent
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.view.activity.ActivityPages
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductPageTest : TestHost() {

    /** The home's intent for its first product. */
    private fun firstProduct(): Intent {
        signIn()
        val main = openMain()
        val list = main.findViewById<RecyclerView>(R.id.recyclerItems)
        // The first row must be laid out as well as counted, since clicking needs its view holder.
        waitUntil("products") { list.adapter!!.itemCount == 6 && list.findViewHolderForAdapterPosition(0) != null }
        click(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val intent = shadowOf(app).nextStartedActivity
        // The intent must carry the product_detail page extra.
        assertEquals("product_detail", intent.getStringExtra("page"))
        return intent
    }

    /** The first product of the home list, opened as the home opens it. */
    private fun openFirstProduct(): ActivityPages {
        // Launched with the captured intent, so the page opens exactly as a tap on the home row
        // opens it.
        val page = Robolectric.buildActivity(ActivityPages::class.java, firstProduct()).setup().get()
        // The comment count in the rating label is the last thing filled, so it marks both
        // requests as answered.
        waitUntil("details and comments") { text(page, R.id.tvRate) == "(2 نظر)" }
        return page
    }

    private fun text(page: ActivityPages, id: Int) = page.findViewById<TextView>(id).text.toString()

    @Test
    fun theProductPageShowsDetailsStockPricesAndComments() {
        val page = openFirstProduct()
        assertEquals("لنت جلو پژو ۲۰۶", text(page, R.id.tvName))
        // Three are in stock. The discounted price is shown, and 765,000 is 90% of 850,000.
        assertEquals("3 عدد موجود در انبار", text(page, R.id.tvFound))
        assertEquals("850,000 تومان", text(page, R.id.tvPrice))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tvDiscountedPrice).visibility)
        assertEquals("765,000 تومان", text(page, R.id.tvDiscountedPrice))
        assertEquals(4f, page.findViewById<RatingBar>(R.id.rating).rating)
        assertEquals("لنت نوین", text(page, R.id.tvBrand))
        assertEquals(2, page.findViewById<RecyclerView>(R.id.recyclerComment).adapter!!.itemCount)
    }

    @Test
    fun theFavouriteTurnsOnThenOffAtTheServer() {
        val page = openFirstProduct()
        click(page.findViewById(R.id.imgFav))
        // The first click adds product 1 to USER's server favourites and the second removes it.
        waitUntil("favourite added") { server.favorites[USER]?.contains(1) == true }
        waitUntil("added message") { toastShown("به محصولات مورد علاقه اضافه شد.") }
        click(page.findViewById(R.id.imgFav))
        waitUntil("favourite removed") { server.favorites[USER]?.contains(1) == false }
    }

    @Test
    fun theBasketTakesNoMoreRowsThanTheStockAndOpens() {
        val page = openFirstProduct()
        // Three adds match the three in stock and succeed. The fourth is refused, so the basket
        // holds three rows.
        repeat(3) { click(page.findViewById(R.id.btnAdd)) }
        assertTrue(toastShown("محصول به سبد خرید افزوده شد."))
        click(page.findViewById(R.id.btnAdd))
        assertTrue(toastShown("این محصول در حال حاضر موجودی بیشتری ندارد."))
        assertEquals(3, App.db.appDao().getAllBasket().size)
        // The page's own badge follows the three rows.
        waitUntil("badge") { text(page, R.id.tvBasketSize) == "3" }
        click(page.findViewById(R.id.relBasket))
        assertEquals("basket", shadowOf(app).nextStartedActivity.getStringExtra("page"))
    }

    @Test
    fun addBeforeTheDetailsArriveAddsNothing() {
        val intent = firstProduct()
        // The add is clicked straight after setup, before the product details arrive.
        beforeTheAnswers {
            val page = Robolectric.buildActivity(ActivityPages::class.java, intent).setup().get()
            click(page.findViewById(R.id.btnAdd))
        }
        // Nothing reaches the basket, because no details had arrived when the add was clicked.
        assertTrue(App.db.appDao().getAllBasket().isEmpty())
    }
}
