/*
 * Gives plain fragments the same helpers as the dialog bases: a single loading dialog built
 * lazily, toasts through App, logout, a connectivity check and a web service factory created in
 * onCreate. showLoading and hideLoading coordinate through isShowLoading, and the loading dialog's
 * cancel callback routes back into hideLoading.
 */
package obnetec.app.android.view.fragment.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import obnetec.app.android.App
import obnetec.app.android.dao.api.WebServiceFactory
import obnetec.app.android.view.dialog.DialogLoading

open class FragmentBase : Fragment() {
    /**
     * True from the moment showLoading commits the dialog until hideLoading runs.
     */
    private var isShowLoading = false
    //loading
    private lateinit var loadingDF: DialogLoading
    lateinit var retrofitService: WebServiceFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createDialogs()
        // Created once per onCreate, and requires an attached activity.
        retrofitService = WebServiceFactory.create(requireActivity(), true)
    }

    private fun createDialogs() {

        // createDialogs runs from both onCreate and showLoading; the guard keeps the first
        // instance.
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
        // Toasts for a detached fragment are skipped silently.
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
        // Both an absent network and a non-connected one give false.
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
            // Text updates apply only while the dialog is visible.
            if (loadingDF.isVisible)
                loadingDF.setTextLoading(message)
    }

    fun showFragment(frg: BottomSheetDialogFragment, tag: String) {
        frg.show(childFragmentManager, tag)
    }
}
