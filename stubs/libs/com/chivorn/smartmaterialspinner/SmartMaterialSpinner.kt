// Stand-in for the SmartMaterialSpinner library, which no registry serves: a spinner with only the
// member the app calls. Like the library's, it shows its items with nothing chosen until the user
// picks one, so its listener hears only the user's picks.
package com.chivorn.smartmaterialspinner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.SpinnerAdapter
import androidx.appcompat.widget.AppCompatSpinner

class SmartMaterialSpinner(context: Context, attrs: AttributeSet? = null) : AppCompatSpinner(context, attrs) {
    private var picked = false
    private var listener: OnItemSelectedListener? = null

    /**
     * Fills the spinner with the given texts.
     */
    fun setItem(items: List<String>) {
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        setAdapter(adapter)
    }

    override fun setAdapter(adapter: SpinnerAdapter?) {
        picked = false
        super.setAdapter(adapter)
    }

    /** The user's pick from the drop-down; picking the item the spinner shows is heard too. */
    override fun setSelection(position: Int) {
        val shown = !picked && position == selectedItemPosition
        picked = true
        super.setSelection(position)
        if (shown) listener?.onItemSelected(this, selectedView, position, getItemIdAtPosition(position))
    }

    override fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        this.listener = listener
        super.setOnItemSelectedListener(listener?.let {
            object : OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    if (picked) it.onItemSelected(parent, view, position, id)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = it.onNothingSelected(parent)
            }
        })
    }
}
