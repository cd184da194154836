/*
 * Drives the home screen's company, car and brand spinners into a search and checks the product
 * list that the opened search page shows. Each search() taps search on the home screen, takes the
 * intent that tap started and builds the pages activity from it, so the spinners' state reaches
 * the page only through that intent. The test idles the main looper after each selection, so the
 * selection's work is done before the next search reads it.
 */
package obnetec.app.android.main

import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.view.activity.ActivityMain
import obnetec.app.android.view.activity.ActivityPages
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchTest : TestHost() {

    private fun spinner(main: ActivityMain, id: Int) = main.findViewById<Spinner>(id)

    /** Picks on the home screen, searches, and opens the search page the home asks for. */
    private fun search(main: ActivityMain): ActivityPages {
        click(main.findViewById(R.id.btnSearch))
        // nextStartedActivity removes the intent it returns, so each search reads the intent its
        // own tap started.
        val intent: Intent = shadowOf(app).nextStartedActivity
        assertEquals("product_search", intent.getStringExtra("page"))
        val pages = Robolectric.buildActivity(ActivityPages::class.java, intent).setup().get()
        // The rows are read only after a request path holding /product/ has gone out and the list
        // view exists.
        waitUntil("search answer") { server.requests.last().contains("/product/") && pages.findViewById<View>(R.id.recyclerItems) != null }
        settle()
        return pages
    }

    private fun names(pages: ActivityPages): List<String> {
        val recycler = pages.findViewById<RecyclerView>(R.id.recyclerItems)
        // Every position needs a bound view holder, or the !! fails the test, so a list longer
        // than its bound rows cannot be read here.
        return (0 until recycler.adapter!!.itemCount).map {
            recycler.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tvName).text.toString()
        }
    }

    @Test
    fun theChosenCarAloneOrWithABrandListsWhatTheServerFilters() {
        signIn()
        val main = openMain()
        waitUntil("companies") { spinner(main, R.id.spinnerCompany).adapter?.count == 3 }
        waitUntil("brands") { spinner(main, R.id.spinnerBrand).adapter?.count == 4 }
        spinner(main, R.id.spinnerCompany).setSelection(0)
        waitUntil("cars") { spinner(main, R.id.spinnerCar).adapter?.count == 2 }
        spinner(main, R.id.spinnerCar).setSelection(0)
        shadowOf(android.os.Looper.getMainLooper()).idle()

        val byCar = search(main)
        assertEquals(listOf("لنت جلو پژو ۲۰۶", "لنت عقب پژو ۲۰۶"), names(byCar))
        assertEquals("لنت ترمز برای  پژو ۲۰۶", byCar.findViewById<TextView>(R.id.tvHeader).text.toString())

        spinner(main, R.id.spinnerBrand).setSelection(2)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("لنت عقب پژو ۲۰۶"), names(search(main)))

        spinner(main, R.id.spinnerBrand).setSelection(3)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val none = search(main)
        assertEquals(emptyList<String>(), names(none))
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.tvNoData).visibility)
    }
}
