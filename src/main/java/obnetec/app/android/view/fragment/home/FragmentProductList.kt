/*
 * Shows the user's favorite products in a list. onCreateView inflates the layout and wires a
 * product adapter whose clicks open the detail page. It then requests the first page of favorites
 * right away. The response is converted into ResponseProduct objects, copied into productList in
 * place, and the adapter is notified; an empty result reveals the no-data label. Loading is shown
 * before the request and hidden in onResult, apart from the success and failure handlers.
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

class FragmentProductList : FragmentBase() {

    private var _binding: FrgSearchBinding? = null
    /**
     * Non-null accessor for _binding; reading it before onCreateView assigns the binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var adapterProduct: AdapterProduct
    /**
     * Data for the adapter; each successful response clears and refills this same list instead of
     * assigning a new one.
     */
    var productList: ArrayList<ResponseProduct> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FrgSearchBinding.inflate(inflater, container, false)
        // The search layout is reused here, so its header is overwritten with a fixed title for
        // this screen.
        binding.tvHeader.text = "محصولات مورد علاقه من"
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

        showLoading()
        // Asks for page "1" with App.PAGE_SIZE items; this fragment never requests later pages.
        ApiBase().execute(
            retrofitService.getAllFavoriteProduct("1", App.PAGE_SIZE.toString()),
            object : ApiDelegates.OnWebServicesResponse {
                override fun onSuccess(response: Any) {
                    // Gson re-serializes the untyped response and parses it with the type token to
                    // get typed ResponseProduct elements; asJsonArray throws if the response is
                    // not a JSON array.
                    val list: ArrayList<ResponseProduct> = Gson().fromJson(
                        Gson().toJsonTree(response).asJsonArray.toString(),
                        ProductListTypeToken().type
                    )
                    productList.clear()
                    productList.addAll(list)
                    adapterProduct.notifyDataSetChanged()
                    // The no-data label is toggled on every success, so a later non-empty result
                    // hides it again.
                    if (productList.isEmpty()) {
                        binding.tvNoData.visibility = View.VISIBLE
                    } else {
                        binding.tvNoData.visibility = View.GONE
                    }
                }

                override fun onFailed(error: String) {
                    showToast(
                        error, this@FragmentProductList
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

        return binding.root
    }


    /**
     * Adds nothing to the superclass; all setup happens in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
