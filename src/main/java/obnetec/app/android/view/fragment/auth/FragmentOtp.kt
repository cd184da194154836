/*
 * Drives the one-time-code screen for two flows, chosen by Constant.isCurrentAuthSignUp():
 * finishing a sign-up, or checking a code before a password change. On view creation it starts a
 * countdown that controls the resend link. In sign-up it also asks the server to send a code to
 * the number in the "user" argument. The confirm button either rebuilds the pending RequestUser
 * from Constant.getUser_json() and posts a multipart sign-up, or verifies the code, stores the
 * returned token and user, and opens DialogChangePassword, whose result calls changePassword. Both
 * successful paths start ActivityMain and finish the task's activities.
 */
package obnetec.app.android.view.fragment.auth

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.navigation.Navigation
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.dao.api.ApiBase
import obnetec.app.android.dao.api.ApiDelegates
import obnetec.app.android.dao.db.SharedPreferencesHelper
import obnetec.app.android.dao.model.RequestUser
import obnetec.app.android.dao.model.ResponseOtpMain
import obnetec.app.android.databinding.FrgOtpBinding
import obnetec.app.android.helper.Constant
import obnetec.app.android.view.activity.ActivityMain
import obnetec.app.android.view.dialog.DialogChangePassword
import obnetec.app.android.view.fragment.base.FragmentBase
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class FragmentOtp : FragmentBase() {
    /**
     * Nullable backing field so the view tree can be released in onDestroyView; the binding getter
     * below throws if it is read outside the span from onCreateView to onDestroyView.
     */
    private var _binding: FrgOtpBinding? = null
    /**
     * Phone number taken from the "user" argument; it is the target of sendOtp and the phone sent
     * with the password-reset verification.
     */
    private var mobile: String = ""
    private var countDownTimer: CountDownTimer? = null
    private var isTimerTicking = false


    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FrgOtpBinding.inflate(inflater, container, false)
        // Each new view starts a fresh countdown, and onDestroyView cancels it, so a returning
        // user sees the full wait again rather than the remainder.
        startCounter()

        // Only the sign-up flow requests a code from here, and it does so as soon as the view is
        // built.
        if (Constant.isCurrentAuthSignUp()){
            mobile = requireArguments().getString("user", "")
            sendOtp(mobile)
        }


        binding.btnLogin.setOnClickListener {
            binding.otpView.error = null
            // An empty field sets an error on the code view and sends nothing; any other length is
            // accepted and left for the server to judge.
            if (binding.otpView.text.toString().length>0) {
                val code = binding.otpView.text.toString()
                if (Constant.isCurrentAuthSignUp()){
                    // If no pending sign-up data was stored, the tap does nothing: no request is
                    // made and no error is shown.
                    if (Constant.getUser_json().length>0){
                        val user = Gson().fromJson(Constant.getUser_json(), RequestUser::class.java)
                        // The typed code is not passed along, because signUp reads it directly
                        // from otpView when it builds the request.
                        signUp(
                            phone = user.phone,
                            password = user.password,
                            name = user.name,
                            telephone = user.telephone,
                            email = user.email,
                            city_id = user.city_id,
                            address = user.address,
                            postal_code = user.postal_code
                        )
                    }
                }else{
                    // In the password flow the typed code is used twice, first for verification
                    // here and later as the code argument of changePassword.
                    verifyOtpCodeToChangePassword(mobile, code)
                }
            } else {
                binding.otpView.error = getString(R.string.err_otp)
            }
        }


        binding.imgBack.setOnClickListener {
            Navigation.findNavController(binding.root)
                .navigate(R.id.action_Otp_Login)
        }
        return binding.root
    }

    private fun sendOtp(phone: String) {
        showLoading()
        // The server's reply body is ignored; the user only learns of a failure, through the toast
        // in onFailed.
        ApiBase().execute(retrofitService.sendOtp(phone), object :
            ApiDelegates.OnWebServicesResponse {
            override fun onSuccess(response: Any) {

            }

            override fun onFailed(error: String) {
                showToast(error, this@FragmentOtp)
            }

            override fun onResult(code: Int) {
                // Loading is hidden only in onResult, so the spinner depends on ApiBase calling
                // this hook after a success or a failure.
                hideLoading()
            }

            override fun onLogOut() {

            }
        })
    }


    private fun verifyOtpCodeToChangePassword(phone: String, otpCode: String) {
        showLoading()
        // derive patch number and numeric version from versionName
        val packageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        // Takes the third dot-separated part of the versionName, before any '-' suffix. For
        // example, "1.2.3-beta" gives "1.2.3", then "3", so the patch number is 3.
        App.buildVersionPatchNumber = packageInfo.versionName.split("-")[0].split(".")[2].trim().toInt()
        // Strips the dots from the same prefix to make one integer. For example, "1.2.3" becomes
        // 123, which is sent as app_version.
        App.currentVersion = packageInfo.versionName.split("-")[0].replace(".", "").trim().toInt()
        ApiBase().execute(
            retrofitService.otpVerify(
                phone = phone,
                code = otpCode,
                fcm_id = SharedPreferencesHelper(App.requireContext()).sharedPreferencesLoad(
                    "KEY_AUTH_FCM",
                    App.fcmId
                ),
                device_brand = Build.BRAND,
                os_version = Build.VERSION.SDK_INT.toString(),
                app_version = App.currentVersion.toString(),
                extra_info = Build.MODEL
            ), object :
                ApiDelegates.OnWebServicesResponse {
                override fun onSuccess(response: Any) {
                    // The response is turned back into JSON and then parsed as ResponseOtpMain,
                    // because ApiBase hands it over as an untyped Any.
                    val data = Gson().toJsonTree(response).asJsonObject.toString()
                    val result = Gson().fromJson(data, ResponseOtpMain::class.java)
                    // The token is saved before the dialog opens, because changePassword reads it
                    // back from preferences instead of getting it as a parameter.
                    SharedPreferencesHelper(App.requireContext()).sharedPreferencesSave(
                        "token",
                        result.authorization.token
                    )
                    // The token and user are written even when the fragment has already left the
                    // screen, since the isAdded check comes after these writes.
                    SharedPreferencesHelper(App.requireContext()).saveUser(result.user)
                    // A user who has left the screen gets no dialog.
                    if (!isAdded) return

                    //change password
                    DialogChangePassword.newInstance(
                        object : DialogChangePassword.Interaction {
                            override fun onSelectPass(password: String) {
                                // The password chosen in the dialog is sent with the code that was
                                // just verified, which ties the change to this verification.
                                changePassword(otpCode, password)
                            }
                        }
                    ).show(childFragmentManager, "dialogPass")


                }

                override fun onFailed(error: String) {
                    showToast(error, this@FragmentOtp)
                }

                override fun onResult(code: Int) {
                    hideLoading()
                }

                override fun onLogOut() {

                }
            }
        )
    }


    fun changePassword(code: String, password: String) {
        showLoading()
        // The token comes from preferences with an empty-string default, so this call relies on
        // verifyOtpCodeToChangePassword having stored one first.
        ApiBase().execute(retrofitService.changePassword(
            token =
            SharedPreferencesHelper(App.requireContext()).sharedPreferencesLoad(
                "token",
                ""
            ),
            password = password,
            code = code
        ),
            object :
                ApiDelegates.OnWebServicesResponse {
                override fun onSuccess(response: Any) {
                    // The success handler can run after the fragment is detached; without this
                    // check, requireActivity would throw.
                    if (!isAdded) return
                    startActivity(Intent(requireActivity(), ActivityMain::class.java))
                    // finishAffinity clears the auth activities so Back from ActivityMain does not
                    // return to the code screen.
                    requireActivity().finishAffinity()
                }

                override fun onFailed(error: String) {
                    showToast(error, this@FragmentOtp)
                }

                override fun onResult(code: Int) {
                    hideLoading()
                }

                override fun onLogOut() {

                }
            })
    }


    private fun showSnack(txt: String) {
        Snackbar.make(
            binding.relMain,
            txt,
            BaseTransientBottomBar.LENGTH_SHORT
        ).show()
    }


    private fun startCounter() {
        // App.ACTIVATE_ACCOUNT is 90000 ms, so the countdown starts at 01:30 and ticks once a
        // second.
        val counterVal: Long = App.ACTIVATE_ACCOUNT
        countDownTimer = object : CountDownTimer(counterVal, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The tick updates the text only while the fragment is visible, and isTimerTicking
                // records whether that update happened.
                isTimerTicking = if(isVisible) {
                    // millisUntilFinished is split into minutes and seconds. For example, 75000 ms
                    // gives 75 % 60 = 15 seconds and 1 minute, shown as "01:15".
                    val seconds = (millisUntilFinished / 1000).toInt() % 60
                    val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                    val ss = "%02d".format(seconds)
                    val mm = "%02d".format(minutes)
                    setTimerText("$mm:$ss")
                    true
                } else false
            }

            override fun onFinish() {
                if (isVisible) {
                    // The reset state is shown only if the fragment is visible when time runs out;
                    // otherwise the link keeps its last text and stays disabled.
                    setTimerText(getString(R.string.send_again_code), true)
                }
                isTimerTicking = false
            }
        }.start()
    }

    fun setTimerText(txt: String, isCanReset: Boolean = false) {
        // The reset state enables the link and attaches its click handler; the ticking branch
        // disables it, so a tap before the countdown ends does nothing.
        if (isCanReset) {
            binding.tvSendAgain.setText(
                HtmlCompat.fromHtml(
                    getString(R.string.send_otp_timer_end),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
            binding.tvSendAgain.isEnabled = true
            binding.tvSendAgain.setOnClickListener {
                // Resending means leaving this screen. In sign-up it pops back to the previous
                // step; otherwise it navigates to login.
                if (Constant.isCurrentAuthSignUp()){
                    Navigation.findNavController(binding.root)
                        .popBackStack()
                }else{
                    Navigation.findNavController(binding.root)
                        .navigate(R.id.action_Otp_Login)
                }
            }
        } else {
            // The remaining time is wrapped in a colored font tag and placed inside a fixed HTML
            // sentence that HtmlCompat renders.
            val reTxt = "<font color='#06C149'> $txt </font>"
            binding.tvSendAgain.setText(
                HtmlCompat.fromHtml(
                    "در صورت عدم ارسال تا " + reTxt + "<font color='#8B30FF'>" + " اینجا " + "</font>را بزنید" + ". ",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
            binding.tvSendAgain.isEnabled = false
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike onCreateView, this reads the "user" argument in both flows, so the password-reset
        // flow gets its phone number from here.
        if (arguments != null) {
            mobile = requireArguments().getString("user", "")
            binding.tvMobile.setText(
                HtmlCompat.fromHtml(
                    getString(
                        R.string.otp_verify_send,
                        mobile
                    ), HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )

        }
        // The start text is set after onCreateView; the first timer tick replaces it with the
        // countdown sentence.
        binding.tvSendAgain.setText(
            HtmlCompat.fromHtml(
                getString(R.string.send_otp_timer_start),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        )
    }



    private fun signUp(
        phone: String,
        password: String,
        name: String,
        telephone: String?,
        email: String,
        city_id: String,
        address: String,
        postal_code: String
    ) {
        showLoading()
        val filePart =  if (Constant.getCurrentSelectedProfileForSignUp() != null) {
            val requestBody = Constant.getCurrentSelectedProfileForSignUp()?.let {
                requireActivity().contentResolver.openInputStream(it)?.use { stream -> stream.readBytes() }
            }
                ?.toRequestBody("image/*".toMediaTypeOrNull())
            MultipartBody.Part.createFormData(
                "avatar",
                "avatar.jpg",
                requestBody!!
            )
        } else {
            null
        }
        // derive patch number and numeric version from versionName
        val packageInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        App.buildVersionPatchNumber = packageInfo.versionName.split("-")[0].split(".")[2].trim().toInt()
        App.currentVersion = packageInfo.versionName.split("-")[0].replace(".", "").trim().toInt()
        // Each field is sent as its own form-data part. The nullable telephone becomes a null part
        // when it is absent, and the OTP is read from otpView at call time.
        ApiBase().execute(
            retrofitService.signUpUser(
                phone = phone.toRequestBody(MultipartBody.FORM),
                password = password.toRequestBody(MultipartBody.FORM),
                code = binding.otpView.text.toString().toRequestBody(MultipartBody.FORM),
                name = name.toRequestBody(MultipartBody.FORM),
                telephone = telephone?.toRequestBody(MultipartBody.FORM),
                city_id = city_id.toRequestBody(MultipartBody.FORM),
                address = address.toRequestBody(MultipartBody.FORM),
                postal_code = postal_code.toRequestBody(MultipartBody.FORM),
                email = email.toRequestBody(MultipartBody.FORM),
                fcm_id = SharedPreferencesHelper(App.requireContext()).sharedPreferencesLoad(
                    "KEY_AUTH_FCM",
                    App.fcmId
                ).toRequestBody(MultipartBody.FORM),
                device_brand = Build.BRAND.toRequestBody(MultipartBody.FORM),
                os_version = Build.VERSION.SDK_INT.toString().toRequestBody(MultipartBody.FORM),
                app_version = App.currentVersion.toString().toRequestBody(MultipartBody.FORM),
                extra_info = Build.MODEL.toRequestBody(MultipartBody.FORM),
                avatar = filePart
            ),
            object :
                ApiDelegates.OnWebServicesResponse {
                override fun onSuccess(response: Any) {
                    // The reply is parsed the same way as in the verification flow: untyped
                    // response, then JSON, then ResponseOtpMain.
                    val data = Gson().toJsonTree(response).asJsonObject.toString()
                    val result = Gson().fromJson(data, ResponseOtpMain::class.java)
                    SharedPreferencesHelper(App.requireContext()).saveUser(result.user)
                    showToast("ثبت نام شما با موفقیت انجام شد.", this@FragmentOtp)
                    // The token and user are stored before the isAdded check, so sign-up data
                    // persists even if the screen has already closed.
                    SharedPreferencesHelper(App.requireContext()).sharedPreferencesSave(
                        "token",
                        result.authorization.token
                    )
                    SharedPreferencesHelper(App.requireContext()).saveUser(result.user)
                    // The fragment may be gone by the time this callback runs; requireActivity
                    // would throw if it were detached.
                    if (!isAdded) return
                    startActivity(Intent(requireActivity(), ActivityMain::class.java))
                    requireActivity().finishAffinity()
                }

                override fun onFailed(error: String) {
                    showToast(error, this@FragmentOtp)
                }

                // In this flow the logout callback is treated as a rejected code and shows a toast
                // instead of signing the user out.
                override fun onLogOut() {
                    showToast("کد وارد شده صحیح نیست.", this@FragmentOtp)
                }

                override fun onResult(code: Int) {
                    hideLoading()
                }
            })


    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The countdown writes to this view, so it ends with it; a new view starts its own.
        countDownTimer?.cancel()
        // After this line the binding getter throws, so callbacks that touch views must run only
        // while the view exists, as the isAdded checks try to ensure.
        _binding = null
    }
}
