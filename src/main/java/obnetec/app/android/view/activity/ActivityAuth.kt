/*
 * Hosts a navigation host fragment. Before the layout is built, it turns dark mode off unless
 * App.isDark is set and lays the window out edge to edge; it then inflates the layout and looks up
 * its NavController.
 */
package obnetec.app.android.view.activity

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.findNavController

import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.databinding.ActivityAuthBinding

class ActivityAuth : AppCompatActivity() {

    private lateinit var binding: ActivityAuthBinding
    private lateinit var controller: NavController


    override fun onCreate(savedInstanceState: Bundle?) {
        //Для отключения темной темы
        if (!App.isDark) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }

        // Called before super.onCreate so the window draws behind the system bars from the start;
        // the layout must then handle the insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        binding = ActivityAuthBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The lookup needs the inflated view hierarchy, so it must come after setContentView.
        controller = findNavController(R.id.nav_host_fragment_activity_auth)

    }

}
