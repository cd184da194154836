/*
 * Hosts the main screen: a ViewPager2 holding home, profile and blog fragments, framed by a top
 * bar and a bottom bar. Each bar tap sets currentMenu and then calls changeMenu, which highlights
 * the chosen bottom-bar icon, moves the pager and sets the title, keeping the field and the
 * visible page in step. onResume loads the user's avatar, asks for notification permission on
 * newer Android and binds the basket count into the top bar, which the basket button later reads.
 * On home, back needs a second press within App.EXIT_INTERVAL to leave; elsewhere it returns home.
 */
package obnetec.app.android.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.dao.db.SharedPreferencesHelper
import obnetec.app.android.dao.model.ResponseUser
import obnetec.app.android.databinding.ActivityMainBinding
import obnetec.app.android.helper.ViewPager2Adapter
import obnetec.app.android.view.fragment.blog.FragmentBlog
import obnetec.app.android.view.fragment.home.FragmentHome
import obnetec.app.android.view.fragment.profile.FragmentProfile

class ActivityMain : ActivityBase() {

    /**
     * True only in the window after a first back press on home; a delayed task clears it.
     */
    private var doubleBackToExitPressedOnce = false
    /**
     * Only HOME and PROFILE exist, so the blog page at index 2 is never selected through this
     * field.
     */
    private var currentMenu = MainMenus.MENU_HOME
    private lateinit var binding: ActivityMainBinding
    private lateinit var animationCountDown: Animation
    /**
     * Request code sent with the notification permission request in onResume.
     */
    private val NOTIFICATION_REQUEST_PERMISSIONS = 4
    private val NOTIFICATION_PERMISSION = arrayOf(Manifest.permission.POST_NOTIFICATIONS)

    private lateinit var frgHome: FragmentHome
    private lateinit var frgProfile: FragmentProfile
    private lateinit var frgBlog: FragmentBlog

    private enum class MainMenus {
        MENU_HOME, MENU_PROFILE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window draws behind the system bars from the start.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // Forces light mode only when App.isDark is false; otherwise the default night mode is
        // left unchanged.
        if (!App.isDark) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // Set here and cleared in onDestroy, so it reads true while this activity exists.
        App.isOnMainActivity = true

        animationCountDown = AnimationUtils.loadAnimation(App.requireContext(), R.anim.scale_up)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val fm: FragmentManager = supportFragmentManager
        val adapter = ViewPager2Adapter(ArrayList(), fm, lifecycle)

        frgHome = FragmentHome()
        frgProfile = FragmentProfile()
        frgBlog = FragmentBlog()
        frgBlog.delegate = object : FragmentBlog.ShopDelegate {
            override fun onShopBasket() {
            }
        }

        // The order fixes the page indexes: home 0, profile 1, blog 2. changeMenu and
        // onBackPressed rely on these indexes.
        adapter.addFragment(frgHome, "frgHome")
        adapter.addFragment(frgProfile, "frgProfile")
        adapter.addFragment(frgBlog, "frgBlog")

        // With three pages, a limit of 4 keeps all of them attached instead of recreating them on
        // page changes.
        binding.viewPagerMain.offscreenPageLimit = 4
        binding.viewPagerMain.adapter = adapter

        //Menu navigation
        binding.bottomBar.frmMenuHomeOff.setOnClickListener {
            currentMenu = MainMenus.MENU_HOME;
            changeMenu()
        }
        // This bar item and the two top-bar controls below all select the profile tab.
        binding.bottomBar.frmMenuCarOff.setOnClickListener {
            currentMenu = MainMenus.MENU_PROFILE;
            changeMenu()
        }
        binding.topBar.crdImage.setOnClickListener {
            currentMenu = MainMenus.MENU_PROFILE;
            changeMenu()
        }
        binding.topBar.imgMenu.setOnClickListener {
            currentMenu = MainMenus.MENU_PROFILE;
            changeMenu()
        }

        binding.topBar.imgSearch.setOnClickListener {
            App.getApp(application).toaster("InFix")
        }

        // Sets the first state, so the home icon and title show before any tap.
        currentMenu = MainMenus.MENU_HOME
        changeMenu()

        binding.topBar.relBasket.setOnClickListener {
            // Expects tvBasketSize to hold a whole number, written by the basket observer in
            // onResume. A count of zero shows a toast instead of opening the basket page.
            if (Integer.parseInt(binding.topBar.tvBasketSize.text.toString()) > 0) {
                startActivity(
                    Intent(
                        App.requireContext(), ActivityPages::class.java
                    ).putExtra("page", "basket")
                )
            } else {
                App.getApp(application).toaster("سبد خرید شما خالی است.")
            }
        }
    }

