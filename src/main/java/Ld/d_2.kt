package Ld

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.nav.util.AppUtils
import lt.torvabex.presentation.activity.main.MainActivity

/** Composition helpers of the app's screens, called with an explicit composer. */
object d_2 {
    /** The MainActivity of the composition's context, or null. */
    @JvmStatic
    fun e(composer: Composer): MainActivity? = AppUtils.findMainActivity(composer.consume(LocalContext))
}
