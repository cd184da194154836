/*
 * Shows product rows in a RecyclerView from a list owned by the caller. Each row gets a name, a
 * formatted price with a currency word, the brand, a stock line and a cover image loaded by Glide.
 * A tap on the whole row goes to the delegate with the item and its bound position. The adapter
 * itself never edits the list.
 */
package obnetec.app.android.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.dao.model.ResponseProduct
import obnetec.app.android.databinding.AdapterProductBinding
import obnetec.app.android.helper.HelperPrice

class AdapterProduct(private val context: Context, private val items: ArrayList<ResponseProduct>, private val delegate: Interaction) : RecyclerView.Adapter<AdapterProduct.MainHolder>() {

    interface Interaction {
        fun onClick(item: ResponseProduct, position: Int)
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(mainHolder: MainHolder, position: Int) {

        val item: ResponseProduct = items.get(position)

        // The stock line depends on remaining: 5 shows the count text in green, while 0 or a
        // negative value shows the out-of-stock label in red. Both branches set the color, because
        // a recycled row keeps whatever color was last set on it.
        if(item.remaining > 0){
            mainHolder.binding.tvCount.text = item.remaining.toString() + " عدد موجود در انبار"
            mainHolder.binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.green))
        } else {
            mainHolder.binding.tvCount.text = "نا موجود"
            mainHolder.binding.tvCount.setTextColor(Color.RED)
        }

        mainHolder.binding.tvName.text = item.name
        // HelperPrice formats the raw price first, and the currency word is appended after it.
        mainHolder.binding.tvPrice.text = HelperPrice.getFormattedPrice(item.price) + " تومان"
        mainHolder.binding.tvDetail.text = item.brand

        // The listener captures position as it was at bind time, so it reports the index the row
        // had when it was last bound.
        mainHolder.binding.root.setOnClickListener {
            delegate.onClick(item, position)
        }

        Glide.with(App.requireContext())
            .load("https://shop.example/" + item.cover)
            .error(R.mipmap.ic_launcher)
            .placeholder(R.drawable.spinner_loading)
            .into(mainHolder.binding.imgProductImage)

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MainHolder {
        val mainHolder = MainHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.adapter_product, viewGroup, false
            )
        )
        return mainHolder
    }

    class MainHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = AdapterProductBinding.bind(itemView)
    }
}
