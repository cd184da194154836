/*
 * Shows the shopping basket and runs checkout from it. Basket rows come from the local database's
 * live basket query, which loadBasket observes from onResume. Every change refills productList,
 * refreshes the adapter and recomputes totals in calcPrices. Adapter callbacks change rows in the
 * database and never touch the list directly. Checkout needs a shipping choice from
 * getAllShippingWay and a complete user profile before setCartData posts the order. Card payment
 * then confirms through payFinal, while online payment opens the returned URL in a browser.
 */
package obnetec.app.android.view.fragment.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

import obnetec.app.android.App
import obnetec.app.android.dao.api.ApiBase
import obnetec.app.android.dao.api.ApiDelegates
import obnetec.app.android.dao.db.SharedPreferencesHelper
import obnetec.app.android.dao.model.RequestCard
import obnetec.app.android.dao.model.RequestCardItem
import obnetec.app.android.dao.model.ResponseCardUrl
import obnetec.app.android.dao.model.ResponseCart
import obnetec.app.android.dao.model.ResponseKeyValue
import obnetec.app.android.dao.model.ResponseProduct
import obnetec.app.android.dao.model.ResponseProductDetail
import obnetec.app.android.dao.model.ResponsePublic
import obnetec.app.android.dao.model.ResponseShipping
import obnetec.app.android.databinding.FrgBasketBinding
import obnetec.app.android.helper.Constant
import obnetec.app.android.helper.HelperPrice
import obnetec.app.android.view.activity.ActivityPages
import obnetec.app.android.view.adapter.AdapterProductInBasket
import obnetec.app.android.view.dialog.DialogSelectWay
import obnetec.app.android.view.fragment.base.FragmentBase

class FragmentBasket : FragmentBase() {
    /**
     * Backing field for binding; the non-null getter below throws if read before onCreateView sets
     * it.
     */
    private var _binding: FrgBasketBinding? = null
    private val binding get() = _binding!!

    /**
     * Shared with the adapter by reference, so loadBasket clears and refills this same list
     * instead of replacing it.
     */
    private val productList = ArrayList<ResponseProductDetail>()
    private lateinit var adapterProduct: AdapterProductInBasket
    /**
     * Filled only by the shipping dialog in getAllShippingWay; sendWayId is sent as the order's
     * shipping field and sendWayPrice is added to the final total.
     */
    var sendWayId: Int = 0
    var sendWayPrice: Double = 0.0
    var sendWaySelected = false
    /**
     * Empty until getKartNumber's response arrives, so the payment dialog shows blank card details
     * if opened before then.
     */
    private var kartNumber = ""
    private var kartName = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FrgBasketBinding.inflate(inflater, container, false)
        // Starts the card-details request as soon as the view is built, so kartNumber and kartName
        // are ready by the time checkout runs.
        getKartNumber()
        adapterProduct = AdapterProductInBasket(App.requireContext(), productList, object : AdapterProductInBasket.Interaction {
            override fun onClick(item: ResponseProductDetail, position: Int) {
                // Turns the detail row into the lighter product model the detail page reads, with
                // count reset to 0 and brand reduced to its name.
                val basketProduct = ResponseProduct(
                    id = item.id,
                    brand_id = item.brand_id,
                    brand = item.brand.name,
                    cover = item.cover,
                    name = item.name,
                    price = item.price,
                    made_in = item.made_in,
                    wva_number = item.wva_number,
                    brand_number = item.brand_number,
                    remaining = item.remaining,
                    discount = item.discount,
                    favorite = item.favorite,
                    count = 0
                )
                // Hands the product over through shared state rather than intent extras, so it
                // must be set before the page starts.
                Constant.setCurrent_product(basketProduct)
                startActivity(Intent(App.requireContext(), ActivityPages::class.java).putExtra("page", "product_detail"))
            }

            override fun onDelete(item: ResponseProductDetail, position: Int) {
                val alert = AlertDialog.Builder(requireActivity())
                alert.setTitle("حذف از سبد")
                alert.setMessage("آیا این محصول از سبد خرید حذف شود؟")
                alert.setPositiveButton("بله") { _, _ ->
                    App.db.appDao().deleteFromBasketByProduct(item.id.toString())
                    // Re-subscribes to the live basket so the list and totals reflect the
                    // deletion.
                    loadBasket()
                }
                alert.setNegativeButton("خیر") { _, _ ->

                }
                val dialog = alert.create()
                dialog.show()
            }

            override fun onPlus(item: ResponseProductDetail, position: Int) {
                // If the product has no basket row, the tap is ignored.
                val responseBasket = App.db.appDao().getItemInBasket(item.id) ?: return
                responseBasket.count += 1
                // Only the database is updated; the live query observed in loadBasket then
                // refreshes the row and the totals.
                App.db.appDao().bulkUpsertBasket(responseBasket)
            }

            override fun onMinus(item: ResponseProductDetail, position: Int) {
                val responseBasket = App.db.appDao().getItemInBasket(item.id) ?: return
                // Decrements without a lower bound; the stored count is written back as-is.
                responseBasket.count -= 1
                App.db.appDao().bulkUpsertBasket(responseBasket)
            }

        })

