/*
 * Collects a new password and hands it back through Interaction once it passes the length rule;
 * saving it is left to the caller. The button clears the old error first, so a second attempt
 * shows only its own result. A valid entry both reports the password and closes the dialog.
 */
package obnetec.app.android.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import obnetec.app.android.R
import obnetec.app.android.databinding.DialogChangePasswordBinding
import obnetec.app.android.view.fragment.base.DialogFragmentBase

/**
 * Asks for the new password after a one-time code was verified and hands it to onSelectPass.
 */
class DialogChangePassword : DialogFragmentBase() {
	interface Interaction {
		fun onSelectPass(password: String)
	}

	private lateinit var binding: DialogChangePasswordBinding
	/**
	 * Set only by newInstance. A dialog made any other way, including one the system restores, has
	 * no delegate and throws UninitializedPropertyAccessException on a valid submit.
	 */
	private lateinit var delegate: Interaction

	companion object {
		fun newInstance(
			delegate: Interaction
		): DialogChangePassword {
			val fr = DialogChangePassword()
			val args = Bundle()
			fr.delegate = delegate
			fr.arguments = args
			return fr
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		val view = inflater.inflate(R.layout.dialog_change_password, container, false)
		binding = DialogChangePasswordBinding.bind(view)

		binding.btnLogin.setOnClickListener {
			binding.edtPassword.error = null
			val password = binding.edtPassword.text.toString()
			// The same rule as the login screen: at least 6 characters.
			if (password.length <= 5) {
				binding.edtPassword.error = getString(R.string.err_validate_password)
			} else {
				delegate.onSelectPass(password)
				dismiss()
			}
		}

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Back closes the dialog but a tap outside does not. dialog is dereferenced here, so the
		// fragment has to be shown as a dialog, not embedded.
		dialog!!.setCancelable(true)
		dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog!!.window!!.setGravity(Gravity.CENTER)
		dialog!!.setCanceledOnTouchOutside(false)
	}
}
