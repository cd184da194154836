/*
 * Decides whether the app opens the auth screen or the main screen, refreshing the stored JWT
 * first when needed. onCreate starts AppCenter analytics and crash reporting, stores version
 * numbers in App, then reads the saved "token" preference. A token that isExpired reports as
 * expired with a 7200-second leeway goes through refreshToken; otherwise goNext runs at once.
 * goNext waits App.splashTimer, re-reads the token and starts ActivityAuth or ActivityMain,
 * finishing the splash either way.
 */
package obnetec.app.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowCompat
import com.auth0.android.jwt.JWT
import com.google.gson.Gson
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.dao.api.ApiBase
import obnetec.app.android.dao.api.ApiDelegates
import obnetec.app.android.dao.db.SharedPreferencesHelper
import obnetec.app.android.dao.model.ResponseOtpRefresh
import obnetec.app.android.databinding.ActivitySplashBinding

class ActivitySplash : ActivityBase() {

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets the layout draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        if (!App.isDark)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AppCenter.start(
            application, "00000000-0000-0000-0000-000000000000",
            Analytics::class.java, Crashes::class.java
        )

        val pInfo = packageManager.getPackageInfo(packageName, 0)
        val version = pInfo.versionName
        // For versionName "2.4.17-beta" the suffix is dropped, giving "2.4.17", so the patch
        // number is 17 and currentVersion is 2417.
        App.buildVersionPatchNumber = version.split("-")[0].split(".")[2].trim().toInt()
        App.currentVersion =
            version.split("-")[0].replace(".", "").trim().toInt()
        binding.tvVersion.text = getString(R.string.version_code, version.split("-")[0])

        // An empty default means a device with no saved session goes straight to goNext, which
        // then opens the auth screen.
        val token = SharedPreferencesHelper(App.requireContext()).sharedPreferencesLoad("token", "")

        if (token.isNotEmpty()) {
            val jwt = JWT(token)
            if (jwt.isExpired(7200)) {
                refreshToken()
            } else
                goNext()
        } else {
            goNext()
        }
    }

    private fun refreshToken() {
        val token = SharedPreferencesHelper(App.requireContext()).sharedPreferencesLoad("token", "")
        val call = retrofitService.refreshToken(token)
        // onSuccess, onFailed and onLogOut each end in goNext; onResult does nothing.
        ApiBase().execute(call, object : ApiDelegates.OnWebServicesResponse {
            override fun onSuccess(response: Any) {
                // The response arrives as an untyped Any, so it is serialized to a JSON tree and
                // parsed again to map it onto ResponseOtpRefresh.
                val result = Gson().fromJson(
                    Gson().toJsonTree(response).asJsonObject.toString(),
                    ResponseOtpRefresh::class.java
                )
                // The new token is saved before goNext, which re-reads preferences, so the main
                // screen starts with the refreshed token.
                SharedPreferencesHelper(App.requireContext())
                    .sharedPreferencesSave("token", result.authorization.token)
                goNext()
            }

            override fun onFailed(error: String) {
                // On failure the old token stays stored, so goNext still opens the main screen.
                App.getApp(application).toaster(error)
                goNext()
            }

            override fun onLogOut() {
                // goLogin forces the auth screen even though a token is still stored.
                goNext(true)
            }

            override fun onResult(code: Int) {

            }

        })
    }

    private fun goNext(goLogin: Boolean = false) {
        // The delay starts once the decision is ready, so a refresh adds its network time to the
        // total splash duration.
        Handler(Looper.getMainLooper()).postDelayed({
            val sp = SharedPreferencesHelper(this)
            val token = sp.sharedPreferencesLoad("token", "")
            if (token.isEmpty() || goLogin) {
                val intent = Intent(this, ActivityAuth::class.java)
                startActivity(intent)
                finish()
            } else {
                val intent = Intent(this, ActivityMain::class.java)
                startActivity(intent)
                finish()
            }
        }, App.splashTimer)
    }

}
