/*
 * Checks the main screen's frame and its shared behaviour. The top and bottom bars bound the page
 * pager. The tabs switch both page and title. The basket badge follows the basket rows and opens
 * the basket page. A single back press shows the exit message. Each loading host adds only one
 * loading fragment however its calls are ordered. texts collects every visible label in a view
 * tree, so the exit message can be found wherever it is attached.
 */
package obnetec.app.android.main

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.dao.model.ResponseKeyValue
import obnetec.app.android.view.activity.ActivityPages
import obnetec.app.android.view.dialog.DialogRules
import obnetec.app.android.view.dialog.DialogSelectWay
import obnetec.app.android.view.fragment.home.FragmentHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainTest : TestHost() {

    /**
     * Recurses through view groups and keeps the text of every TextView, in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    @Test
    fun theBarsFrameThePages() {
        signIn()
        val main = openMain()
        // The bars are 56 dp each, e.g. 112 pixels at density 2.0.
        val bar = (56 * main.resources.displayMetrics.density).toInt()
        // Positions are compared against the pager's parent, whose height is the full frame.
        val root = main.findViewById<View>(R.id.viewPagerMain).parent as View
        val (top, pager, bottom) = listOf(R.id.topBar, R.id.viewPagerMain, R.id.bottomBar).map { main.findViewById<View>(it) }
        // The top bar spans 0 to bar, the bottom bar spans height minus bar to height, and the
        // pager fills exactly the space between them.
        assertEquals(listOf(0, bar), listOf(top.top, top.bottom))
        assertEquals(listOf(root.height - bar, root.height), listOf(bottom.top, bottom.bottom))
        assertEquals(listOf(bar, root.height - bar), listOf(pager.top, pager.bottom))
        assertTrue(pager.height > 0)
    }

    @Test
    fun tabsSwitchPageAndName() {
        signIn()
        val main = openMain()
        val pager = main.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPagerMain)
        val pageName = main.findViewById<TextView>(R.id.tvPageName)
        assertEquals("فروشگاه نمونه", pageName.text.toString())
        // The car tab moves the pager to page 1 and renames the page. The home tab's highlighted
        // state becomes invisible while the car tab's becomes visible.
        click(main.findViewById(R.id.frmMenuCarOff))
        assertEquals(1, pager.currentItem)
        assertEquals("حساب کاربری", pageName.text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.frmMenuCarOn).visibility)
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.frmMenuHomeOn).visibility)
        click(main.findViewById(R.id.frmMenuHomeOff))
        assertEquals(0, pager.currentItem)
        assertEquals("فروشگاه نمونه", pageName.text.toString())
    }

    @Test
    fun theBadgeCountsBasketRowsLiveAndOpensTheBasket() {
        signIn()
        val main = openMain()
        val badge = main.findViewById<TextView>(R.id.tvBasketSize)
        // An empty basket shows 0 and refuses to open with a message.
        assertEquals("0", badge.text.toString())
        click(main.findViewById(R.id.relBasket))
        assertTrue(toastShown("سبد خرید شما خالی است."))
        addToBasket(1)
        addToBasket(2)
        // The badge updates on its own as rows are added, without reopening the screen.
        waitUntil("badge") { badge.text.toString() == "2" }
        click(main.findViewById(R.id.relBasket))
        val started = shadowOf(app).nextStartedActivity
        assertEquals(ActivityPages::class.java.name, started.component!!.className)
        // The basket opens in the pages activity through its page extra.
        assertEquals("basket", started.getStringExtra("page"))
    }

    @Test
    fun backOnceShowsTheExitMessage() {
        signIn()
        val main = openMain()
        main.onBackPressed()
        waitUntil("exit snack") { main.getString(R.string.global_exit_title) in texts(main.window.decorView) }
        // The first back press only shows the message and does not finish the activity.
        assertTrue(!main.isFinishing)
    }

    @Test
    fun theLoadingShowsOnceWhenItsTextChangesBeforeItShows() {
        signIn()
        val main = openMain()
        val home = main.supportFragmentManager.fragments.first { it is FragmentHome } as FragmentHome
        // The two dialogs are the loading hosts besides the activity and the home fragment.
        val rules = DialogRules.newInstance(object : DialogRules.Interaction {
            override fun onSelect(item: ResponseKeyValue) {}
        })
        rules.show(main.supportFragmentManager, "rules")
        val sheet = DialogSelectWay.newInstance("", arrayListOf(), object : DialogSelectWay.Interaction {
            override fun onSelect(item: ResponseKeyValue) {}
        })
        sheet.show(main.supportFragmentManager, "sheet")
        // Idling attaches both dialogs before any loading call is made on them.
        shadowOf(Looper.getMainLooper()).idle()
        // Each host is asked to show, retitle and show again before the looper runs, while earlier
        // transactions may still be pending.
        main.showLoading()
        main.changeLoadingText("در حال ارسال")
        main.showLoading()
        home.showLoading()
        home.changeLoadingText("در حال ارسال")
        home.showLoading()
        rules.showLoading()
        rules.changeLoadingText("در حال ارسال")
        rules.showLoading()
        sheet.showLoading()
        sheet.changeLoadingText("در حال ارسال")
        sheet.showLoading()
        // After idling, each manager must hold exactly one fragment tagged loading.
        shadowOf(Looper.getMainLooper()).idle()
        for (manager in listOf(main.supportFragmentManager, home.childFragmentManager, rules.childFragmentManager, sheet.childFragmentManager)) {
            assertEquals(1, manager.fragments.count { it.tag == "loading" })
        }
    }
}
