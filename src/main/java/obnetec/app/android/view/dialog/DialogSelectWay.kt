/*
 * Shows a titled list of ResponseKeyValue items in a bottom sheet that opens fully expanded, and
 * hands the tapped item back to the caller. newInstance puts the title, the list and the delegate
 * straight into fields, not into the arguments Bundle, so they live only in that instance.
 * onCreateView wires the list adapter, whose click callback passes the item to
 * Interaction.onSelect and then closes the sheet. onViewCreated then sets up the dialog window.
 */
package obnetec.app.android.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.dao.model.ResponseKeyValue
import obnetec.app.android.databinding.DialogSelectFromListBinding
import obnetec.app.android.view.adapter.AdapterSelectFromList
import obnetec.app.android.view.fragment.base.BottomSheetFragmentBase

class DialogSelectWay : BottomSheetFragmentBase(false) {
	interface Interaction {
		fun onSelect(item: ResponseKeyValue)
	}

	private lateinit var binding: DialogSelectFromListBinding
	private lateinit var delegate: Interaction
	private lateinit var adapterSelectFromList: AdapterSelectFromList
	/**
	 * Defaults to empty, so an instance made without newInstance shows an empty list under an
	 * empty header.
	 */
	private var listForSelection: ArrayList<ResponseKeyValue> = arrayListOf()
	private var title: String = ""

	companion object {
		fun newInstance(
			title: String,
			listForSelection: ArrayList<ResponseKeyValue>,
			delegate: Interaction
		): DialogSelectWay {
			val fr = DialogSelectWay()
			val args = Bundle()
			fr.delegate = delegate
			fr.arguments = args
			fr.title = title
			fr.listForSelection = listForSelection
			return fr
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		// The dialog already exists when onCreateView runs, so the listener is attached before the
		// sheet appears. On show it looks up the Material bottom-sheet container and sets it to
		// expanded, so the sheet does not first open at its collapsed peek height.
		dialog!!.setOnShowListener { dialog ->
			val bottomSheetDialog = dialog as BottomSheetDialog
			val bottomSheet = bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout?
			val behaviour = BottomSheetBehavior.from(bottomSheet!!)
			behaviour.state = BottomSheetBehavior.STATE_EXPANDED
		}
		val view = inflater.inflate(R.layout.dialog_select_from_list, container, false)
		dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		binding = DialogSelectFromListBinding.bind(view)

		binding.tvHeader.text = title

		// Built with the application context from App rather than this fragment's context.
		adapterSelectFromList = AdapterSelectFromList(
			App.requireContext(), listForSelection,
			object : AdapterSelectFromList.Interaction {
				// The position is ignored. The item goes to the delegate before dismiss, so the
				// caller receives it while the sheet is still attached.
				override fun onClick(item: ResponseKeyValue, position: Int) {
					delegate.onSelect(item)
					dismiss()
				}
			}
		)

		binding.recyclerItems.adapter = adapterSelectFromList

		return view
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Window setup matches DialogRules: full screen, transparent background, and closing by
		// Back but not by an outside tap.
		dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
		dialog!!.setCancelable(true)
		dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog!!.window!!.setGravity(Gravity.CENTER)
		dialog!!.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
		dialog!!.setCanceledOnTouchOutside(false)
	}
}
