/*
 * Tests the home page's data: companies, brands, cars and products are fetched, stored in Room and
 * shown in spinners and a list. Choosing a company narrows the cars. Search validates the
 * selections and records them. Brands still get stored when the activity closes early. The base
 * data is fetched again only after the last update is more than a day old. openLoadedHome is the
 * shared wait, and baseDataFetches counts the three base requests.
 */
package obnetec.app.android.main

import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.helper.Constant
import obnetec.app.android.view.activity.ActivityMain
import obnetec.app.android.view.fragment.home.FragmentHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTest : TestHost() {

    private fun spinner(main: ActivityMain, id: Int) = main.findViewById<Spinner>(id)

    /**
     * Waits until the spinners hold three companies and four brand entries and the list holds six
     * products.
     */
    private fun openLoadedHome(): ActivityMain {
        val main = openMain()
        waitUntil("home data") {
            (spinner(main, R.id.spinnerCompany).adapter?.count ?: 0) == 3 &&
                (spinner(main, R.id.spinnerBrand).adapter?.count ?: 0) == 4 &&
                main.findViewById<RecyclerView>(R.id.recyclerItems).adapter!!.itemCount == 6
        }
        return main
    }

    /**
     * Counts requests for cars, companies and brands; a fully fetched open adds exactly three.
     */
    private fun baseDataFetches() = server.requests.count {
        it.endsWith("/car/all") || it.endsWith("/car-company/all") || it.endsWith("/brand/all")
    }

    @Test
    fun homeFetchesAndStoresItsDataAndTheCompanyNarrowsTheCars() {
        signIn()
        val main = openLoadedHome()
        waitUntil("slider") { main.findViewById<TextView>(R.id.tvSlang).text.toString() == "لنت ترمز اصلی با ضمانت کیفیت" }
        // The first load stores five cars, three companies and three brands in Room.
        assertEquals(5, App.db.appDao().getAllCar().size)
        assertEquals(3, App.db.appDao().getAllCompany().size)
        assertEquals(3, App.db.appDao().getAllBrand().size)
        // The car spinner has no adapter until a company is chosen.
        assertNull(spinner(main, R.id.spinnerCar).adapter)
        spinner(main, R.id.spinnerCompany).setSelection(1)
        waitUntil("cars of the company") { spinner(main, R.id.spinnerCar).adapter?.count == 2 }
        assertEquals("پراید", spinner(main, R.id.spinnerCar).adapter.getItem(0))
    }

    @Test
    fun searchWithNothingChosenShowsItsMessage() {
        signIn()
        val main = openLoadedHome()
        click(main.findViewById(R.id.btnSearch))
        assertTrue(toastShown("لطفا مدل خودرو یا برند را انتخاب کنید."))
        assertNull(nextStarted())
    }

    @Test
    fun anotherCompanySearchesWithoutTheCarChosenBefore() {
        signIn()
        val main = openLoadedHome()
        val home = main.supportFragmentManager.fragments.first { it is FragmentHome } as FragmentHome
        spinner(main, R.id.spinnerCompany).setSelection(0)
        waitUntil("cars of the first company") { spinner(main, R.id.spinnerCar).adapter?.getItem(0) == "پژو ۲۰۶" }
        spinner(main, R.id.spinnerCar).setSelection(1)
        waitUntil("car") { home.currentCar?.id == 2 }
        spinner(main, R.id.spinnerCompany).setSelection(1)
        waitUntil("cars of the second company") { spinner(main, R.id.spinnerCar).adapter?.getItem(0) == "پراید" }
        click(main.findViewById(R.id.btnSearch))
        // The search records company 2 with car 0, so the car chosen under the first company was
        // dropped when the company changed.
        assertEquals(listOf(2, 0), listOf(Constant.getCompanyId(), Constant.getCarId()))
    }

    @Test
    fun leavingBeforeTheBrandsArriveStillStoresThem() {
        signIn()
        beforeTheAnswers {
            // Built inside the block so that /brand/all is requested and the activity is torn down
            // before the answer arrives.
            val main = Robolectric.buildActivity(ActivityMain::class.java).setup()
            asked("/brand/all")
            main.pause().stop().destroy()
        }
        // The brands still reach Room after the activity is destroyed.
        waitUntil("brands stored") { App.db.appDao().getAllBrand().size == 3 }
    }

    @Test
    fun aSecondOpenWithinADayReadsRoomAndAfterADayFetchesAgain() {
        signIn()
        openLoadedHome()
        assertEquals(3, baseDataFetches())
        // Cleared so that the second open's count starts from zero.
        server.requests.clear()
        openLoadedHome()
        assertEquals(0, baseDataFetches())
        // 25 × 3,600,000 ms = 90,000,000 ms back dates the last update 25 hours, past the one-day
        // window the second open stayed inside.
        prefs.sharedPreferencesSave("last_update_time_base_dara", (System.currentTimeMillis() - 25 * 3600_000L).toString())
        openLoadedHome()
        waitUntil("refresh") { baseDataFetches() == 3 }
    }
}
