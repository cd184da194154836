// Stand-in for the ImagePicker library, which no registry serves: opens the system image picker
// for the fragment's request, with only the members the app calls. It neither crops nor
// compresses: the picked image comes back as the system picker gives it.
package com.github.dhaval2404.imagepicker

import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Only the gallery picker opens here, while the library also lets the user take a photo with the
 * camera.
 */
class ImagePicker {
    companion object {
        const val RESULT_ERROR = 64

        @JvmStatic
        fun with(fragment: Fragment): Builder = Builder(fragment)

        @JvmStatic
        fun getError(data: Intent?): String = data?.getStringExtra("extra.error") ?: "Unknown Error!"
    }

    class Builder(private val fragment: Fragment) {
        fun crop(): Builder = this

        fun compress(maxSize: Int): Builder = this

        fun start(requestCode: Int) {
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
