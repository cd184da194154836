package obnetec.app.android

import android.provider.Settings
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Host setup: every Android device has an ANDROID_ID, which App reads as it starts, but
 * Robolectric's has none. This gives the host one before each App is created.
 */
class DeviceSettings : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "3f2a9c6d1e8b4075")
    }
}
