/*
 * Hosts one navigation graph and picks its start screen from the "page" string extra of the
 * launching intent, so callers can open a single destination directly. onCreate applies the light
 * theme when App.isDark is false, inflates the layout, then inflates nav_graph_main and sets it
 * with the chosen start destination. While the activity is resumed, a destination listener watches
 * for FragmentProfile and closes the activity by posting a back press.
 */
package obnetec.app.android.view.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.databinding.ActivityPagesBinding
import obnetec.app.android.view.fragment.profile.FragmentProfile

class ActivityPages : AppCompatActivity() {

    private lateinit var binding: ActivityPagesBinding
    private lateinit var controller: NavController
    private lateinit var navHost: NavHostFragment
    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is set before super.onCreate so it is already in place when the activity
        // first builds its views.
        if (!App.isDark)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        binding = ActivityPagesBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        controller = findNavController(R.id.nav_host_fragment_activity_page)
        navHost =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_page) as NavHostFragment
        val graph = navHost.navController.navInflater.inflate(R.navigation.nav_graph_main)
        // With no extras at all this is null and no branch matches, so no graph is set; extras
        // without a "page" key fall back to "profile_change", and any unlisted value also sets no
        // graph.
        when (intent.extras?.getString("page", "profile_change")) {
            "profile_change" -> {
                graph.setStartDestination(R.id.fragmentChangeProfile)
                navHost.navController.setGraph(graph)
            }

            "fav_list" -> {
                graph.setStartDestination(R.id.fragmentFavList)
                navHost.navController.setGraph(graph)
            }

            "product_detail" -> {
                graph.setStartDestination(R.id.fragmentProduct)
                navHost.navController.setGraph(graph)
            }

            "basket" -> {
                graph.setStartDestination(R.id.fragmentBasket)
                navHost.navController.setGraph(graph)
            }

            "blog" -> {

                graph.setStartDestination(R.id.fragmentBlog)
                navHost.navController.setGraph(graph)
            }

            "product_search" -> {

                graph.setStartDestination(R.id.fragmentSearch)
                navHost.navController.setGraph(graph)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        // The listener is attached only between onResume and onPause, so destination changes while
        // paused are not seen.
        controller.addOnDestinationChangedListener(listener)
    }

    override fun onPause() {
        controller.removeOnDestinationChangedListener(listener)
        super.onPause()
    }

    // Navigating to the profile screen closes this activity instead
    private val listener =
        NavController.OnDestinationChangedListener { _, destination, _ ->

            val fromClass = (destination as FragmentNavigator.Destination).className
            if (FragmentProfile::class.java.name == fromClass) {
                // Zero delay still posts the back press to a later pass of the main loop, so it
                // runs after this navigation callback returns instead of inside it.
                Handler(Looper.getMainLooper()).postDelayed({
                    onBackPressed()
                }, 0)
            }
        }
}
