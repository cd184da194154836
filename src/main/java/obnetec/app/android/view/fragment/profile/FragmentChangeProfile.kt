/*
 * Lets the user edit their stored profile. It fills the form from the saved current user, loads
 * provinces and then the cities of the chosen province into two linked spinners, and lets the user
 * pick a new avatar through an image picker. On save it checks the fields and sends one multipart
 * update request. The province spinner's selection listener is the only place that calls getCity,
 * and the city spinner's listener is the only place that sets currentCity. The form cannot be
 * saved until a city has been selected this way. The picked avatar URI is kept in Constant between
 * onActivityResult and the save click.
 */
package obnetec.app.android.view.fragment.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.bumptech.glide.Glide
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.dao.api.ApiBase
import obnetec.app.android.dao.api.ApiDelegates
import obnetec.app.android.dao.db.SharedPreferencesHelper
import obnetec.app.android.dao.model.ResponsePublic
import obnetec.app.android.dao.model.ResponseProvinceAndCity
import obnetec.app.android.databinding.FrgProfileChangeBinding
import obnetec.app.android.helper.Constant
import obnetec.app.android.view.fragment.base.FragmentBase

class FragmentChangeProfile : FragmentBase() {
    private var _binding: FrgProfileChangeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is null outside that
     * window and the !! throws. Network callbacks can finish after the view is gone, so they check
     * _binding or use safe calls instead.
     */
    private val binding get() = _binding!!

    /**
     * The spinner adapters are built from these lists in the same order, so a spinner position is
     * a direct index into them.
     */
    val provinceList = arrayListOf<ResponseProvinceAndCity>()
    val cityList = arrayListOf<ResponseProvinceAndCity>()

    var currentProvince: ResponseProvinceAndCity? = null
    var currentCity: ResponseProvinceAndCity? = null

    /**
     * Seeded once from the stored user and used only to choose the first spinner selection. A
     * stored null becomes 0, and the search then finds no match and falls back to position 0.
     */
    var currentProvinceId = 0
    var currentCityId = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FrgProfileChangeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A saved user is required here, because the !! throws when none is stored.
        val current = SharedPreferencesHelper(App.requireContext()).getCurrentUser()!!

        currentProvinceId = current.province_id ?: 0

        currentCityId = current.city_id ?: 0

        // The stored avatar path is added to a fixed base address. The drawable resources stand in
        // while the image loads and if the load fails.
        Glide.with(requireActivity().applicationContext).load("https://app.example/" + current.avatar)
            .error(R.drawable.avatar).placeholder(R.drawable.spinner_loading).into(binding.imgProfile)

        binding.edtMobile.setText(current.phone)
        binding.edtName.setText(current.name)
        binding.edtPhone.setText(current.telephone)
        binding.edtEmail.setText(current.email)
        binding.edtAddress.setText(current.address)
        binding.edtPostalCode.setText(current.postal_code)

        binding.relAvatar.setOnClickListener {
            // The request code passed to start is the same 1234 that onActivityResult checks to
            // recognise this result.
            ImagePicker.with(this).crop().compress(1024)
                .start(1234)
        }

        binding.btnSave.setOnClickListener {
            // Errors from the previous attempt are cleared first, so only the first failing check
            // below shows an error.
            binding.edtMobile.error = null
            binding.edtAddress.error = null
            binding.edtName.error = null
            binding.edtPostalCode.error = null

            // Checks run in screen order and stop at the first failure. The check counts raw
            // characters, so a 10-character mobile entry stops here.
            if (binding.edtMobile.text.toString().length < 11) {
                binding.edtMobile.error = getString(R.string.err_validate_user)
                return@setOnClickListener
            }
            if (binding.edtName.text.toString().isEmpty()) {
                binding.edtName.error = "لطفا نام خود را کامل وارد کنید."
                return@setOnClickListener
            }
            // currentCity is cleared whenever a province is selected. Saving is therefore blocked
            // until that province's cities load and one is selected.
            if (currentCity == null) {
                showToast("لطفا شهر خود را انتخاب کنید", this)
                return@setOnClickListener
            }
            if (binding.edtAddress.text.toString().isEmpty()) {
                binding.edtAddress.error = "لطفا آدرس خود را کامل وارد کنید."
                return@setOnClickListener
            }
            if (binding.edtPostalCode.text.toString().length < 10) {
                binding.edtPostalCode.error = "لطفا کد پستی خود را صحیح وارد نمایید."
                return@setOnClickListener
            }

            showLoading()

            var imageBody: MultipartBody.Part? = null
            // onActivityResult stores the URI here. When no URI is stored, no avatar part is built
            // and null goes to updateUser.
            if (Constant.getCurrentSelectedProfileForSignUp() != null) {
                val stream = requireActivity().contentResolver.openInputStream(Constant.getCurrentSelectedProfileForSignUp()!!)!!

                // use closes the stream after reading the whole image into memory.
                val bytes = stream.use { it.readBytes() }

                imageBody = MultipartBody.Part.createFormData(
                    "avatar",
                    "avatar.jpg",
                    bytes.toRequestBody("image/*".toMediaTypeOrNull())
                )
            }

            // HTTP method override sent as a form part
            val httpBody = "PUT".toRequestBody(MultipartBody.FORM)
            val nameBody = binding.edtName.text.toString().toRequestBody(MultipartBody.FORM)
            val phoneBody = binding.edtPhone.text.toString().toRequestBody(MultipartBody.FORM)
            // currentCity cannot be null here, because the check above returned early in that
            // case.
            val cityBody = currentCity!!.id.toString().toRequestBody(MultipartBody.FORM)
            val addressBody = binding.edtAddress.text.toString().toRequestBody(MultipartBody.FORM)
            val postalBody = binding.edtPostalCode.text.toString().toRequestBody(MultipartBody.FORM)
            val emailBody = binding.edtEmail.text.toString().toRequestBody(MultipartBody.FORM)

            // Loading was shown just before this call, and the callbacks hide it only in onResult.
            ApiBase().execute(retrofitService.updateUser(
                httpBody,
                nameBody,
                phoneBody,
                cityBody,
                addressBody,
                postalBody,
                emailBody,
                imageBody
            ), object : ApiDelegates.OnWebServicesResponse {
                override fun onSuccess(response: Any) {
                    val response =
                        Gson().fromJson(Gson().toJsonTree(response).asJsonObject.toString(), ResponsePublic::class.java)

                    showToast("پروفایل آپدیت شد.", this@FragmentChangeProfile)
                    if (!isAdded) return
                    // Runs only while the fragment is still attached. It closes this activity and
                    // the ones below it in the task.
                    requireActivity().finishAffinity()
                }

                override fun onFailed(error: String) {
                    showToast(error, this@FragmentChangeProfile)
                }

                override fun onResult(code: Int) {
                    hideLoading()
                }

                override fun onLogOut() {

                }
            })
        }

