package obnetec.app.android.dao.db

import android.content.Context
import com.google.gson.Gson
import obnetec.app.android.App
import obnetec.app.android.dao.model.ResponseUser

/**
 * Typed wrapper over one private SharedPreferences file named after the app package, storing
 * strings, ints and booleans by key. The user is kept there as Gson JSON under KEY_USER, and the
 * static getToken reads the saved token without needing a Context. Reads and writes open the same
 * file, so values saved here are the ones loaded back.
 */
class SharedPreferencesHelper(private val context: Context) {



    companion object {
        const val KEY_USER = "user"
        const val KEY_LAST_UPDATE_TIME = "last_update_time_base_dara"
        const val KEY_AUTH_FCM = "KEY_AUTH_FCM"
        const val KEY_TOKEN = "token"

        /**
         * Uses App.requireContext(), so no Context is needed. Returns "" when no token is saved.
         */
        fun getToken(): String {
            return SharedPreferencesHelper(App.requireContext()).sharedPreferencesLoad(KEY_TOKEN, "")
        }
    }

    /**
     * The type of defValue chooses the getter. A default that is not an Int or Boolean is cast to
     * String, so any other type throws a ClassCastException.
     */
    private fun sharedPreferencesLoadObject(key: String, defValue: Any): Any {

        // The same file that saving writes.
        val sp = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        return when (defValue) {
            is Int -> sp.getInt(key, defValue)
            is Boolean -> sp.getBoolean(key, defValue)
            else -> sp.getString(key, defValue as String)!!
        }

    }

    /**
     * Removes every key, including the user and token; apply writes to disk in the background.
     */
    fun deleteAll() {

        val sharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        sharedPreferences.edit().clear().apply()
    }


    /**
     * If the key holds a non-string value, SharedPreferences throws a ClassCastException instead
     * of returning the default.
     */
    fun sharedPreferencesLoad(key: String, defValue: String): String =
        sharedPreferencesLoadObject(key, defValue) as String

    fun sharedPreferencesLoad(key: String, defValue: Int): Int =
        sharedPreferencesLoadObject(key, defValue) as Int

    fun sharedPreferencesLoad(key: String, defValue: Boolean): Boolean =
        sharedPreferencesLoadObject(key, defValue) as Boolean

    /**
     * A value that is not a String, Int or Boolean matches no branch, so nothing is stored for it.
     */
    fun sharedPreferencesSave(key: String, value: Any) {
        val sp =
            context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
        val editor = sp.edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
        }
        editor.apply()
    }


    fun getCurrentUser(): ResponseUser? {
        val value = sharedPreferencesLoad(KEY_USER, "")
        // The empty default means no user was saved.
        if (value.isEmpty()) return null
        return Gson().fromJson(
            value,
            ResponseUser::class.java
        )
    }

    /**
     * Stored as JSON text so getCurrentUser can parse it back into a ResponseUser.
     */
    fun saveUser(userData: ResponseUser) {
        val value = Gson().toJson(userData)
        sharedPreferencesSave(KEY_USER, value)
    }


}
