/*
 * Application subclass that prepares process-wide state at startup and exposes it through
 * companion fields and helpers. onCreate keeps a weak reference to the application context, opens
 * the Room database, loads the asset font and puts it into Typeface.MONOSPACE, and reads the
 * device id and version numbers. Only when a network is connected and Play services report success
 * does it start Firebase, fetch the messaging token into fcmId and preferences, and subscribe to
 * the "general" topic. The lateinit companion fields are set only in onCreate, so db, context and
 * typeFaceRegular must not be read before it runs.
 */
package obnetec.app.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.multidex.MultiDex
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import java.lang.ref.WeakReference
import me.leolin.shortcutbadger.ShortcutBadger
import obnetec.app.android.dao.db.RoomDB
import obnetec.app.android.dao.db.SharedPreferencesHelper
import obnetec.app.android.view.activity.ActivitySplash

class App : Application() {
    companion object {
        var EXIT_INTERVAL: Long = 2000
        const val ACTIVATE_ACCOUNT: Long = 90000L
        var PAGE_SIZE = 30
        var isDark: Boolean = false
        var currentPathName = ""
        lateinit var db: RoomDB
        var splashTimer: Long = 2000
        lateinit var typeFaceRegular: Typeface
        lateinit var toast: Toast
        lateinit var builder: MaterialAlertDialogBuilder
        lateinit var context: WeakReference<Context>
        var isOnMainActivity = false
        var androidId = ""
        var fcmId = ""
        var buildVersionPatchNumber = 0
        var currentVersion = 0
        /**
         * Throws NullPointerException if the weak reference has been cleared, and
         * UninitializedPropertyAccessException if called before onCreate assigns context.
         */
        fun requireContext(): Context {
            return context.get()!!
        }

        fun hideKeyboard(context: Context, view: View) {
            val imm = context.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag value 0 hides the keyboard with no extra conditions, using the window token of
            // the given view.
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

        /**
         * The cast throws ClassCastException if the application object is not an App.
         */
        fun getApp(context: Application): App {
            return context as App
        }

        fun getApp(context: Activity): App {
            return context.application as App
        }

        /**
         * Any count of zero or below removes the launcher badge instead of showing a number.
         */
        fun applyBadge(context: Context, count: Int) {
            if (count > 0) {
                ShortcutBadger.applyCount(context, count)
            } else {
                ShortcutBadger.removeCount(context)
            }
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing MultiDex here, before onCreate, loads the secondary dex files before any of
        // their classes are touched.
        MultiDex.install(this)
    }

    override fun onCreate() {
        super.onCreate()
        context = WeakReference(applicationContext)
        db = RoomDB.getDatabase(applicationContext)
        // Must be assigned before replaceFont, which reads typeFaceRegular.
        typeFaceRegular = Typeface.createFromAsset(assets, "ir_sans_medium.ttf")

        replaceFont()

        androidId = Settings.Secure.getString(
            contentResolver,
            Settings.Secure.ANDROID_ID
        )

        val pInfo =
            packageManager.getPackageInfo(packageName, 0)
        // Takes the part before the first "-", then its third dot segment; for "1.4.7-beta" this
        // gives "7", so 7. It throws if there are fewer than three segments or the segment is not
        // numeric.
        buildVersionPatchNumber =
            pInfo.versionName.split("-").toTypedArray()[0].split(".").toTypedArray()[2].trim()
                .toInt()

        // Same prefix with the dots removed; "1.4.7-beta" becomes "147", so 147.
        currentVersion =
            pInfo.versionName.split("-").toTypedArray()[0].replace(".", "").trim().toInt()

        // This local shadows the companion androidId and supplies the analytics user id below.
        val androidId =
            Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.getActiveNetworkInfo()
        // With no active network, activeNetwork is null and isConnected is false.
        val isConnected = activeNetwork != null && activeNetwork.isConnected
        // When this is false, Firebase is not started and fcmId keeps its initial value.
        if (isConnected && isGooglePlayServicesAvailable()) {
            try {
                FirebaseApp.initializeApp(applicationContext)
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                firebaseAnalytics.setUserId(androidId)
                FirebaseMessaging.getInstance().isAutoInitEnabled = true
                // The token arrives asynchronously. On success it goes into fcmId and is saved
                // under "KEY_AUTH_FCM". On failure it is only logged and fcmId is left unchanged.
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(OnCompleteListener { task: Task<String?> ->
                        if (!task.isSuccessful) {
                            Log.e("test", task.exception!!.message!!)
                            return@OnCompleteListener
                        }
                        App.fcmId = task.result!!
                        SharedPreferencesHelper(applicationContext).sharedPreferencesSave(
                            "KEY_AUTH_FCM",
                            App.fcmId
                        )
                        Log.e("test", App.fcmId)

                    })

                val task = FirebaseMessaging.getInstance().subscribeToTopic("general")
                task.addOnSuccessListener { _ ->
                }
            } catch (e: java.lang.Exception) {
                // Any exception during Firebase setup is printed and startup carries on.
                e.printStackTrace()
            }
        }
    }

    private fun isGooglePlayServicesAvailable(): Boolean {
        val availability = GoogleApiAvailability.getInstance()
        val resultCode = availability.isGooglePlayServicesAvailable(applicationContext)
        return resultCode == ConnectionResult.SUCCESS
    }

    // Replaces the system MONOSPACE typeface with the app font via reflection
    private fun replaceFont() {
        // MONOSPACE is a static field, so it is written with a null receiver, and every later read
        // of Typeface.MONOSPACE in this process gets the app font.
        val field = Typeface::class.java.getDeclaredField("MONOSPACE")
        field.isAccessible = true
        field[null] = typeFaceRegular
    }

    fun logout(activity: Activity) {
        SharedPreferencesHelper(activity).deleteAll()
        // NEW_TASK is set because the activity is started from the Application context. The
        // calling activity is then finished.
        startActivity(Intent(activity, ActivitySplash::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        activity.finish()
    }

    /**
     * Clears preferences and opens the splash screen like logout, but leaves the current activity
     * open.
     */
    fun logoutNoExit() {
        SharedPreferencesHelper(this).deleteAll()
        startActivity(Intent(this, ActivitySplash::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun toaster(txt: Any) {
        // Each call replaces the shared toast reference with the newest toast.
        toast = Toast.makeText(
            applicationContext, txt.toString(), Toast.LENGTH_SHORT
        )
        toast.show()
    }

    fun toaster(txt: Any, context: Activity) {
        val layout = context.layoutInflater.inflate(
            R.layout.custom_ui_toast,
            context.findViewById(R.id.toast_layout_root)
        )

        val text = layout.findViewById(R.id.text) as TextView
        text.text = txt.toString()

        toast = Toast.makeText(applicationContext, txt.toString(), Toast.LENGTH_SHORT)
        // The plain text toast is created and then its view is swapped for the inflated custom
        // layout.
        toast.view = layout
        toast.show()
    }

    fun alertDialogPositiveCancelable(
        title: String,
        str: String,
        context: Context,
        btn: String,
        runnable: Runnable
    ) {
        builder = MaterialAlertDialogBuilder(context)
        builder.setTitle(title)
        // Because the dialog is cancelable, back or an outside tap closes it without running the
        // runnable. Only the positive button runs it, then dismisses the dialog.
        builder.setCancelable(true)
        builder.setMessage(str)
            .setPositiveButton(
                btn
            )
            { dialog, _ ->
                runnable.run()
                dialog.dismiss()
            }
        val alert = builder.create()
        alert.show()
    }
}
