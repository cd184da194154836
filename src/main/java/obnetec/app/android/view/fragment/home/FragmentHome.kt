/*
 * Builds the home screen: a slider banner, the first page of products, and company, car and brand
 * spinners that feed a product search. Base data (cars, companies, brands) comes from the local
 * database when the cache is fresh, or from the network when the cache is empty or stale. Fetched
 * lists are written back to the database. Network answers update the shared lists and rebuild the
 * spinners. Spinner listeners keep the current selections in fields. The search button copies
 * those selections into Constant before opening the search page, and onResume clears the ids there
 * again.
 */
package obnetec.app.android.view.fragment.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.dao.api.ApiBase
import obnetec.app.android.dao.api.ApiDelegates
import obnetec.app.android.dao.db.SharedPreferencesHelper
import obnetec.app.android.dao.model.ResponseBrand
import obnetec.app.android.dao.model.ResponseCar
import obnetec.app.android.dao.model.ResponseCompany
import obnetec.app.android.dao.model.ResponseProduct
import obnetec.app.android.dao.model.ResponseSlider
import obnetec.app.android.databinding.FrgHomeBinding
import obnetec.app.android.helper.Constant
import obnetec.app.android.view.activity.ActivityPages
import obnetec.app.android.view.adapter.AdapterProduct
import obnetec.app.android.view.fragment.base.FragmentBase

class FragmentHome : FragmentBase() {

    private lateinit var binding: FrgHomeBinding
    private lateinit var adapterProduct: AdapterProduct
    /**
     * Set by the company and car spinner listeners and read by the search button; null means
     * nothing chosen yet.
     */
    var currentCompany: ResponseCompany? = null
    var currentCar: ResponseCar? = null
    /**
     * Brand id picked in the brand spinner; 0 stands for the leading all-brands entry.
     */
    var currentBrandId: Int = 0
    /**
     * These three lists are cleared and refilled whole, from the database or from a network
     * answer, and the spinners index into them by position.
     */
    val companyList = ArrayList<ResponseCompany>()
    val brandList = ArrayList<ResponseBrand>()
    val carList = ArrayList<ResponseCar>()
    private var productList = ArrayList<ResponseProduct>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FrgHomeBinding.inflate(inflater, container, false)
        getSlider()


        // An empty company table means base data has never been stored, so it is fetched without
        // reading the cache.
        if (App.db.appDao().getAllCompany().isEmpty()) {
            updateAllBaseData()
        } else {
            // The default "0" is returned when no refresh time has ever been saved, which also
            // forces a fetch.
            val lastUpdateTime = SharedPreferencesHelper(App.requireContext()).sharedPreferencesLoad("last_update_time_base_dara", "0")
            if (lastUpdateTime == "0") {
                updateAllBaseData()
            } else {
                val timeInMillis: Long = System.currentTimeMillis()
                // Integer division truncates to whole hours: a saved time 90,000,000 ms ago gives
                // 25 hours, while 89,000,000 ms gives 24.
                val durationInHours: Long = (timeInMillis - lastUpdateTime.toLong()) / (1000 * 60 * 60)
                // Only more than 24 full hours counts as stale. The cached data is shown first,
                // and the network answers then replace the lists and spinners as they arrive.
                if (durationInHours > 24) {
                    loadBaseData()
                    updateAllBaseData()
                } else {
                    loadBaseData()
                }
            }
        }

        // The tapped product is handed over through Constant, not the intent; the intent only
        // names the page to open.
        adapterProduct = AdapterProduct(App.requireContext(), productList, object : AdapterProduct.Interaction {
            override fun onClick(item: ResponseProduct, position: Int) {
                Constant.setCurrent_product(item)
                startActivity(Intent(App.requireContext(), ActivityPages::class.java).putExtra("page", "product_detail"))

            }
        })
        // productList is the same list instance the adapter holds, so getAllProduct can refill it
        // in place.
        binding.recyclerItems.adapter = adapterProduct

        getAllProduct()



        binding.btnSearch.setOnClickListener(View.OnClickListener {
            Constant.setCompanyId(currentCompany?.id ?: 0)
            Constant.setCarId(currentCar?.id ?: 0)
            Constant.setCarName(currentCar?.name ?: "")
            Constant.setBrandId(currentBrandId)
            // At least one of company, car or brand must be chosen; with all three at 0 a toast is
            // shown instead of opening the search.
            if (Constant.getCompanyId() == 0 && Constant.getCarId() == 0 && Constant.getBrandId() == 0) {
                showToast("لطفا مدل خودرو یا برند را انتخاب کنید.", this)
            } else {
                startActivity(Intent(App.requireContext(), ActivityPages::class.java).putExtra("page", "product_search"))
            }


        })



        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onResume() {
        super.onResume()
        // Clears ids left by an earlier search; the button writes them again from the fields on
        // every click.
        Constant.setCarId(0)
        Constant.setBrandId(0)
        Constant.setCompanyId(0)


    }