        getProvince()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1234) {
                // The image URI is stored before it is shown. A result with no URI throws at the
                // !!.
                Constant.setCurrentSelectedProfileForSignUp(data?.data!!)

                Glide.with(requireActivity().applicationContext).load(Constant.getCurrentSelectedProfileForSignUp())
                    .into(binding.imgProfile)
            }
        } else if (resultCode == ImagePicker.RESULT_ERROR) {
            // Picker errors are turned into a readable message and shown as a toast.
            showToast(ImagePicker.getError(data), this)
        }
    }

    private fun getProvince() {
        binding.progressProvince.visibility = View.VISIBLE
        ApiBase().execute(retrofitService.getAllProvince(), object : ApiDelegates.OnWebServicesResponse {
            override fun onSuccess(response: Any) {
                // Nothing to fill once the user has left the screen.
                if (_binding == null) return
                val response = Gson().fromJson(
                    Gson().toJsonTree(response).asJsonArray.toString(),
                    object : TypeToken<ArrayList<ResponseProvinceAndCity>>() {}.type
                ) as ArrayList<ResponseProvinceAndCity>

                // The list is replaced rather than appended to, so loading again does not
                // duplicate provinces.
                provinceList.clear()
                provinceList.addAll(response)

                val list = arrayListOf<String>()
                provinceList.forEach {
                    // Names keep the same order as provinceList, so a spinner position indexes
                    // that list directly.
                    list.add(it.name)
                }

                val adapter = ArrayAdapter(requireContext(), R.layout.spinner_textview_no_padding, list)
                adapter.setDropDownViewResource(R.layout.spinner_textview)
                binding.spinnerProvince.adapter = adapter

                // If several provinces match, the last one wins. If none match, the first province
                // is selected.
                var index = 0
                provinceList.forEachIndexed { i, it ->
                    if (it.id == currentProvinceId) {
                        index = i
                    }
                }

                binding.spinnerProvince.setSelection(index)
                // The listener is attached after setSelection. Cities load only when this listener
                // reports a province selection.
                binding.spinnerProvince.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        currentProvince = provinceList[position]
                        // Clearing the city stops a city from the previous province from being
                        // sent before the new list arrives.
                        currentCity = null
                        getCity(currentProvince!!.id)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }

            override fun onFailed(error: String) {
                showToast(error, this@FragmentChangeProfile)
            }

            override fun onResult(code: Int) {
                _binding?.progressProvince?.visibility = View.GONE
            }

            override fun onLogOut() {

            }
        })
    }

    /**
     * Works like getProvince, but its listener only records currentCity and starts no further
     * load.
     */
    fun getCity(provinceId: Int) {
        binding.progressCity.visibility = View.VISIBLE
        ApiBase().execute(retrofitService.getCityOfProvince(provinceId.toString()), object : ApiDelegates.OnWebServicesResponse {
            override fun onSuccess(response: Any) {
                if (_binding == null) return
                val response = Gson().fromJson(
                    Gson().toJsonTree(response).asJsonArray.toString(),
                    object : TypeToken<ArrayList<ResponseProvinceAndCity>>() {}.type
                ) as ArrayList<ResponseProvinceAndCity>

                // The city list is replaced here in the same way as the province list.
                cityList.clear()
                cityList.addAll(response)

                val list = arrayListOf<String>()
                cityList.forEach {
                    list.add(it.name)
                }

                val adapter = ArrayAdapter(requireContext(), R.layout.spinner_textview_no_padding, list)
                adapter.setDropDownViewResource(R.layout.spinner_textview)
                binding.spinnerCity.adapter = adapter

                var index = 0
                // currentCityId never changes after it is seeded. After a switch to a province
                // that lacks the stored city, the first city is selected.
                cityList.forEachIndexed { i, it ->
                    if (it.id == currentCityId) {
                        index = i
                    }
                }

                binding.spinnerCity.setSelection(index)
                binding.spinnerCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // Each selection, including the first one reported after the adapter is
                        // set, becomes the city that the save click sends.
                        currentCity = cityList[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }
                }
            }

            override fun onFailed(error: String) {
                showToast(error, this@FragmentChangeProfile)
            }

            override fun onResult(code: Int) {
                _binding?.progressCity?.visibility = View.GONE
            }

            override fun onLogOut() {

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here, and the callbacks that are still running check this null
        // before they touch any view.
        _binding = null
    }
}
