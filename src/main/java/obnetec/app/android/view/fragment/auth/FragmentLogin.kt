/*
 * Runs a two-step sign-in screen. At first, the login button only asks the server whether the
 * typed mobile number exists, and then it either reveals the password field or moves to sign-up.
 * Once isModeLogin is set, the same button checks and sends number and password, stores the
 * returned token and user in shared preferences, and restarts into ActivityMain. Each request goes
 * through ApiBase with callbacks, and loading is shown before the call and hidden in onResult. The
 * view binding exists only between onCreateView and onDestroyView, so success callbacks check the
 * fragment's state before touching the screen.
 */
package obnetec.app.android.view.fragment.auth

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.navigation.Navigation

import com.google.gson.Gson

import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.dao.api.ApiBase
import obnetec.app.android.dao.api.ApiDelegates
import obnetec.app.android.dao.db.SharedPreferencesHelper
import obnetec.app.android.dao.model.ResponseExist
import obnetec.app.android.dao.model.ResponseKeyValue
import obnetec.app.android.dao.model.ResponseOtpMain
import obnetec.app.android.databinding.FrgLoginBinding
import obnetec.app.android.helper.Constant
import obnetec.app.android.view.activity.ActivityMain
import obnetec.app.android.view.dialog.DialogRules
import obnetec.app.android.view.fragment.base.FragmentBase

import retrofit2.Call

class FragmentLogin : FragmentBase() {
    private var _binding: FrgLoginBinding? = null
    /**
     * Throws when read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Stays false until the server confirms the number exists; from then on the login button sends
     * the password instead of checking existence, and nothing here sets it back to false.
     */
    private var isModeLogin=false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FrgLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sends mobile and password; on success the token and user from ResponseOtpMain are persisted
     * before any navigation, and onResult hides the loading shown here.
     */
    private fun loginByPassword(mobile: String, password: String) {
        showLoading()
        val call: Call<Any> = retrofitService.login(mobile, password)
        ApiBase().execute(call, object : ApiDelegates.OnWebServicesResponse {
            override fun onSuccess(response: Any) {

                // The call is typed Any, so the response is serialized to JSON and parsed again
                // into the typed model.
                val responseJson = Gson().toJsonTree(response).asJsonObject.toString()
                val responseOtpMain = Gson().fromJson(responseJson, ResponseOtpMain::class.java)
                SharedPreferencesHelper(App.requireContext()).sharedPreferencesSave("token", responseOtpMain.authorization.token)
                SharedPreferencesHelper(App.requireContext()).saveUser(responseOtpMain.user)

                // Preferences are written even if the fragment has left; only the activity switch
                // needs it attached, because requireActivity would throw otherwise.
                if (!isAdded) return
                startActivity(Intent(requireActivity(), ActivityMain::class.java))
                // finishAffinity closes this task's activities, so back does not return to the
                // login screen.
                requireActivity().finishAffinity()
            }

            override fun onFailed(error: String) {
                showToast(error, this@FragmentLogin)
            }

            override fun onLogOut() {
                // A logout-type answer during login only shows a fixed message here.
                showToast("\u0646\u0627\u0645 \u06a9\u0627\u0631\u0628\u0631\u06cc \u06cc\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u0635\u062d\u06cc\u062d \u0646\u06cc\u0633\u062a.", this@FragmentLogin)
            }

            override fun onResult(code: Int) {
                hideLoading()
            }
        }, true)
    }

