/*
 * Builds the profile screen: it inflates a view binding and wires its buttons to a logout
 * confirmation, a purchase dialog, in-app pages, external links and the phone dialer. On each
 * resume it fetches user info from the server, saves it through SharedPreferencesHelper, and then
 * fills the avatar, name and phone from that saved user. In parallel it asks Constant.checkUpdate
 * for the server version to flag a newer release. The binding is shared state that is valid only
 * between onCreateView and onDestroyView, so the asynchronous callbacks check it before touching
 * views.
 */
package obnetec.app.android.view.fragment.profile

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.appcompat.app.AlertDialog

import com.bumptech.glide.Glide
import com.google.gson.Gson

import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.dao.api.ApiBase
import obnetec.app.android.dao.api.ApiDelegates
import obnetec.app.android.dao.db.SharedPreferencesHelper
import obnetec.app.android.dao.model.ResponseProfile
import obnetec.app.android.databinding.FrgProfileBinding
import obnetec.app.android.helper.Constant
import obnetec.app.android.view.activity.ActivityPages
import obnetec.app.android.view.dialog.DialogNewBuy
import obnetec.app.android.view.fragment.base.FragmentBase

class FragmentProfile : FragmentBase() {
    private var _binding: FrgProfileBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, which is why callbacks test
     * _binding or isAdded before using views.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FrgProfileBinding.inflate(inflater, container, false)
        // Logout first asks for confirmation, and only the positive button calls the server; the
        // negative button just closes the dialog.
        binding.tvExit.setOnClickListener {
            val builder = AlertDialog.Builder(requireActivity())
            builder.setTitle("خروج از حساب کاربری")
                .setMessage("آیا از حساب خود خارج می\u200cشوید؟") // Add a message to the dialog
            builder.setPositiveButton("بله") { dialogInterface, which ->
                logoutApi()
            }

            builder.setNegativeButton("خیر") { dialogInterface, which ->
            }

            val dialog = builder.create()
            dialog.show()
        }
        // The purchase dialog is shown with an empty onDone, so finishing a purchase does not
        // refresh this screen.
        binding.tvBuyAll.setOnClickListener {
            DialogNewBuy.newInstance(
                object : DialogNewBuy.Interaction {
                    override fun onDone() {
                    }
                }
            ).show(
                childFragmentManager,
                "dialogBuy"
            )
        }

        // ActivityPages chooses its content from the "page" extra, so these three buttons differ
        // only in that string.
        binding.tvBlog.setOnClickListener {
            startActivity(
                Intent(App.requireContext(), ActivityPages::class.java)
                    .putExtra("page", "blog")
            )
        }
        binding.tvFavorite.setOnClickListener {
            startActivity(
                Intent(App.requireContext(), ActivityPages::class.java)
                    .putExtra("page", "fav_list")
            )
        }
        binding.tvChangeProfile.setOnClickListener {
            startActivity(
                Intent(App.requireContext(), ActivityPages::class.java)
                    .putExtra("page", "profile_change")
            )
        }

        // Shows a fixed message without any request, so this button never lists actual purchases.
        binding.tvOldBuy.setOnClickListener {
            showToast("سوابق خرید شما خالی است", this)
        }