    override fun onBackPressed() {
        // A second press inside the exit window falls through to the default back handling.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed()
        } else {
            when (currentMenu) {
                MainMenus.MENU_HOME -> {
                    doubleBackToExitPressedOnce = true
                    showSnack(getString(R.string.global_exit_title))
                    // After App.EXIT_INTERVAL milliseconds the flag resets, so a later press
                    // starts the cycle again.
                    Handler(Looper.getMainLooper()).postDelayed({
                        doubleBackToExitPressedOnce = false
                    }, App.EXIT_INTERVAL)
                }

                else -> {
                    // From profile, back returns to home instead of leaving. setCurrentItem
                    // repeats the move that changeMenu has already made.
                    currentMenu = MainMenus.MENU_HOME
                    changeMenu()
                    binding.viewPagerMain.setCurrentItem(0, false)
                }
            }

        }
    }

    private fun showSnack(str: String) {
        // The text is wrapped in a white font tag and parsed as legacy HTML, so str is read as
        // markup.
        Snackbar.make(
            binding.root, HtmlCompat.fromHtml(
                "<font color=\"#ffffff\">$str</font>", HtmlCompat.FROM_HTML_MODE_LEGACY
            ), Snackbar.LENGTH_SHORT
        ).setAction(getString(R.string.global_backExit)) {
            // Closes this activity and the activities below it in the task that share its
            // affinity.
            finishAffinity()
        }.setActionTextColor(Color.YELLOW).show()
    }

    fun changePageName(name: String) {
        binding.topBar.tvPageName.text = name
    }

    private fun changeMenu() {
        // All three On/Off pairs are reset first, so only the selected item ends up highlighted.
        binding.bottomBar.frmMenuHomeOff.visibility = View.VISIBLE
        binding.bottomBar.frmMenuHomeOn.visibility = View.INVISIBLE
        binding.bottomBar.frmBlogOff.visibility = View.VISIBLE
        binding.bottomBar.frmBlogOn.visibility = View.INVISIBLE
        binding.bottomBar.frmMenuCarOff.visibility = View.VISIBLE
        binding.bottomBar.frmMenuCarOn.visibility = View.INVISIBLE

        when (currentMenu) {
            MainMenus.MENU_HOME -> {
                binding.bottomBar.frmMenuHomeOn.visibility = View.VISIBLE
                binding.bottomBar.frmMenuHomeOff.visibility = View.INVISIBLE
                // Passing false jumps to the page without the scroll animation.
                binding.viewPagerMain.setCurrentItem(0, false)
                changePageName("فروشگاه نمونه")
            }

            MainMenus.MENU_PROFILE -> {
                binding.bottomBar.frmMenuCarOn.visibility = View.VISIBLE
                binding.bottomBar.frmMenuCarOff.visibility = View.INVISIBLE
                binding.viewPagerMain.setCurrentItem(1, false)
                changePageName("حساب کاربری")
            }
        }
    }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // The !! throws if no user is stored, so this code assumes a user was saved before this
        // screen opens.
        val mCurrentUser: ResponseUser =
            SharedPreferencesHelper(App.requireContext()).getCurrentUser()!!
        // The avatar path is appended to a fixed base URL. The spinner shows while the image
        // loads, and the launcher icon shows if loading fails.
        Glide.with(applicationContext).load("https://shop.example/" + mCurrentUser.avatar)
            .error(R.mipmap.ic_launcher).placeholder(R.drawable.spinner_loading)
            .into(binding.topBar.imgLogo)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions skip the
        // request.
        if(Build.VERSION.SDK_INT >= 33){
            if(ActivityCompat.checkSelfPermission(applicationContext, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED){
                requestPermissions(NOTIFICATION_PERMISSION, NOTIFICATION_REQUEST_PERMISSIONS)
            }
        }

        // The LiveData is tied to this activity's lifecycle. Each emission writes the list size,
        // so three basket rows give "3", which the basket button parses.
        App.db.appDao().getAllBasketLive().observe(this) { basketValues ->
            binding.topBar.tvBasketSize.text = basketValues.size.toString()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag set in onCreate.
        App.isOnMainActivity = false
    }
}
