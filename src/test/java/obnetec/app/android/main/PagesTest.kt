/*
 * Checks the pages activity, which hosts secondary screens chosen by a page extra. Each extra must
 * open its matching fragment, and reaching the profile destination closes the activity. The
 * favourites list shows the server's marked products or a no-data view. openPage and pageShown do
 * the launching and the lookup of the fragment shown.
 */
package obnetec.app.android.main

import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.helper.Constant
import obnetec.app.android.view.fragment.blog.FragmentBlog
import obnetec.app.android.view.fragment.home.FragmentBasket
import obnetec.app.android.view.fragment.home.FragmentProductDetail
import obnetec.app.android.view.fragment.home.FragmentProductList
import obnetec.app.android.view.fragment.home.FragmentSearch
import obnetec.app.android.view.fragment.profile.FragmentChangeProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PagesTest : TestHost() {

    @Test
    fun eachPageExtraOpensItsPage() {
        signIn()
        // A car id and a current product parsed from JSON are set first, for the pages that read
        // them when they open.
        Constant.setCarId(1)
        val product = com.google.gson.Gson().fromJson(
            """{"id":1,"brand_id":1,"brand":"b","cover":"c","name":"n","price":"1","made_in":"m","wva_number":"w","brand_number":"b","remaining":1,"favorite":false}""",
            obnetec.app.android.dao.model.ResponseProduct::class.java
        )
        Constant.setCurrent_product(product)
        val pages = mapOf(
            "profile_change" to FragmentChangeProfile::class.java,
            "fav_list" to FragmentProductList::class.java,
            "product_detail" to FragmentProductDetail::class.java,
            "basket" to FragmentBasket::class.java,
            "blog" to FragmentBlog::class.java,
            "product_search" to FragmentSearch::class.java
        )
        // One activity is opened per extra. The extra is the assertion message, so a failure names
        // the page.
        pages.forEach { (extra, type) ->
            val activity = openPage(extra)
            assertEquals(extra, type, pageShown(activity)!!.javaClass)
            // Each page's pending work is allowed to settle before the next page opens.
            settle()
        }
    }

    @Test
    fun thePageClosesWhenItReachesTheProfile() {
        signIn()
        val activity = openPage("blog")
        // Navigating to the profile destination finishes the pages activity.
        activity.findNavController(R.id.nav_host_fragment_activity_page).navigate(R.id.fragmentProfile)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theFavouritesListShowsWhatWasMarkedOrNoData() {
        signIn()
        // Two marked products give two rows.
        server.favorites[USER] = linkedSetOf(4, 6)
        val list = openPage("fav_list")
        waitUntil("favourites") { list.findViewById<RecyclerView>(R.id.recyclerItems).adapter!!.itemCount == 2 }
        // With no favourites left, the same page shows its no-data view.
        server.favorites.clear()
        val empty = openPage("fav_list")
        waitUntil("no data") { empty.findViewById<View>(R.id.tvNoData).visibility == View.VISIBLE }
    }
}
