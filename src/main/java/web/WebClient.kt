package web

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

/**
 * The in-app web page's client: [loading] is true while a page loads, and [onPageLoadFinished]
 * runs each time one finished.
 */
class WebClient(
    private val onPageLoadFinished: () -> Unit,
    private val loading: MutableState<Any?>,
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loading.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        loading.value = false
        onPageLoadFinished()
    }
}
