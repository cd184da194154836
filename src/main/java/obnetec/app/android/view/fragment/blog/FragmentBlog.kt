/*
 * Shows the shop's blog page in an embedded WebView with JavaScript turned on. Every link the page
 * follows is loaded back into that same WebView, so the user never leaves the fragment for a
 * browser.
 */
package obnetec.app.android.view.fragment.blog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import obnetec.app.android.databinding.FrgBlogBinding
import obnetec.app.android.view.fragment.base.FragmentBase

class FragmentBlog : FragmentBase() {
    interface ShopDelegate {
        fun onShopBasket()
    }

    var delegate: ShopDelegate? = null

    private lateinit var binding: FrgBlogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager attaches the returned
        // root view itself.
        binding = FrgBlogBinding.inflate(inflater, container, false)

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.loadUrl("https://shop.example/blog/")

        // keep every navigation inside this WebView
        binding.webview.webViewClient = object : WebViewClient() {
            // Loading the requested URL here and returning true tells the WebView that the host
            // has handled the navigation, so the system does not open the link elsewhere.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                binding.webview.loadUrl(request.url.toString())
                return true
            }
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }


}
