// Stand-in for the SmartMaterialSpinner library, which no registry serves: a plain spinner with
// only the member the app calls.
package com.chivorn.smartmaterialspinner

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner

class SmartMaterialSpinner(context: Context, attrs: AttributeSet? = null) : AppCompatSpinner(context, attrs) {

    /**
     * Fills the spinner with the given texts; the first one is selected.
     */
    fun setItem(items: List<String>) {
        val adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, items)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        setAdapter(adapter)
    }
}
