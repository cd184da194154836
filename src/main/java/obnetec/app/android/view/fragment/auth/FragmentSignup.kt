/*
 * Collects a new user's sign-up details, checks them, and passes them on to the OTP screen. When
 * the view is created, the fragment shows the mobile number passed in under "user", wires up the
 * avatar picker and the save button, and loads the provinces. Choosing a province loads its
 * cities, and choosing a city sets currentCity, which save requires. The picked avatar URI and the
 * serialized RequestUser are stored in Constant; the navigation bundle carries only the mobile
 * number. Network replies can arrive after the view is destroyed, so their callbacks test _binding
 * before touching any view.
 */
package obnetec.app.android.view.fragment.auth

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.navigation.Navigation
import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import obnetec.app.android.R
import obnetec.app.android.dao.api.ApiBase
import obnetec.app.android.dao.api.ApiDelegates
import obnetec.app.android.dao.model.RequestUser
import obnetec.app.android.dao.model.ResponseProvinceAndCity
import obnetec.app.android.databinding.FrgSignupBinding
import obnetec.app.android.helper.Constant
import obnetec.app.android.view.fragment.base.FragmentBase

class FragmentSignup : FragmentBase() {


    /**
     * Set in onCreateView and cleared in onDestroyView. A null value means no view exists, and the
     * API callbacks check for that.
     */
    private var _binding: FrgSignupBinding? = null

    /**
     * Throws if read outside the view's lifetime, so only code that runs while the view exists may
     * use it.
     */
    private val binding get() = _binding!!

    /**
     * Kept in the same order as the province spinner's items, so a spinner position indexes
     * directly into this list.
     */
    val provinceList = ArrayList<ResponseProvinceAndCity>()

    var currentProvince: ResponseProvinceAndCity? = null

    /**
     * Must be non-null for save to proceed. It is cleared whenever a new province is picked and is
     * set only by the city spinner.
     */
    var currentCity: ResponseProvinceAndCity? = null

    /**
     * Kept in the same order as the city spinner's items, so a selected position maps directly to
     * a city.
     */
    val cityList = ArrayList<ResponseProvinceAndCity>()

