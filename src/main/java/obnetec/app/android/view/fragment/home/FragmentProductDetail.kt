/*
 * Shows the details of the product held by Constant.getCurrent_product(): the server record is
 * fetched by that product's id, kept in productDetail and drawn into the views by loadData, which
 * then loads that product's comments. The add button writes basket entries to the local database,
 * and the basket badge follows that table through a LiveData observer. The favorite icon calls the
 * add or remove favorite endpoint depending on productDetail.favorite, and flips both the icon and
 * the flag on success. Every handler that reads productDetail depends on the detail request having
 * succeeded first.
 */
package obnetec.app.android.view.fragment.home

import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.denzcoskun.imageslider.constants.AnimationTypes
import com.denzcoskun.imageslider.models.SlideModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.dao.api.ApiBase
import obnetec.app.android.dao.api.ApiDelegates
import obnetec.app.android.dao.model.ResponseBasket
import obnetec.app.android.dao.model.ResponseComment
import obnetec.app.android.dao.model.ResponseProductDetail
import obnetec.app.android.dao.model.ResponsePublic
import obnetec.app.android.databinding.FrgProductDetailBinding
import obnetec.app.android.helper.Constant
import obnetec.app.android.helper.HelperPrice
import obnetec.app.android.view.activity.ActivityPages
import obnetec.app.android.view.adapter.AdapterComment
import obnetec.app.android.view.fragment.base.FragmentBase

class FragmentProductDetail : FragmentBase() {
    private var _binding: FrgProductDetailBinding? = null
    /**
     * Non-null view of _binding. It is valid only after onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!
    private lateinit var adapterComment: AdapterComment
    private lateinit var productDetail: ResponseProductDetail
    /**
     * The adapter is given this same list instance, so getRating refills it in place and then
     * notifies the adapter, rather than replacing the list.
     */
    private var commentList = ArrayList<ResponseComment>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        _binding = FrgProductDetailBinding.inflate(inflater, container, false)
        // productDetail is assigned only in this request's onSuccess, and loadData runs from
        // there.
        getProductDetail()
        binding.imgBack.setOnClickListener {
            // Closes only this page, back to the screen that opened it.
            requireActivity().finish()
        }

        binding.btnAdd.setOnClickListener {
            // productDetail is set only when getProductDetail succeeds, so a tap before that does
            // nothing.
            if (!::productDetail.isInitialized) return@setOnClickListener
            val remaining = productDetail.remaining

            // Compares the number of entries stored for this product with remaining, and each tap
            // saves one more entry that passes 1 as its last value. For example, with remaining 3
            // and two stored entries a third is saved; with three stored entries, the else toast
            // is shown instead.
            val list = App.db.appDao().getAllBasketSize(Constant.getCurrent_product()!!.id)
            if (list.size < remaining) {
                val basket = ResponseBasket(0, Constant.getCurrent_product()!!.id, this.productDetail, 1)
                App.db.appDao().bulkUpsertBasket(basket)
                showToast("محصول به سبد خرید افزوده شد.", this@FragmentProductDetail)
            } else {
                showToast("این محصول در حال حاضر موجودی بیشتری ندارد.", this@FragmentProductDetail)
            }
        }

        binding.relBasket.setOnClickListener {
            // Opens the basket page in ActivityPages, with "basket" in the "page" extra, only if
            // the local basket table has at least one entry.
            val list = App.db.appDao().getAllBasket()
            if (list.isEmpty()){
                showToast("سبد خرید شما خالی است.", this@FragmentProductDetail)
            }else{
                startActivity(Intent(App.requireContext(), ActivityPages::class.java).putExtra("page", "basket"))
            }
        }

        adapterComment = AdapterComment(App.requireContext(), commentList, object :
            AdapterComment.Interaction {
            override fun onClick(item: ResponseComment, position: Int) {

            }
        })
        binding.recyclerComment.adapter = adapterComment
        binding.btnAddComment.setOnClickListener {
            showToast("نظردهی سایت به صورت موقت غیرفعال است", this)
        }

