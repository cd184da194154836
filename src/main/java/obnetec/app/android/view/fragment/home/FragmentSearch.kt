/*
 * Lists products for the car stored in Constant, optionally narrowed to the brand stored there.
 * onCreateView builds the header from the stored names and wires an adapter whose clicks open the
 * detail page. It then calls getAllProduct, which picks the endpoint by brand id, shows loading
 * and fills productList from the first page of results. An empty result shows the no-data label,
 * and loading is hidden in onResult.
 */
package obnetec.app.android.view.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.gson.Gson

import java.util.ArrayList

import obnetec.app.android.App
import obnetec.app.android.dao.api.ApiBase
import obnetec.app.android.dao.api.ApiDelegates
import obnetec.app.android.dao.model.ResponseProduct
import obnetec.app.android.databinding.FrgSearchBinding
import obnetec.app.android.helper.Constant
import obnetec.app.android.view.activity.ActivityPages
import obnetec.app.android.view.adapter.AdapterProduct
import obnetec.app.android.view.fragment.base.FragmentBase

import retrofit2.Call

class FragmentSearch : FragmentBase() {

    private var _binding: FrgSearchBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in onCreateView before getAllProduct runs, since the response handler notifies it.
     */
    private lateinit var adapterProduct: AdapterProduct
    private var productList: ArrayList<ResponseProduct> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FrgSearchBinding.inflate(inflater, container, false)
        // The header starts from the stored car name; a brand id of 0 means no brand filter, so
        // the brand part is appended only for a non-zero id.
        binding.tvHeader.text = "لنت ترمز برای  ${Constant.getCarName()}"
        if (Constant.getBrandId() != 0) {
            binding.tvHeader.text =
                binding.tvHeader.text.toString() + " از برند" + Constant.getBrandName()
        }
        adapterProduct = AdapterProduct(
            App.requireContext(),
            productList,
            object : AdapterProduct.Interaction {
                override fun onClick(item: ResponseProduct, position: Int) {
                    // The chosen product is handed over through Constant, and the "page" extra
                    // tells ActivityPages which screen to open.
                    Constant.setCurrent_product(item)
                    startActivity(
                        Intent(App.requireContext(), ActivityPages::class.java).putExtra(
                            "page",
                            "product_detail"
                        )
                    )
                }
            })
        binding.recyclerItems.adapter = adapterProduct

        // Runs after the adapter is attached, so results can be shown as soon as they arrive.
        getAllProduct()

        return binding.root
    }

    /**
     * Uses the same brand-id rule as the header. For example, brand 5 and car 12 call
     * getAllProductByBrandAndCar("5", "12", "1", PAGE_SIZE), while brand 0 calls
     * getAllProductByCar("12", "1", PAGE_SIZE). Both ask only for page 1.
     */
    private fun getAllProduct() {
        showLoading()
        val call: Call<Any> = if (Constant.getBrandId() != 0) {
            retrofitService.getAllProductByBrandAndCar(
                Constant.getBrandId().toString(),
                Constant.getCarId().toString(),
                "1",
                App.PAGE_SIZE.toString()
            )
        } else {
            retrofitService.getAllProductByCar(Constant.getCarId().toString(), "1", App.PAGE_SIZE.toString())
        }
        ApiBase().execute(
            call,
            object : ApiDelegates.OnWebServicesResponse {
                override fun onSuccess(response: Any) {
                    // The untyped response is turned back into JSON and parsed with the type token
                    // into ResponseProduct elements; asJsonArray throws if the response is not a
                    // JSON array.
                    val list: ArrayList<ResponseProduct> = Gson().fromJson(
                        Gson().toJsonTree(response).asJsonArray.toString(),
                        SearchProductListTypeToken().type
                    )
                    // The list is refilled in place, so any earlier results are dropped before the
                    // new ones are added.
                    productList.clear()
                    productList.addAll(list)
                    adapterProduct.notifyDataSetChanged()
                    if (productList.isEmpty()) {
                        binding.tvNoData.visibility = View.VISIBLE
                    } else {
                        binding.tvNoData.visibility = View.GONE
                    }
                }

                override fun onFailed(error: String) {
                    showToast(
                        error, this@FragmentSearch
                    )
                }

                override fun onLogOut() {
                    logOut()
                }

                override fun onResult(code: Int) {
                    // The loading indicator is hidden only here, not in onSuccess or onFailed.
                    hideLoading()
                }
            }
        )
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
