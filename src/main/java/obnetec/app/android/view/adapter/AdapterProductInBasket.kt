/*
 * Shows basket rows in a RecyclerView, each with a stock line, name, chosen quantity, price, brand
 * name and cover image. Besides row taps, the plus, minus and delete icons each call their own
 * delegate method with the item and its bound position. Plus and minus change the item's count in
 * place and refresh the quantity text themselves, so the delegate hears about the change only
 * after it is made locally. Delete only reports the tap and leaves removal from the list to the
 * caller.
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
import obnetec.app.android.dao.model.ResponseProductDetail
import obnetec.app.android.databinding.AdapterProductBasketBinding
import obnetec.app.android.helper.HelperPrice

class AdapterProductInBasket(private val context: Context, private val items: ArrayList<ResponseProductDetail>, private val delegate: Interaction) : RecyclerView.Adapter<AdapterProductInBasket.MainHolder>() {

    interface Interaction {
        fun onClick(item: ResponseProductDetail, position: Int)
        fun onPlus(item: ResponseProductDetail, position: Int)
        fun onMinus(item: ResponseProductDetail, position: Int)
        fun onDelete(item: ResponseProductDetail, position: Int)
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(mainHolder: MainHolder, position: Int) {

        val item: ResponseProductDetail = items.get(position)

        // This uses the same stock rule as the product list: a positive remaining shows the count
        // in green, and anything else shows the out-of-stock label in red.
        if(item.remaining > 0){
            mainHolder.binding.tvCount.text = item.remaining.toString() + " عدد موجود در انبار"
            mainHolder.binding.tvCount.setTextColor(ContextCompat.getColor(context, R.color.green))
        } else {
            mainHolder.binding.tvCount.text = "نا موجود"
            mainHolder.binding.tvCount.setTextColor(Color.RED)
        }

        mainHolder.binding.tvName.text = item.name
        mainHolder.binding.tvQuantity.text = item.count.toString()
        mainHolder.binding.tvPrice.text = HelperPrice.getFormattedPrice(item.price) + " تومان"
        // Brand is an object here, so its name is what gets shown.
        mainHolder.binding.tvDetail.text = item.brand.name

        mainHolder.binding.root.setOnClickListener {
            delegate.onClick(item, position)
        }

        mainHolder.binding.imgDelete.setOnClickListener {
            delegate.onDelete(item, position)
        }

        mainHolder.binding.imgPlus.setOnClickListener {
            // count must be non-null when the icon is tapped, because !! throws on null.
            var count: Int = item.count!!
            // The quantity is capped at remaining. With remaining 3, counts 1 and 2 step up, but
            // at 3 the tap does nothing and onPlus is not called.
            if(count < item.remaining){
                ++count
                item.count = count
                mainHolder.binding.tvQuantity.text = item.count.toString()

                delegate.onPlus(item, position)
            }
        }

        mainHolder.binding.imgMinus.setOnClickListener {
            var count: Int = item.count!!
            // The quantity never drops below zero. A count of 1 becomes 0, and a tap at 0 changes
            // nothing and skips onMinus. The row stays in the list at zero.
            if(count > 0){
                --count
                item.count = count
                mainHolder.binding.tvQuantity.text = item.count.toString()

                delegate.onMinus(item, position)
            }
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
                R.layout.adapter_product_basket, viewGroup, false
            )
        )
        return mainHolder
    }

    class MainHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = AdapterProductBasketBinding.bind(itemView)
    }
}
