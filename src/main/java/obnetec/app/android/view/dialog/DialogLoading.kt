/*
 * A dialog whose text the caller can change while it is shown. The binding exists only between
 * onCreateView and onDestroyView, and setTextLoading does nothing outside that span. Only a
 * cancel, not a dismiss from code, reaches the delegate.
 */
package obnetec.app.android.view.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import obnetec.app.android.databinding.DialogLoadingBinding

/**
 * The loading dialog the base screens show while a request runs. Cancelling it (back) reports
 * onCancel, so the screen can drop the request.
 */
class DialogLoading : DialogFragment() {
	interface Interaction {
		fun onCancel()
	}

	private var binding: DialogLoadingBinding? = null
	private lateinit var delegate: Interaction

	/**
	 * The delegate is kept only in this field, not in the arguments Bundle, so newInstance is the
	 * only supported way to build this dialog.
	 */
	companion object {
		fun newInstance(
			delegate: Interaction
		): DialogLoading {
			val fr = DialogLoading()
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
		binding = DialogLoadingBinding.inflate(inflater, container, false)
		return binding!!.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// An outside tap cannot cancel, so onCancel fires only from back.
		dialog!!.setCanceledOnTouchOutside(false)
		dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
	}

	fun setTextLoading(message: String) {
		binding?.tvLoadingTxt?.text = message
	}

	/**
	 * DialogFragment calls this only for a cancel; dismiss() from the screen never reaches the
	 * delegate.
	 */
	override fun onCancel(dialog: DialogInterface) {
		super.onCancel(dialog)
		delegate.onCancel()
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Dropped so the destroyed views are not held after the dialog's view goes away.
		binding = null
	}
}
