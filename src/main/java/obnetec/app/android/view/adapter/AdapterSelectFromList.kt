/*
 * Shows a selectable list of key and value entries in a RecyclerView, one row per item of the
 * given list. Each row shows val1 and key, and a tap hands the item and its bound position to the
 * delegate, which decides what selecting means. The list is only read here, so any change to it
 * must be followed by a notify call from the caller.
 */
package obnetec.app.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import obnetec.app.android.R
import obnetec.app.android.dao.model.ResponseKeyValue
import obnetec.app.android.databinding.AdapterSelectFromListBinding

class AdapterSelectFromList(private val context: Context, private val items: ArrayList<ResponseKeyValue>, private val delegate: Interaction) : RecyclerView.Adapter<AdapterSelectFromList.MainHolder>() {

    interface Interaction {
        fun onClick(item: ResponseKeyValue, position: Int)
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(mainHolder: MainHolder, position: Int) {

        val item: ResponseKeyValue = items.get(position)

        // Only val1 and key are shown on these rows, and no image is loaded.
        mainHolder.binding.tvPrice.text = item.val1
        mainHolder.binding.tvDetail.text = item.key

        mainHolder.binding.root.setOnClickListener {
            delegate.onClick(item, position)
        }

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MainHolder {
        val mainHolder = MainHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.adapter_select_from_list, viewGroup, false
            )
        )
        return mainHolder
    }

    class MainHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = AdapterSelectFromListBinding.bind(itemView)
    }
}