        // Uses ACTION_VIEW so the system picks the app or browser that handles the link.
        binding.tvInstagram.setOnClickListener {
            val url = "https://instagram.com/example_page"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        binding.tvTelegram.setOnClickListener {
            val url = "https://t.me/+ExampleInvite"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        binding.tvWhatsapp.setOnClickListener {
            val url = "https://chat.whatsapp.com/ExampleInviteCode"
            val i = Intent(Intent.ACTION_VIEW)
            i.data = Uri.parse(url)
            startActivity(i)
        }

        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed.
        binding.tvCall.setOnClickListener {
            val url = "tel:09000000000"
            val i = Intent(Intent.ACTION_DIAL)
            i.data = Uri.parse(url)
            startActivity(i)
        }
        return binding.root
    }

    /**
     * The loading indicator stays up until onResult; the local session is cleared only after the
     * server reports success.
     */
    private fun logoutApi() {
        showLoading()
        val request = retrofitService.logout()

        ApiBase().execute(
            request,
            object : ApiDelegates.OnWebServicesResponse {
                override fun onSuccess(response: Any) {
                    // Skips logOut when the fragment has already been detached by the time the
                    // response arrives.
                    if (!isAdded) return
                    logOut()
                }

                override fun onFailed(error: String) {
                    showToast(error, this@FragmentProfile)

                }

                override fun onLogOut() {
                }

                override fun onResult(code: Int) {
                    hideLoading()
                }
            }
        )
    }

    /**
     * Runs each time the screen returns to the foreground, so the profile and the update check are
     * refreshed on every visit, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        getProfileData()
        checkUpdate()

        // Resets the labels to the default text; a later update result may overwrite them.
        binding.tvUpdate.text = "نسخه نرم افزار"
        binding.tvVersionApp.text = App.currentVersion.toString()
    }

    private fun checkUpdate() {
        if (isNetworkConnected()) {
            Constant.checkUpdate(object : Constant.Companion.OnUpdateCheck {
                override fun onResult(serverVersion: String) {
                    // Nothing to show once the user has left the screen.
                    if (_binding == null) return
                    // Dots are removed before comparing, so "1.2.3" becomes 123, which is then
                    // compared with App.currentVersion as a whole number.
                    val newVersion = serverVersion.replace(".", "").toInt()
                    if (newVersion > App.currentVersion) {
                        binding.tvUpdate.text =
                            "نسخه جدید " + serverVersion + " برای دانلود موجود است."
                        binding.tvUpdate.setTextColor(Color.RED)
                        binding.tvVersionApp.text = "بروزرسانی"

                        // The alpha animation pulses the label between half and full opacity every
                        // 200 ms after a 500 ms delay, reversing indefinitely until the view is
                        // gone.
                        val myAni = AlphaAnimation(0.5f, 1.0f)
                        myAni.duration = 200
                        myAni.startOffset = 500
                        myAni.repeatMode = Animation.REVERSE
                        myAni.repeatCount = Animation.INFINITE
                        binding.tvUpdate.startAnimation(myAni)
                        // The download click handler is attached only when a newer version exists;
                        // otherwise tapping the version label does nothing.
                        binding.tvVersionApp.setOnClickListener {
                            val downloadIntent =
                                Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/blog/?page_id=2"))
                            startActivity(downloadIntent)
                        }
                    } else {
                        binding.tvUpdate.text = "نسخه نرم افزار"
                        binding.tvVersionApp.text = App.currentVersion.toString()
                    }
                }

                override fun onStart() {
                    showLoading()
                }

                override fun onError(err: String) {
                    showToast(err, this@FragmentProfile)
                }

                override fun onDoneCall() {
                    hideLoading()
                }
            }, retrofitService)
        }
    }

    private fun loadProfileData() {
        // The non-null assertion relies on a saved user, which getProfileData stores just before
        // calling this method.
        val user = SharedPreferencesHelper(App.requireContext()).getCurrentUser()!!
        Glide
            .with(requireActivity().applicationContext)
            .load("https://app.example/" + user.avatar)
            .error(R.drawable.avatar)
            .placeholder(R.drawable.spinner_loading)
            .into(binding.imgProfile)
        // An empty or null name shows a placeholder prompting the user to complete the profile.
        if (!user.name.isNullOrEmpty()) {
            binding.tvUser.text = user.name
        } else {
            binding.tvUser.text = "پروفایل کاربری تکمیل نشده"
        }
        // The phone number is shown in the field named tvEmail.
        binding.tvEmail.text = user.phone
    }

    private fun getProfileData() {
        val request = retrofitService.getUserInfo()
        ApiBase().execute(
            request,
            object : ApiDelegates.OnWebServicesResponse {
                // The untyped response is serialized to a JSON tree and parsed again into
                // ResponseProfile, because the API layer returns Any.
                override fun onSuccess(response: Any) {
                    val profile = Gson().fromJson(
                        Gson().toJsonTree(response).asJsonObject.toString(),
                        ResponseProfile::class.java
                    )
                    // The user is saved even when the view is gone, so the cached profile stays
                    // current while only the UI update is skipped.
                    SharedPreferencesHelper(App.requireContext()).saveUser(profile.user)
                    if (_binding == null) return
                    loadProfileData()
                }

                override fun onFailed(error: String) {
                    showToast(error, this@FragmentProfile)
                }

                // Unlike logoutApi, this method ends the session when the server signals a logout.
                override fun onLogOut() {
                    logOut()
                }
                override fun onResult(code: Int) {

                }
            }
        )
    }

    /**
     * Clearing the binding lets the views be released and makes pending callbacks skip their UI
     * work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