    /**
     * Only the server's answer picks a runnable; an error shows its message and leaves the user on
     * this screen.
     */
    private fun checkUserExist(mobile: String, runnableExist: Runnable, runnableNotExist: Runnable) {
        showLoading()
        val call: Call<Any> = retrofitService.exists(mobile)
        ApiBase().execute(call, object : ApiDelegates.OnWebServicesResponse {
            override fun onSuccess(response: Any) {
                // Both runnables use the view, which is gone if the user has left the screen.
                if (_binding == null) return

                val responseJson = Gson().toJsonTree(response).asJsonObject.toString()
                val main = Gson().fromJson(responseJson, ResponseExist::class.java)

                if (main.exists) {
                    runnableExist.run()
                }
                else {
                    runnableNotExist.run()
                }
            }

            override fun onFailed(error: String) {
                showToast(error, this@FragmentLogin)
            }

            // A logout-type answer is ignored; loading is still hidden in onResult.
            override fun onLogOut() {
            }

            override fun onResult(code: Int) {
                hideLoading()
            }
        }, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The string resource holds HTML markup, which is rendered as styled text.
        binding.tvForget.text = HtmlCompat.fromHtml(getString(R.string.forget_pass), HtmlCompat.FROM_HTML_MODE_LEGACY)

        binding.tvRules.text = HtmlCompat.fromHtml(getString(R.string.rulesTxt), HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvRules.setOnClickListener {
            // The selection callback is empty, so the dialog only displays the rules.
            DialogRules.newInstance(object : DialogRules.Interaction {
                override fun onSelect(item: ResponseKeyValue) {
                }
            }).show(childFragmentManager, "DialogRules")
        }

        binding.btnSignUp.setOnClickListener {
            val bundle = Bundle()
            // Whatever is typed, even empty or short, is passed to sign-up under the key "user".
            bundle.putString("user", binding.edtMobile.text.toString())
            Navigation.findNavController(binding.root).navigate(R.id.action_login_To_sign_up, bundle)
        }

        binding.btnLogin.setOnClickListener {
            // Old errors are cleared first, so only the check that fails on this press is shown.
            binding.edtMobile.error = null
            binding.edtPassword.error = null
            Constant.setCurrentAuthSignUp(false)

                if (isModeLogin) {
                    // A 10-character number fails and 11 or more passes, with no check for digits;
                    // the password needs at least 6 characters, because 5 fails the <= 5 test.
                    if (binding.edtMobile.text.toString().length < 11) {
                        binding.edtMobile.error = getString(R.string.err_validate_user)
                    } else if (binding.edtPassword.text.toString().length <= 5) {
                        binding.edtPassword.error = getString(R.string.err_validate_password)
                    } else {
                        loginByPassword(binding.edtMobile.text.toString(), binding.edtPassword.text.toString())
                    }
                } else {
                    if (binding.edtMobile.text.toString().length < 11) {
                        binding.edtMobile.error = getString(R.string.err_validate_user)
                    } else {
                        // The first runnable switches to password mode and asks for the password,
                        // the second shows a message and navigates to sign-up with the number.
                        checkUserExist(binding.edtMobile.text.toString(),
                                Runnable {
                                    binding.tilPassword.visibility = View.VISIBLE
                                    binding.tvForget.visibility = View.VISIBLE
                                    isModeLogin = true
                                    showToast("\u0644\u0637\u0641\u0627 \u0631\u0645\u0632 \u0639\u0628\u0648\u0631 \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", this@FragmentLogin)
                                },
                                Runnable {
                                    showToast("\u0628\u0647 \u0622\u0642\u0627\u06cc \u062a\u0631\u0645\u0632 \u062e\u0648\u0634 \u0622\u0645\u062f\u06cc\u062f. \u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u062f\u0631 \u0633\u06cc\u0633\u062a\u0645 \u062b\u0628\u062a \u0646\u0627\u0645 \u06a9\u0646\u06cc\u062f.", this@FragmentLogin)
                                    val bundle = Bundle()
                                    bundle.putString("user", binding.edtMobile.text.toString())
                                    Navigation.findNavController(binding.root).navigate(R.id.action_login_To_sign_up, bundle)
                                })

                    }
                }
        }

        binding.tvForget.setOnClickListener {

            binding.edtMobile.error = null
            Constant.setCurrentAuthSignUp(false)
            // Only the number is checked here, with the same 11-character minimum as login.
            if (binding.edtMobile.text.toString().length < 11) {
                binding.edtMobile.error = getString(R.string.err_validate_user)
            }
            else {
                val bundle = Bundle()
                // Whatever the password field holds, possibly empty, is stored through Constant
                // before navigating.
                Constant.setDefPassForUser(binding.edtPassword.text.toString())
                bundle.putString("user", binding.edtMobile.text.toString())
                Navigation.findNavController(binding.root).navigate(R.id.action_login_changePassword, bundle)
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views, and the null check in
        // checkUserExist's callback depends on it.
        _binding = null
    }

}
