package guide

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.nav.destinations.BaseViewModel
import app.nav.util.AppUtils
import lt.torvabex.presentation.activity.main.MainActivity

/**
 * The usage wizard's user guide button (ComposeSectionLambda mode 1): opens the translated
 * general_userGuideUrl in a browser, when it is translated and a browser takes it, and marks the
 * guide opened in [guideState], which hides the button.
 */
class UserGuideClickLambda(
    @Suppress("unused") private val viewModel: BaseViewModel,
    private val guideState: MutableState<*>,
    @Suppress("unused") private val hasHeader: Boolean,
    private val activity: MainActivity,
    @Suppress("unused") private val navigator: Any?,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val url = AppUtils.translateString(activity, KEY, false, false)
        if (url != KEY && url.isNotBlank()) {
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (e: ActivityNotFoundException) {
                // No browser: the button stays for another try.
                return
            }
        }
        (guideState as MutableState<Any?>).value = true
    }

    private companion object {
        const val KEY = "general_userGuideUrl"
    }
}
