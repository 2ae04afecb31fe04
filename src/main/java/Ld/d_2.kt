package Ld

import android.content.Context
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.compose.ComposableCalls
import app.nav.util.AppUtils
import lt.torvabex.presentation.activity.main.MainActivity

/** Composition helpers of the app's screens, called with an explicit composer. */
object d_2 {
    /** The composition's context. */
    @JvmStatic
    fun d(composer: Composer): Context = composer.consume(LocalContext)

    /** The MainActivity of the composition's context, or null. */
    @JvmStatic
    fun e(composer: Composer): MainActivity? = AppUtils.findMainActivity(d(composer))

    /** The height of the system navigation bar below the screen, in dp. */
    @JvmStatic
    fun f(composer: Composer): Float = ComposableCalls.run(composer, 0) {
        WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding().value
    }
}