    /**
     * Reads synchronously from the database. The company spinner is built last, after carList is
     * filled, because selecting a company filters carList.
     */
    private fun loadBaseData() {
        val brandListDB = App.db.appDao().getAllBrand()
        brandList.clear()
        brandList.addAll(brandListDB)
        loadSpinnerBrand()

        val carListDB = App.db.appDao().getAllCar()
        carList.clear()
        carList.addAll(carListDB)
        val companyListDB = App.db.appDao().getAllCompany()
        companyList.clear()
        companyList.addAll(companyListDB)
        loadSpinnerCompany(true)
    }

    /**
     * این متد اطلاعات کلی برنامه را بروز رسانی میکند برای مثال اطاعات شرکت خودرو،مدل و برند
     */
    private fun updateAllBaseData() {
        // getCars starts getCompanies only after it succeeds, while getBrands runs alongside. If
        // the car call fails, companies are not fetched and the refresh time is not saved, so the
        // next creation tries again.
        getCars()
        getBrands()
    }

    private fun loadSpinnerCar() {
        // The filtered list is captured by the listener, so spinner positions index into it in the
        // same order as listOfNames.
        val carListById = carList.filter { it.car_company_id == currentCompany!!.id }

        val listOfNames = ArrayList<String>()
        for (car in carListById) {
            listOfNames.add(car.name)
        }
        val adapter = ArrayAdapter(requireContext(), R.layout.spinner_textview_no_padding, listOfNames)
        adapter.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerCar.setAdapter(adapter)
        binding.spinnerCar.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {


            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                currentCar = carListById.get(position)

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })


    }

    /**
     * isOffline is passed by both callers but not read; the spinner is built from companyList
     * alone.
     */
    private fun loadSpinnerCompany(isOffline: Boolean) {

        val listOfNames = ArrayList<String>()
        for (carCompany in companyList) {
            listOfNames.add(carCompany.name)
        }

        binding.spinnerCompany.setItem(listOfNames)
        binding.spinnerCompany.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                currentCompany = companyList.get(position)
                // The new company's cars are listed with none chosen, so no car of the company
                // picked before is kept.
                currentCar = null
                loadSpinnerCar()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })

    }

    private fun loadSpinnerBrand() {


        val listOfNames = ArrayList<String>()
        // This leading entry sits at position 0, so every brand's position is its index in
        // brandList plus one.
        listOfNames.add("همه برندها")
        for (brand in brandList) {
            listOfNames.add(brand.name)
        }
        // Also runs from getBrands' answer, which can come after the fragment is detached.
        val adapter = ArrayAdapter(App.requireContext(), R.layout.spinner_textview_no_padding, listOfNames)
        adapter.setDropDownViewResource(R.layout.spinner_textview)
        binding.spinnerBrand.setAdapter(adapter)
        binding.spinnerBrand.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // For example, position 3 selects brandList[2]; position 0 resets the id to 0, and
                // the brand name is cleared below.
                currentBrandId = if (position == 0) 0 else brandList[position - 1].id
                Constant.setBrandName(if (position == 0) "" else brandList[position - 1].name)

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        })

    }

    private fun getCompanies() {
        binding.progressCompany.visibility = View.VISIBLE
        // Fetches all companies, stores them with an upsert, saves the refresh time and rebuilds
        // the company spinner.
        val allCompany = retrofitService.getAllCompany()
        ApiBase().execute(allCompany, object : ApiDelegates.OnWebServicesResponse {
            override fun onSuccess(response: Any) {
                // The answer arrives as Any, so it is turned into a JSON tree and parsed again
                // with a TypeToken that keeps the element type of the list.
                val dataJson = Gson().toJsonTree(response).asJsonArray
                val itemType = object : TypeToken<ArrayList<ResponseCompany>>() {}.type
                val itemList = Gson().fromJson<ArrayList<ResponseCompany>>(dataJson.toString(), itemType)
                App.db.appDao().bulkUpsertCompany(itemList)
                // The refresh time is saved here, after both cars and companies are stored; the
                // brand fetch has no effect on it.
                SharedPreferencesHelper(App.requireContext()).sharedPreferencesSave("last_update_time_base_dara", System.currentTimeMillis().toString())

                companyList.clear()
                companyList.addAll(itemList)
                loadSpinnerCompany(false)

            }

            override fun onFailed(error: String) {
                showToast(error, this@FragmentHome)
            }

            override fun onResult(code: Int) {
                // Hides the indicator that was made visible when this call started.
                binding.progressCompany.visibility = View.GONE

            }

            override fun onLogOut() {

            }
        })

    }

    private fun getBrands() {
        binding.progressBrand.visibility = View.VISIBLE
        val allBrands = retrofitService.getAllBrands()
        ApiBase().execute(allBrands, object : ApiDelegates.OnWebServicesResponse {
            override fun onSuccess(response: Any) {
                val dataJson = Gson().toJsonTree(response).asJsonArray
                val itemType = object : TypeToken<ArrayList<ResponseBrand>>() {}.type
                val itemList = Gson().fromJson<ArrayList<ResponseBrand>>(dataJson.toString(), itemType)
                App.db.appDao().bulkUpsertBrand(itemList)
                brandList.clear()
                brandList.addAll(itemList)
                loadSpinnerBrand()

            }

            override fun onFailed(error: String) {
                showToast(error, this@FragmentHome)
            }

            override fun onResult(code: Int) {
                binding.progressBrand.visibility = View.GONE

            }

            override fun onLogOut() {

            }
        })
    }

    private fun getCars() {
        binding.progressCar.visibility = View.VISIBLE
        val allCar = retrofitService.getAllCar()
        ApiBase().execute(allCar, object : ApiDelegates.OnWebServicesResponse {
            override fun onSuccess(response: Any) {
                val dataJson = Gson().toJsonTree(response).asJsonArray
                val itemTypeCar = object : TypeToken<ArrayList<ResponseCar>>() {}.type
                val cars = Gson().fromJson<ArrayList<ResponseCar>>(dataJson.toString(), itemTypeCar)
                App.db.appDao().bulkUpsertCar(cars)
                carList.clear()
                carList.addAll(cars)
                // Companies are requested only once the cars are in carList, so a company chosen
                // from the rebuilt spinner can be filtered against fresh cars.
                getCompanies()


            }

            override fun onFailed(error: String) {
                showToast(error, this@FragmentHome)
            }

            override fun onResult(code: Int) {
                binding.progressCar.visibility = View.GONE
            }

            override fun onLogOut() {

            }
        })
    }

    private fun getSlider() {
        val sliderOfHome = retrofitService.getSliderOfHome()
        ApiBase().execute(sliderOfHome, object : ApiDelegates.OnWebServicesResponse {

            override fun onSuccess(response: Any) {
                // The slider answer is a single object, not an array like the other endpoints.
                val dataJson = Gson().toJsonTree(response).asJsonObject
                val res = Gson().fromJson(dataJson.toString(), ResponseSlider::class.java)
                binding.tvSlang.text = res.text
                // The image path is appended to the site base. Glide shows the loading drawable
                // while fetching and the launcher icon if loading fails.
                Glide.with(App.requireContext()).load("https://shop.example/" + res.image).error(R.mipmap.ic_launcher).placeholder(R.drawable.spinner_loading).into(binding.imgSlider)

            }

            override fun onFailed(error: String) {
                showToast(error, this@FragmentHome)
            }

            override fun onLogOut() {
                logOut()
            }

            override fun onResult(code: Int) {

            }
        })
    }

    private fun getAllProduct() {
        // Requests only page "1", sized by App.PAGE_SIZE, with both passed as strings.
        val allProduct = retrofitService.getAllProduct("1", App.PAGE_SIZE.toString())
        ApiBase().execute(allProduct, object : ApiDelegates.OnWebServicesResponse {
            override fun onSuccess(response: Any) {
                val dataJson = Gson().toJsonTree(response).asJsonArray
                val itemType = object : TypeToken<ArrayList<ResponseProduct>>() {}.type
                val products = Gson().fromJson<ArrayList<ResponseProduct>>(dataJson.toString(), itemType)
                productList.clear()
                productList.addAll(products)
                // The whole list was replaced, so the adapter is told that its full data set
                // changed.
                adapterProduct.notifyDataSetChanged()
            }

            override fun onFailed(error: String) {
                showToast(error, this@FragmentHome)
            }

            override fun onLogOut() {
                logOut()
            }

            override fun onResult(code: Int) {

            }

        })
    }


}
