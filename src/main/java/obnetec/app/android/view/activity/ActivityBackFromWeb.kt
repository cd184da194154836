/*
 * Relays straight to ActivityMain on creation: it starts it in a fresh task, which clears every
 * activity of the old task, and then finishes itself.
 */
package obnetec.app.android.view.activity

import android.content.Intent
import android.os.Bundle

class ActivityBackFromWeb : ActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backToMain()
    }

    private fun backToMain() {
        val intent = Intent(this, ActivityMain::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        finish()
    }

}
