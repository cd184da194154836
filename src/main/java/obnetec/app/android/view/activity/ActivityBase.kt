/*
 * Base activity that gives subclasses a web service instance, one shared loading dialog, logout
 * helpers and shortcuts for showing dialogs. The loading dialog is created lazily, once, and
 * isShowLoading keeps repeated show calls from adding it twice. When the dialog was shown with a
 * Call, hiding it cancels that request if it has started executing, and this includes the user
 * cancelling the dialog. retrofitService is ready only after onCreate has run.
 */
package obnetec.app.android.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.dao.api.WebServiceFactory
import obnetec.app.android.dao.db.SharedPreferencesHelper
import obnetec.app.android.view.dialog.DialogLoading

import retrofit2.Call

open class ActivityBase : AppCompatActivity() {
    private lateinit var loadingDF: DialogLoading
    lateinit var retrofitService: WebServiceFactory
    lateinit var retry: Runnable
    lateinit var showOfflineData: Runnable
    /**
     * The request tied to the loading dialog; it stays stored until a later showLoading(call)
     * replaces it.
     */
    private var callApi: Call<*>? = null
    private var isShowLoading: Boolean = false
    /**
     * False while the dialog was opened without a request, so hideLoading leaves any stored call
     * running.
     */
    private var isCanCancelRequest: Boolean = true

    /**
     * Shows the loading dialog in its non-cancelling mode, clears all stored preferences, then
     * returns to ActivitySplash and closes this activity.
     */
    fun exitFromAccount() {
        showLoading()
        SharedPreferencesHelper(App.requireContext()).deleteAll()
        startActivity(Intent(this, ActivitySplash::class.java))
        finish()
    }

    fun exitFromAccountDialog(runnable: Runnable) {
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(getString(R.string.global_exit_from_account))
        builder.setMessage(getString(R.string.global_exit_question))

        builder.setPositiveButton(getString(R.string.global_yes)) { _, _ ->
            runnable.run()
        }

        builder.setNegativeButton(getString(R.string.global_no)) { dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retrofitService = WebServiceFactory.create(this, true)
    }

    fun hideKeyboard() {
        val view: View = window.decorView.rootView
        App.hideKeyboard(this, view)
    }

    private fun createDialogs() {
        if (!::loadingDF.isInitialized) {
            loadingDF = DialogLoading.newInstance(object : DialogLoading.Interaction {
                override fun onCancel() {
                    hideLoading()
                }

            })
        }
    }

    fun showLoading(currentApiCall: Call<*>) {
        callApi = currentApiCall
        createDialogs()
        // isAdded can still be false just after show(), because the fragment transaction commits
        // asynchronously; isShowLoading covers that gap.
        if (!loadingDF.isAdded && !isShowLoading) {
            loadingDF.show(supportFragmentManager, "loading")
            isCanCancelRequest = true
            isShowLoading = true
        }
    }

    fun showLoading() {
        isCanCancelRequest = false
        createDialogs()
        if (!loadingDF.isAdded && !isShowLoading) {
            loadingDF.show(supportFragmentManager, "loading")
            isShowLoading = true
        }
    }

    fun hideLoading() {
        // Exceptions from dismissing or cancelling are printed and ignored, so isShowLoading is
        // still reset and the next show can go ahead.
        try {
            if (::loadingDF.isInitialized) loadingDF.dismiss()
            if (callApi != null && callApi?.isExecuted == true) {
                if (isCanCancelRequest) {
                    callApi?.cancel()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        isShowLoading = false
    }

    fun changeLoadingText(message: String) {
        if (::loadingDF.isInitialized && loadingDF.isVisible) loadingDF.setTextLoading(message)
    }

    // Overload method for showing DialogFragment
    fun showFragment(frg: DialogFragment, tag: String) {
        frg.show(supportFragmentManager, tag)
    }

    fun showFragment(frg: BottomSheetDialogFragment, tag: String) {
        frg.show(supportFragmentManager, tag)
    }

    /**
     * The anonymous TypeToken subclass keeps the full reified type, so generic targets such as a
     * List of some class keep their element type during deserialization.
     */
    internal inline fun <reified T> Gson.fromJson(json: String)
            = fromJson<T>(json, object: TypeToken<T>() {}.type)

}
