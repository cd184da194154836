/*
 * Shows the mobile number passed in under "user" and, when the button is pressed, requests an OTP
 * for it. On success it opens the OTP screen with the number under the same key. _binding follows
 * the view's life: it is set in onCreateView, cleared in onDestroyView and checked in the network
 * callback.
 */
package obnetec.app.android.view.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import com.google.gson.Gson
import obnetec.app.android.R
import obnetec.app.android.dao.api.ApiBase
import obnetec.app.android.dao.api.ApiDelegates
import obnetec.app.android.dao.model.ResponseLogin
import obnetec.app.android.databinding.FrgChangePasswordBinding
import obnetec.app.android.view.fragment.base.FragmentBase

class FragmentChangePassword : FragmentBase() {
	private var _binding: FrgChangePasswordBinding? = null
	/**
	 * Throws if read before onCreateView or after onDestroyView.
	 */
	private val binding get() = _binding!!
	/**
	 * Stays empty when no arguments are given, and the button then sends the empty string.
	 */
	private var mobile: String = ""

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		_binding = FrgChangePasswordBinding.inflate(inflater, container, false)

		binding.btnLogin.setOnClickListener {
			// Reads the field when the button is clicked, so the value stored in onViewCreated is
			// the one sent.
			login(mobile)
		}

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		if (arguments != null) {
			mobile = requireArguments().getString("user", "")
			binding.tvMobile.text = mobile
		}
	}

	private fun login(mobile: String) {
		// The loading indicator is hidden only in onResult, not in the success or failure
		// handlers.
		showLoading()
		val call = retrofitService.sendOtp(mobile)
		ApiBase().execute(call, object : ApiDelegates.OnWebServicesResponse {
			override fun onSuccess(response: Any) {
				// Nothing to open once the user has left the screen.
				if (_binding == null) return
				// The response is turned into a JSON tree and then into a string, so Gson can map
				// it onto ResponseLogin.
				val jsonString = Gson().toJsonTree(response).asJsonObject.toString()
				val responseLogin = Gson().fromJson(jsonString, ResponseLogin::class.java)

				val args = Bundle()
				// Uses the same "user" key that onViewCreated reads.
				args.putString("user", mobile)
				Navigation.findNavController(binding.root).navigate(R.id.action_change_to_otp, args)
			}

			override fun onResult(code: Int) {
				hideLoading()
			}

			override fun onFailed(error: String) {
				showToast(error, this@FragmentChangePassword)
			}

			// Logout signals are ignored on this screen.
			override fun onLogOut() {}
		})

	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Releases the view binding, which the success callback checks before navigating.
		_binding = null
	}
}
