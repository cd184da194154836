/*
 * Base of the Robolectric job tests: the shared server, the seeded account, and helpers that open
 * screens and put the app in a known sign-in or basket state. App's flags, its database and
 * Constant keep static state across tests in one JVM. resetHost therefore resets each of them
 * before every test, along with the server's data.
 */
package obnetec.app.android

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import obnetec.app.android.dao.db.SharedPreferencesHelper
import obnetec.app.android.dao.model.ResponseBasket
import obnetec.app.android.dao.model.ResponseProductDetail
import obnetec.app.android.dao.model.ResponseUser
import obnetec.app.android.helper.Constant
import obnetec.app.android.view.activity.ActivityMain
import obnetec.app.android.view.activity.ActivityPages
import obnetec.shop.server.ShopServer
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * What the job tests share: the shop server stand-in, started once for the test JVM with the app
 * pointed at it (the app reads the setting once), back to its seed before each test, and waits for
 * the answers that arrive on the network threads.
 */
abstract class TestHost {
    companion object {
        /**
         * Lazy, so the first test that touches server starts it and sets shop.server; later tests
         * reuse that instance.
         */
        val server: ShopServer by lazy {
            ShopServer().start().also { System.setProperty("shop.server", it.url) }
        }
        /**
         * The seeded account: an 11-character phone, which the app's phone checks require, and a
         * 6-character password, the shortest the password check accepts.
         */
        const val USER = "09120000001"
        const val PASSWORD = "123456"
    }

    val app get() = RuntimeEnvironment.getApplication() as App
    val prefs get() = SharedPreferencesHelper(app)

    @Before
    fun resetHost() {
        server.reset()
        // Zero removes the splash delay. The flags, tables and profile below are shared, so a
        // value left by an earlier test would leak into this one.
        App.splashTimer = 0
        App.isOnMainActivity = false
        App.db.clearAllTables()
        Constant.setCurrentSelectedProfileForSignUp(null)
    }

    /** Runs the main looper until condition holds, as answers come back on other threads. */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            // Each turn runs 10 ms of looper time and then sleeps 5 ms of real time, so the
            // network threads get to post their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(5)
        }
    }

    /** Runs the main looper a while longer, for answers to requests the screen repeats. */
    fun settle() {
        // 30 rounds of 10 ms looper time and a 10 ms sleep, about 300 ms in all, with no condition
        // to end sooner.
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(10)
        }
    }

    /**
     * Runs steps while the server holds its answers back, as when the user leaves a screen before
     * its request is answered, then lets the answers arrive.
     */
    fun beforeTheAnswers(steps: () -> Unit) {
        // steps must not wait for an answer, since none arrives while the lock is held. Waiting
        // with asked for the request itself works.
        synchronized(server) { steps() }
        settle()
    }

    /** Waits until the server has a request for path (held back inside beforeTheAnswers). */
    fun asked(path: String) = waitUntil(path) { server.requests.any { it.endsWith(path) } }

    fun signIn(phone: String = USER) {
        // Writes the token and user as a finished sign-in would leave them, without going through
        // the login screens.
        prefs.sharedPreferencesSave("token", server.token(phone))
        prefs.saveUser(gsonUser(phone))
    }

    private fun gsonUser(phone: String) = Gson().fromJson(Gson().toJson(server.users[phone]), ResponseUser::class.java)

    /**
     * peek leaves the intent in place, so waitForStarted can poll it and a test can still read it
     * afterwards.
     */
    fun nextStarted(): String? = shadowOf(app).peekNextStartedActivity()?.component?.className

    fun waitForStarted(type: Class<out Activity>) =
        waitUntil("${type.simpleName} started") { nextStarted() == type.name }

    fun toastShown(text: String) = ShadowToast.showedToast(text)

    fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun openMain(): ActivityMain = Robolectric.buildActivity(ActivityMain::class.java).setup().get()

    /** A page of ActivityPages, as the app opens it by its "page" extra. */
    fun openPage(page: String): ActivityPages = pageController(page).setup().get()

    fun pageController(page: String) = Robolectric.buildActivity(
        ActivityPages::class.java, Intent(app, ActivityPages::class.java).putExtra("page", page)
    )

    fun pageShown(pages: ActivityPages) = shownFragment(pages, R.id.nav_host_fragment_activity_page)

    /** A basket row holding the server's product, as the product page stores it. */
    fun addToBasket(productId: Int, count: Int = 1) {
        val product = server.seed.products.first { it.id == productId }
        val json = Gson().toJsonTree(product).asJsonObject
        // images and cars are dropped and the brand named by brand_id is added as an object,
        // giving the shape ResponseProductDetail parses.
        json.remove("images")
        json.remove("cars")
        json.add("brand", Gson().toJsonTree(server.seed.brands.first { it.id == product.brand_id }))
        val detail = Gson().fromJson(json, ResponseProductDetail::class.java)
        App.db.appDao().bulkUpsertBasket(ResponseBasket(0, productId, detail, count))
    }

    /** The fragment a navigation host shows now. */
    fun shownFragment(activity: FragmentActivity, hostId: Int): Fragment? =
        (activity.supportFragmentManager.findFragmentById(hostId) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment
}