        // The observer is tied to the fragment view's lifecycle, as it writes through binding.
        App.db.appDao().getAllBasketLive().observe(viewLifecycleOwner) { list ->
            updateBasketCount(list.size.toString())
        }
        return binding.root
    }

    private fun updateBasketCount(count: String) {
        binding.tvBasketSize.text = count
    }

    /**
     * Must run only after productDetail is set, and the success handler of getProductDetail is its
     * only caller. Each image path is appended to the fixed store prefix to form a slide URL, and
     * 2500 is passed to startSliding as the interval.
     */
    private fun loadData() {
        val imageList = ArrayList<SlideModel>()
        for (image in productDetail.images) {
            imageList.add(SlideModel("https://store.example/${image.path}", ""))
        }
        binding.imageSlider.setImageList(imageList)
        binding.imageSlider.setSlideAnimation(AnimationTypes.FLIP_HORIZONTAL)
        binding.imageSlider.startSliding(2500)

        binding.tvName.text = productDetail.name
        // A positive stock count is shown in green with the number. Zero or less gives red text.
        if (productDetail.remaining > 0) {
            binding.tvFound.text = "${productDetail.remaining} عدد موجود در انبار"
            binding.tvFound.setTextColor(ContextCompat.getColor(App.requireContext(), R.color.green))
        } else {
            binding.tvFound.text = "نا موجود"
            binding.tvFound.setTextColor(Color.RED)
        }
        if (productDetail.favorite) {
            binding.imgFav.setImageResource(R.drawable.ic_fav_fill)
        } else {
            binding.imgFav.setImageResource(R.drawable.ic_fav_empty)
        }
        // The flag is read at tap time. The favorite calls update it on success, so each
        // successful call switches which endpoint the next tap uses.
        binding.imgFav.setOnClickListener {
            if (productDetail.favorite) {
                removeFromFavorites()
            } else {
                addToFavorite()
            }
        }
        binding.rating.rating = productDetail.rating.toFloat()
        binding.tvDetail.text = productDetail.description
        binding.tvWvo.text = productDetail.wva_number
        binding.tvBrand.text = productDetail.brand.name
        binding.tvCountry.text = productDetail.made_in
        binding.tvQuality.text = productDetail.quality
        binding.tvNumberInside.text = productDetail.brand_number

        binding.tvPrice.text =
            "${HelperPrice.getFormattedPrice(productDetail.price)} تومان"
        // Only a non-null discount above zero shows the discounted figure and strikes through the
        // original price. Otherwise the discounted view is hidden.
        if (productDetail.discount != null && productDetail.discount!! > 0) {
            binding.tvDiscountedPrice.visibility = View.VISIBLE
            binding.tvPrice.paintFlags = binding.tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The figure shown is price less discount percent. For example, price 200000 with
            // discount 25 gives 150000.0.
            val price = productDetail.price.toDouble() * (1 - (productDetail.discount?.toDouble()?.div(100) ?: 0.0))
            binding.tvDiscountedPrice.text =
                "${HelperPrice.getFormattedPrice(price.toString())} تومان"
        } else {
            binding.tvDiscountedPrice.visibility = View.GONE
        }

        // Comments are requested only after a successful detail load, so one comment request
        // follows each loaded product.
        getRating()
    }


    /**
     * Fetches page "1" with "20" per page for the current product id. The count shown therefore
     * reflects only what that single page returns.
     */
    private fun getRating() {
        // The text is set before the request so the label still reads sensibly if the call fails
        // or returns no comments.
        binding.tvRate.text = "(بدون نظر)"
        showLoading()
        ApiBase().execute(
            retrofitService.getProductComment(
                prdId = Constant.getCurrent_product()!!.id.toString(),
                page = "1",
                pageCount = "20"
            ),
            object : ApiDelegates.OnWebServicesResponse {
                override fun onSuccess(response: Any) {
                    // The response is turned into a JSON tree and parsed back as a list; Gson's
                    // asJsonArray throws if the response is not a JSON array.
                    val comments: ArrayList<ResponseComment> = Gson().fromJson(
                        Gson().toJsonTree(response).asJsonArray.toString(),
                        object : TypeToken<ArrayList<ResponseComment>>() {}.type
                    )
                    // On an empty result the previous commentList is left as it is.
                    if (comments.isEmpty()) {
                        binding.tvRate.text = "(بدون نظر)"
                    } else {
                        binding.tvRate.text = "(${comments.size} نظر)"
                        commentList.clear()
                        commentList.addAll(comments)
                        adapterComment.notifyDataSetChanged()
                    }
                }

                override fun onFailed(error: String) {
                    showToast(error, this@FragmentProductDetail)
                }

                // The loading indicator shown at the start of the request is hidden here.
                override fun onResult(code: Int) {
                    hideLoading()
                }

                override fun onLogOut() {
                }

            }
        )
    }

    /**
     * Requests the product by the current product's id. It parses the response as a JSON object
     * into ResponseProductDetail and then fills the screen.
     */
    private fun getProductDetail() {
        showLoading()
        ApiBase().execute(
            retrofitService.getProductDetail(Constant.getCurrent_product()!!.id.toString()),
            object : ApiDelegates.OnWebServicesResponse {
                override fun onSuccess(response: Any) {
                    productDetail = Gson().fromJson(
                        Gson().toJsonTree(response).asJsonObject.toString(),
                        ResponseProductDetail::class.java
                    )
                    loadData()
                }

                override fun onFailed(error: String) {
                    showToast(error, this@FragmentProductDetail)
                }

                override fun onResult(code: Int) {
                    hideLoading()
                }

                override fun onLogOut() {
                }

            }
        )
    }

    /**
     * On success, the icon is set to filled and productDetail.favorite to true, so the next tap on
     * imgFav goes to removeFromFavorites.
     */
    private fun addToFavorite() {
        showLoading()
        ApiBase().execute(
            retrofitService.addToFavorite(Constant.getCurrent_product()!!.id.toString()),
            object : ApiDelegates.OnWebServicesResponse {
                override fun onSuccess(response: Any) {
                    val rp: ResponsePublic = Gson().fromJson(
                        Gson().toJsonTree(response).asJsonObject.toString(),
                        ResponsePublic::class.java
                    )
                    showToast("به محصولات مورد علاقه اضافه شد.", this@FragmentProductDetail)
                    binding.imgFav.setImageResource(R.drawable.ic_fav_fill)
                    productDetail.favorite = true
                }

                override fun onFailed(error: String) {
                    showToast(error, this@FragmentProductDetail)
                    removeFromFavorites()
                }

                override fun onResult(code: Int) {
                    hideLoading()
                }

                override fun onLogOut() {
                }

            }
        )
    }

    /**
     * On success, the icon is set to empty and productDetail.favorite to false, so the next tap on
     * imgFav goes to addToFavorite. On failure only a toast is shown, and the icon and flag keep
     * their old values.
     */
    private fun removeFromFavorites() {
        showLoading()
        ApiBase().execute(
            retrofitService.removeFromFavorite(Constant.getCurrent_product()!!.id.toString()),
            object : ApiDelegates.OnWebServicesResponse {
                override fun onSuccess(response: Any) {
                    val rp: ResponsePublic = Gson().fromJson(
                        Gson().toJsonTree(response).asJsonObject.toString(),
                        ResponsePublic::class.java
                    )
                    showToast("از مورد علاقه ها حذف شد.", this@FragmentProductDetail)
                    binding.imgFav.setImageResource(R.drawable.ic_fav_empty)
                    productDetail.favorite = false
                }

                override fun onFailed(error: String) {
                    showToast(error, this@FragmentProductDetail)
                }

                override fun onResult(code: Int) {
                    hideLoading()
                }

                override fun onLogOut() {
                }

            }
        )
    }

    /**
     * Adds nothing beyond the base call. All setup happens in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
