/*
 * Gives bottom sheet dialog fragments shared helpers: a loading dialog, toasts, logout, a network
 * check and a web service factory built in onCreate. When isFullScreen is true, onCreateDialog
 * adds a show listener that stretches the sheet to the display height and expands it. The loading
 * helpers share loadingDF and isShowLoading, so calls to showLoading and hideLoading are expected
 * to alternate.
 */
package obnetec.app.android.view.fragment.base

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.R
import obnetec.app.android.App
import obnetec.app.android.dao.api.WebServiceFactory
import obnetec.app.android.view.dialog.DialogLoading

open class BottomSheetFragmentBase(var isFullScreen: Boolean = false) : BottomSheetDialogFragment() {
    /**
     * Set by showLoading and cleared only by hideLoading; it blocks a second show while the first
     * is pending and isAdded is still false.
     */
    private var isShowLoading = false
    //loading
    private lateinit var loadingDF: DialogLoading
    lateinit var retrofitService: WebServiceFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createDialogs()
        // requireActivity throws when the fragment is not attached, but onCreate runs after
        // attach.
        retrofitService = WebServiceFactory.create(requireActivity(), true)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (isFullScreen) {
            // Sizing waits for the show listener, so the sheet container is looked up only once
            // the dialog is showing.
            dialog.setOnShowListener { dialogInterface: DialogInterface ->
                setupFullHeight(
                    dialogInterface as BottomSheetDialog
                )
            }
            dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = windowHeight

        if (layoutParams != null) {
            // Example: a display reporting heightPixels 2200 gives a sheet 2200 pixels tall.
            layoutParams.height = windowHeight
        }

        bottomSheet.layoutParams = layoutParams
        // Expanding keeps the sheet from resting at its collapsed peek height after it has been
        // given the full height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            (context as Activity?)!!.windowManager.defaultDisplay.getMetrics(displayMetrics)

            return displayMetrics.heightPixels
        }

    private fun createDialogs() {

        // One DialogLoading per fragment; its cancel callback goes through hideLoading so the flag
        // is reset.
        if (!::loadingDF.isInitialized) {
            loadingDF = DialogLoading.newInstance(object : DialogLoading.Interaction {
                override fun onCancel() {
                    hideLoading()
                }
            })
        }
    }

    fun showLoading() {
        createDialogs()
        if (!loadingDF.isAdded) {
            if (!isShowLoading) {
                loadingDF.show(childFragmentManager, "loading")
                isShowLoading = true
            }
        }
    }
    //end loading

    fun showToast(txt: String, fragment: Fragment) {
        // The check is on the given fragment, yet requireActivity still needs this fragment
        // attached.
        if (fragment.isAdded) {
            App.getApp(requireActivity()).toaster(txt, requireActivity())
        }
    }

    fun logOut() {
        App.getApp(requireActivity()).logout(requireActivity())
    }

    fun isNetworkConnected(isShowErrorDialog: Boolean = false): Boolean {
        val cm =
            requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // True only when an active network exists and reports connected.
        return activeNetwork != null && activeNetwork.isConnected
    }

    fun hideLoading() {
        try {
            if (::loadingDF.isInitialized)
                loadingDF.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isShowLoading = false
    }

    fun changeLoadingText(message: String) {
        if (::loadingDF.isInitialized)
            if (loadingDF.isVisible)
                loadingDF.setTextLoading(message)
    }

    fun showFragment(frg: BottomSheetDialogFragment, tag: String) {
        frg.show(childFragmentManager, tag)
    }
}