    private var mobile = ""

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FrgSignupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The caller passes the mobile number under the key "user"; if the key is absent, the
        // field starts empty.
        mobile = requireArguments().getString("user", "")
        binding.edtMobile.setText(mobile)
        binding.relAvatar.setOnClickListener {
            // The request code 1234 must match the one checked in onActivityResult, or the picked
            // image is ignored.
            ImagePicker.with(this)
                    .crop()
                    .compress(1024)
                    .start(1234)
        }
        binding.btnSave.setOnClickListener {
            // Clears earlier errors first, so only the field that fails on this attempt is marked.
            binding.edtMobile.error = null
            binding.edtAddress.error = null
            binding.edtName.error = null
            binding.edtPassword.error = null
            binding.edtPostalCode.error = null
            // Checks run in order and stop at the first failure. For example, a 10-digit mobile
            // number fails here and the later fields are never checked. Phone and email are not
            // checked at all.
            if (binding.edtMobile.text.toString().length < 11) {
                binding.edtMobile.error = getString(R.string.err_validate_user)
                return@setOnClickListener
            }
            if (binding.edtName.text.toString().isEmpty()) {
                binding.edtName.error = "لطفا نام خود را کامل وارد کنید."
                return@setOnClickListener
            }
            if (binding.edtPassword.text.toString().length < 6) {
                binding.edtPassword.error =
                        "لطفا یک رمز ورود حداقل 6 کاراکتری برای خود انتخاب کنید."
                return@setOnClickListener
            }
            // The city is chosen from a spinner, not typed into a text field, so a toast reports
            // it instead of a field error.
            if (currentCity == null) {
                showToast("لطفا شهر خود را انتخاب کنید", this)
                return@setOnClickListener
            }
            if (binding.edtAddress.text.toString().isEmpty()) {
                binding.edtAddress.error = "لطفا آدرس خود را کامل وارد کنید."
                return@setOnClickListener
            }
            // Only a minimum length is checked: a code such as "12345" fails, while any value of
            // 10 or more characters passes.
            if (binding.edtPostalCode.text.toString().length < 10) {
                binding.edtPostalCode.error = "لطفا کد پستی خود را صحیح وارد نمایید."
                return@setOnClickListener
            }
            // The arguments must follow the order of RequestUser's constructor. The city is sent
            // as its id, converted to text.
            val user: RequestUser = RequestUser(
                    binding.edtMobile.text.toString(),
                    binding.edtPassword.text.toString(),
                    binding.edtName.text.toString(),
                    binding.edtPhone.text.toString(),
                    binding.edtEmail.text.toString(),
                    currentCity!!.id.toString(),
                    binding.edtAddress.text.toString(),
                    binding.edtPostalCode.text.toString()
            )
            val bundle: Bundle= Bundle()
            // The signup flag and the JSON-encoded request are stored in Constant for later
            // screens. Only the mobile number travels in the bundle, under the same "user" key
            // this fragment reads.
            Constant.setCurrentAuthSignUp(true)
            bundle.putString("user", binding.edtMobile.text.toString())
            Constant.setUser_json(Gson().toJson(user))
            Navigation.findNavController(binding.root).navigate(R.id.actionSignUpGoToOtp, bundle)
        }
        // Starts the province request after all listeners are in place. The city spinner stays
        // empty until a province is selected.
        getProvince()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick with request code 1234 updates the avatar. An ImagePicker error
        // shows its message, and any other result is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    1234 -> {
                        // The URI is kept in Constant, outside this fragment, and Glide loads it
                        // back from there into the avatar view.
                        Constant.setCurrentSelectedProfileForSignUp(data?.data!!)
                        Glide.with(requireActivity().applicationContext)
                            .load(Constant.getCurrentSelectedProfileForSignUp())
                            .into(binding.imgProfile)
                    }
                }
            }
            ImagePicker.RESULT_ERROR -> {
                showToast(ImagePicker.getError(data), this)
            }
        }
    }

    private fun getProvince() {
        binding.progressProvince.visibility = View.VISIBLE
        ApiBase().execute(retrofitService.getAllProvince(),
            object : ApiDelegates.OnWebServicesResponse {
                override fun onSuccess(response: Any) {
                    // Nothing to fill once the user has left the screen.
                    if (_binding == null) return
                    // The response arrives untyped, so it is turned back into JSON and then parsed
                    // as a list of ResponseProvinceAndCity.
                    val list: ArrayList<ResponseProvinceAndCity> = Gson().fromJson(
                            Gson().toJsonTree(response).asJsonArray.toString(),
                            object : TypeToken<ArrayList<ResponseProvinceAndCity>>() {}.type
                    )
                    // Replaces the list instead of appending to it, so it stays in step with the
                    // new adapter built below.
                    provinceList.clear()
                    provinceList.addAll(list)
                    val items: MutableList<String> = ArrayList<String>()
                    for (item in provinceList)
                        items.add(item.name)
                    val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                            requireContext(), R.layout.spinner_textview_no_padding, items
                    )
                    adapter.setDropDownViewResource(R.layout.spinner_textview)
                    binding.spinnerProvince.adapter = adapter
                    // Selecting a province reloads the cities of that province
                    binding.spinnerProvince.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                ) {
                                    // Clearing the city first means save is refused until a city
                                    // from the new province is chosen, even while the city list is
                                    // still loading.
                                    currentProvince = provinceList[position]
                                    currentCity = null
                                    getCity(currentProvince!!.id)
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            }
                }

                override fun onFailed(error: String) = showToast(error, this@FragmentSignup)

                override fun onLogOut() {}

                override fun onResult(code: Int) {
                    // Uses safe calls because the view may already be destroyed when this runs.
                    _binding?.progressProvince?.visibility = View.GONE
                }
            }, false)
    }

    /**
     * Works like getProvince but for one province's cities. Each province change starts a new
     * request, whose reply replaces cityList and the city adapter.
     */
    private fun getCity(provinceId: Int) {
        binding.progressCity.visibility = View.VISIBLE
        ApiBase().execute(retrofitService.getCityOfProvince(provinceId.toString()),
            object : ApiDelegates.OnWebServicesResponse {
                override fun onSuccess(response: Any) {
                    if (_binding == null) return
                    val list: ArrayList<ResponseProvinceAndCity> = Gson().fromJson(
                            Gson().toJsonTree(response).asJsonArray.toString(),
                            object : TypeToken<ArrayList<ResponseProvinceAndCity>>() {}.type
                    )
                    // An empty reply leaves the spinner with no items, so currentCity stays null
                    // and save keeps asking for a city.
                    cityList.clear()
                    cityList.addAll(list)
                    val items: MutableList<String> = ArrayList<String>()
                    for (item in cityList)
                        items.add(item.name)
                    val adapter: ArrayAdapter<String> = ArrayAdapter<String>(
                            requireContext(), R.layout.spinner_textview_no_padding, items
                    )
                    adapter.setDropDownViewResource(R.layout.spinner_textview)
                    binding.spinnerCity.adapter = adapter
                    binding.spinnerCity.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                        parent: AdapterView<*>?,
                                        view: View?,
                                        position: Int,
                                        id: Long
                                ) {
                                    // This is the only place a city becomes selected, so save
                                    // depends on the user having picked from this spinner.
                                    currentCity = cityList[position]
                                }

                                override fun onNothingSelected(parent: AdapterView<*>?) {}
                            }
                }

                override fun onFailed(error: String) = showToast(error, this@FragmentSignup)

                override fun onLogOut() {}

                override fun onResult(code: Int) {
                    // Uses safe calls because the view may already be destroyed when this runs.
                    _binding?.progressCity?.visibility = View.GONE
                }
            }, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets callbacks that finish later see null and skip their view work.
        _binding = null
    }

}
