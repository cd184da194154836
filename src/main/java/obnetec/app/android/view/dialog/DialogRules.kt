/*
 * Shows a rules text, taken from a string resource and rendered as HTML, in a scrollable
 * full-screen dialog with a transparent window background.
 */
package obnetec.app.android.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import obnetec.app.android.R
import obnetec.app.android.dao.model.ResponseKeyValue
import obnetec.app.android.databinding.DialogRulesBinding
import obnetec.app.android.view.fragment.base.DialogFragmentBase

class DialogRules : DialogFragmentBase() {
	interface Interaction {
		fun onSelect(item: ResponseKeyValue)
	}

	private lateinit var binding: DialogRulesBinding
	/**
	 * Set only by newInstance; being lateinit, any read on an instance built another way throws.
	 */
	private lateinit var delegate: Interaction

	companion object {
		fun newInstance(
			delegate: Interaction
		): DialogRules {
			val fr = DialogRules()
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
		val view = inflater.inflate(R.layout.dialog_rules, container, false)
		dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		binding = DialogRulesBinding.bind(view)

		// Legacy mode separates block-level HTML elements such as paragraphs with blank lines.
		binding.tvRules.text = HtmlCompat.fromHtml(getString(R.string.rules), HtmlCompat.FROM_HTML_MODE_LEGACY)
		// Lets the TextView scroll its own text when the text is taller than the view, without a
		// surrounding ScrollView.
		binding.tvRules.movementMethod = ScrollingMovementMethod()

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Runs once the dialog window exists, so the window can be stretched to fill the screen
		// with no background of its own.
		dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
		dialog!!.setCancelable(true)
		dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog!!.window!!.setGravity(Gravity.CENTER)
		dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		// The dialog stays cancelable by Back, but taps outside its content do not close it.
		dialog!!.setCanceledOnTouchOutside(false)
	}
}
