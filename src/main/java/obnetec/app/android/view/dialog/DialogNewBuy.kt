/*
 * Collects contact details for a bulk purchase, checks the name and phone, then posts them with
 * the loading dialog up. On success it shows a confirmation toast, tells the caller through onDone
 * and closes. On failure it shows the server's text and leaves the form open for another try.
 * ApiBase delivers onResult before the other callbacks.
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
import obnetec.app.android.dao.api.ApiBase
import obnetec.app.android.dao.api.ApiDelegates
import obnetec.app.android.databinding.DialogNewBuyBinding
import obnetec.app.android.view.fragment.base.DialogFragmentBase

/**
 * Bulk-buy request: email, name, phone and a message, sent to the server with addMassiveBuy.
 */
class DialogNewBuy : DialogFragmentBase() {
	interface Interaction {
		fun onDone()
	}

	private lateinit var binding: DialogNewBuyBinding
	/**
	 * Set only by newInstance, so a dialog built any other way has no delegate to report onDone
	 * to.
	 */
	private lateinit var delegate: Interaction

	companion object {
		fun newInstance(
			delegate: Interaction
		): DialogNewBuy {
			val fr = DialogNewBuy()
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
		val view = inflater.inflate(R.layout.dialog_new_buy, container, false)
		binding = DialogNewBuyBinding.bind(view)

		binding.btnInsert.setOnClickListener {
			// Earlier errors are cleared first, so only the field that fails now is marked. Email
			// and the message are never checked.
			binding.edtName.error = null
			binding.edtPhone.error = null
			// Name is checked before phone, and only one error shows per press. A 10-character
			// phone is rejected, while an 11-character one such as 09120000001 passes.
			if (binding.edtName.text.toString().isEmpty()) {
				binding.edtName.error = "لطفا نام خود را کامل وارد کنید."
			} else if (binding.edtPhone.text.toString().length < 11) {
				binding.edtPhone.error = getString(R.string.err_validate_user)
			} else {
				sendRequest()
			}
		}

		return view
	}

	private fun sendRequest() {
		showLoading()
		ApiBase().execute(
			retrofitService.addMassiveBuy(
				email = binding.edtEmail.text.toString(),
				name = binding.edtName.text.toString(),
				phone = binding.edtPhone.text.toString(),
				message = binding.edtDetail.text.toString()
			),
			object : ApiDelegates.OnWebServicesResponse {
				override fun onSuccess(response: Any) {
					showToast("درخواست شما ثبت شد. با شما تماس گرفته خواهد شد.", this@DialogNewBuy)
					delegate.onDone()
					dismiss()
				}

				override fun onFailed(error: String) {
					showToast(error, this@DialogNewBuy)
				}

				// In ApiBaseTest onResult comes first for every code, and it is the only call when
				// there is no network. Hiding the loading here covers outcomes where neither
				// onSuccess nor onFailed runs.
				override fun onResult(code: Int) {
					hideLoading()
				}

				override fun onLogOut() {
					logOut()
				}
			})
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Back closes the form but an outside tap does not, so typed details are not lost by a
		// stray touch.
		dialog!!.setCancelable(true)
		dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog!!.window!!.setGravity(Gravity.CENTER)
		dialog!!.setCanceledOnTouchOutside(false)
	}
}
