package web

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import slots.compiledForm

/**
 * The payment web page's client: [pageState] is true while a page loads, and a page whose URL
 * contains one of [redirectUrls] (the success and error redirect markers) is handed to
 * [onRedirect].
 */
class RedirectWebViewClient(
    private val redirectUrls: List<*>?,
    private val onRedirect: Function1<*, *>?,
    private val pageState: MutableState<Any?>?,
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        pageState?.value = true
        if (url != null && redirectUrls?.any { it != null && url.contains(it.toString()) } == true) {
            compiledForm<Function1<Any?, Any?>?>(onRedirect)?.invoke(url)
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        pageState?.value = false
    }
}