        // recycler ui
        binding.recyclerItems.adapter = adapterProduct

        // listeners
        binding.tvWay.setOnClickListener {
            // Each tap reloads the shipping options from the server and resets the label until a
            // new choice is made.
            getAllShippingWay()
        }

        binding.btnPay.setOnClickListener {
            // Checkout is blocked until a shipping way has been picked in getAllShippingWay's
            // dialog.
            if (sendWaySelected) {
                val responseUser = SharedPreferencesHelper(App.requireContext()).getCurrentUser()!!
                // Every field checked here except email is later force-unwrapped in setCartData,
                // so this check is what keeps that call from failing. A city_id of null or 0
                // counts as missing.
                if (responseUser.name.isNullOrEmpty() ||
                    responseUser.email.isNullOrEmpty() ||
                    responseUser.address.isNullOrEmpty() ||
                    (responseUser.city_id ?: 0) <= 0 ||
                    responseUser.postal_code.isNullOrEmpty()
                ) {
                    startActivity(
                        Intent(App.requireContext(), ActivityPages::class.java)
                            .putExtra("page", "profile_change")
                    )
                    showToast("قبل از نهایی کردن خرید لطفا پروفایل خود را تکمیل کنید.", this)
                } else {
                    val items = ArrayList<ResponseKeyValue>()
                    // The fourth value is the payment tag checked in onSelect: "1" means card
                    // transfer and "2" means online payment.
                    items.add(ResponseKeyValue("کارت به کارت $kartName" ,"واریز به کارت: $kartNumber", "1", "1"))
                    items.add(ResponseKeyValue("پرداخت آنلاین" ,"زرین پال", "2", "2"))
                    DialogSelectWay.newInstance("", items, object : DialogSelectWay.Interaction {
                        override fun onSelect(item: ResponseKeyValue) {
                            // Any tag other than "1" falls through to online payment.
                            if (item.val3 == "1") {
                                setCartData(true)
                            } else {
                                setCartData(false)
                            }
                        }
                    }).show(childFragmentManager, "dialogSelectWay")

                }
            } else {
                showToast("لطفا نحوه ارسال را انتخاب کنید.", this)
            }
        }
        return binding.root
    }

    private fun getKartNumber() {
        showLoading()
        val call = retrofitService.getAllCardNumbers()
        ApiBase().execute(call, object : ApiDelegates.OnWebServicesResponse {
            override fun onSuccess(response: Any) {
                // The untyped response is re-serialized to JSON and parsed into ResponseCart. The
                // other calls use the same round trip for their own response types.
                val responseJson = Gson().toJsonTree(response).asJsonObject.toString()
                val cart = Gson().fromJson(responseJson, ResponseCart::class.java)
                kartNumber = cart.cardNumber
                kartName = cart.bankName
            }

            override fun onFailed(error: String) {
                showToast(error, this@FragmentBasket)
            }

            override fun onLogOut() {
            }

            override fun onResult(code: Int) {
                // Hides the loader shown at the start of the request.
                hideLoading()
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so the basket and totals are rebuilt after visiting
        // the product or profile pages.
        loadBasket()
    }

    /**
     * Builds the order from every basket row as product id and count, plus the profile's name,
     * city, address and postal code and the chosen shipping id, then posts it.
     */
    private fun setCartData(isKart: Boolean = false) {
        showLoading()
        val responseUser = SharedPreferencesHelper(App.requireContext()).getCurrentUser()!!
        val cards = ArrayList<RequestCardItem>()
        for (itemBasket in App.db.appDao().getAllBasket()) {
            cards.add(RequestCardItem(itemBasket.productId, itemBasket.count))
        }

        val item = RequestCard(
            name = responseUser.name!!,
            city = responseUser.city_id!!.toInt(),
            address = responseUser.address!!,
            postal_code = responseUser.postal_code!!,
            shipping = sendWayId,
            items = cards
        )
        val call = retrofitService.setCardData(item)
        ApiBase().execute(call, object : ApiDelegates.OnWebServicesResponse {
            override fun onSuccess(response: Any) {
                // Stops if the fragment was detached while the request ran, since starting
                // activities needs an attached fragment.
                if (!isAdded) return
                val responseJson = Gson().toJsonTree(response).asJsonObject.toString()
                val cardUrl = Gson().fromJson(responseJson, ResponseCardUrl::class.java)
                val token = SharedPreferencesHelper(App.requireContext()).sharedPreferencesLoad("token", "")

                val payType = if (isKart) "card" else "zarinpal"
                var url = cardUrl.url + "?token=" + token + "&payment=" + payType
                if (!url.startsWith("http://") && !url.startsWith("https://")){
                    url = "https://$url"
                }
                if (!isKart) {
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    startActivity(browserIntent)
                } else {
                    // Card transfer is confirmed by requesting the built URL directly instead of
                    // opening a browser.
                    payFinal(url)
                }
            }

            override fun onFailed(error: String) {
                showToast(error, this@FragmentBasket)
            }

            override fun onLogOut() {
            }

            override fun onResult(code: Int) {
                hideLoading()
            }

        })
    }

    private fun payFinal(url: String) {
        showLoading()
        val call = retrofitService.payFinal(url)
        ApiBase().execute(call, object : ApiDelegates.OnWebServicesResponse {
            override fun onSuccess(response: Any) {
                val responseJson = Gson().toJsonTree(response).asJsonObject.toString()
                val result = Gson().fromJson(responseJson, ResponsePublic::class.java)
                showToast("خرید با موفقیت انجام شد. با شما تماس گرفته خواهد شد.", this@FragmentBasket)
                // Clears the whole local basket once the server has accepted the card order.
                App.db.appDao().deleteAllBasket()
                if (!isAdded) return
                // Closes this activity and every activity below it in the task.
                requireActivity().finishAffinity()
            }

            override fun onFailed(error: String) {
                showToast(error, this@FragmentBasket)
            }

            override fun onLogOut() {
            }

            override fun onResult(code: Int) {
                hideLoading()
            }

        })
    }

    private fun getAllShippingWay() {
        // Resets the label first, so a failed or cancelled request leaves no stale shipping name
        // shown.
        binding.tvNameWay.text = "نحوه دریافت محصول: \nانتخاب نشده"
        showLoading()
        val call = retrofitService.getAllShippingWays()
        ApiBase().execute(call, object : ApiDelegates.OnWebServicesResponse {
            override fun onSuccess(response: Any) {
                if (!isAdded) return
                val responseArray = Gson().toJsonTree(response).asJsonArray.toString()
                // A TypeToken is needed because Gson cannot learn a generic list's element type
                // from a plain class reference.
                val listType: Type = object : TypeToken<ArrayList<ResponseShipping?>?>() {}.type
                val jsonArray: ArrayList<ResponseShipping> = Gson().fromJson(responseArray, listType)
                val items = ArrayList<ResponseKeyValue>()
                for (item in jsonArray) {
                    // key holds the name shown in the dialog and val1 the formatted price. val2
                    // carries the raw price string and val3 the id string, which onSelect parses
                    // back.
                    items.add(
                        ResponseKeyValue(
                            item.name,
                            HelperPrice.getFormattedPrice(item.price) + " تومان",
                            item.price,
                            item.id.toString()
                        )
                    )
                }

                DialogSelectWay.newInstance("", items, object : DialogSelectWay.Interaction {
                    override fun onSelect(item: ResponseKeyValue) {
                        sendWaySelected = true
                        binding.tvNameWay.text = "نحوه دریافت محصول: \n${item.key}"
                        // Parses the raw price, so a non-numeric price from the server throws
                        // here.
                        sendWayPrice = item.val2.toDouble()
                        sendWayId = item.val3.toInt()
                        // Recomputes the totals right away so the shipping cost shows in the final
                        // price.
                        calcPrices()
                    }
                }).show(childFragmentManager, "dialogSelectWay")
            }

            override fun onFailed(error: String) {
                showToast(error, this@FragmentBasket)
            }

            override fun onLogOut() {
            }

            override fun onResult(code: Int) {
                hideLoading()
            }

        })
    }

    private fun loadBasket() {
        // Uses the activity as lifecycle owner, so updates keep arriving while the activity lives,
        // even if this fragment's view is gone.
        App.db.appDao().getAllBasketLive().observe(requireActivity()) { list ->
            productList.clear()
            list.forEach {
                val product = it.product
                // Copies the row's quantity onto the embedded product so the adapter can show it.
                product.count = it.count
                productList.add(product)
            }
            adapterProduct.notifyDataSetChanged()
            calcPrices()
        }
    }

    /**
     * Reads the basket straight from the database instead of productList, so it works even before
     * the live list has loaded.
     */
    fun calcPrices() {
        var priceAll = 0.0
        var priceDiscount = 0.0
        var price = 0.0
        App.db.appDao().getAllBasket().forEach {
            val discountedPrice: Double
            val discount: Double
            // Discount is a percentage. For example, price 100000, discount 20 and count 2 add
            // 160000 to price, 200000 to priceAll and 40000 to priceDiscount.
            if (it.product.discount != null && it.product.discount > 0) {
                discount = it.product.price.toDouble() * (it.product.discount / 100.0)
                discountedPrice = it.product.price.toDouble() - discount
            } else {
                // With no discount, or a null or non-positive one, the full price is used and the
                // row adds nothing to priceDiscount.
                discount = it.product.price.toDouble()
                discountedPrice = discount
            }
            price += discountedPrice * it.count
            priceAll += it.product.price.toDouble() * it.count
            priceDiscount += (it.product.price.toDouble() - discountedPrice) * it.count
        }

        // Continuing the example, a shipping price of 15000 gives a final total of 175000.
        val finalPrice = price + sendWayPrice
        binding.tvAll.text = HelperPrice.getFormattedPrice(priceAll.toString()) + " تومان "
        binding.tvPriceDiscount.text = HelperPrice.getFormattedPrice(priceDiscount.toString()) + " تومان "
        binding.tvSendPrice.text = HelperPrice.getFormattedPrice(sendWayPrice.toString()) + " تومان"
        binding.tvPriceFinal.text = HelperPrice.getFormattedPrice(finalPrice.toString()) + " تومان "
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
