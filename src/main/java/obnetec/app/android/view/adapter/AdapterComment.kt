/*
 * Shows a list of comments in a RecyclerView, one row per entry of the given list.
 * onCreateViewHolder inflates the row layout, and MainHolder binds it once. onBindViewHolder then
 * fills in the name, text, star rating and avatar for the row's position and sends row taps to the
 * delegate. The adapter only reads the list, so the caller must notify it after changing the list.
 */
package obnetec.app.android.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.dao.model.ResponseComment
import obnetec.app.android.databinding.AdapterCommentBinding

class AdapterComment(private val context: Context, private val items: ArrayList<ResponseComment>, private val delegate: Interaction) : RecyclerView.Adapter<AdapterComment.MainHolder>() {

    interface Interaction {
        fun onClick(item: ResponseComment, position: Int)
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(mainHolder: MainHolder, position: Int) {

        val item: ResponseComment = items.get(position)
        mainHolder.binding.tvName.text = item.name
        mainHolder.binding.tvText.text = item.text
        // The rating widget takes a Float, so the stored rating is converted before it is
        // assigned.
        mainHolder.binding.rating.rating = item.rating.toFloat()

        mainHolder.binding.root.setOnClickListener {
            delegate.onClick(item, position)
        }

        // The avatar path is appended to a fixed base address. The spinner shows while the image
        // loads, and the launcher icon replaces it if loading fails.
        Glide.with(App.requireContext())
            .load("https://shop.example/" + item.avatar)
            .error(R.mipmap.ic_launcher)
            .placeholder(R.drawable.spinner_loading)
            .into(mainHolder.binding.imgProductImage)

    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): MainHolder {
        val mainHolder = MainHolder(
            LayoutInflater.from(viewGroup.context).inflate(
                R.layout.adapter_comment, viewGroup, false
            )
        )
        return mainHolder
    }

    class MainHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = AdapterCommentBinding.bind(itemView)
    }
}
