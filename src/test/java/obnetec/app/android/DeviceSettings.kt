/*
 * Robolectric calls onSetupApplicationState before each test's application, so every App start in
 * the tests sees the same fixed ANDROID_ID and the Dalvik VM name.
 */
package obnetec.app.android

import android.provider.Settings
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Host setup, before each App is created: every Android device has an ANDROID_ID, which App reads
 * as it starts, but Robolectric's has none; and its VM is named "Dalvik", by which Retrofit knows
 * to deliver answers on the main thread, as the app expects.
 */
class DeviceSettings : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "3f2a9c6d1e8b4075")
        System.setProperty("java.vm.name", "Dalvik")
    }
}
