package app.navigation

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextAlign
import app.compose.ComposableCalls
import app.nav.util.AppUtils.translate
import app.ui.text.ThemedText
import theme.LocalAppTypography

/**
 * A screen's text slot built from a translation key (the compiled lambda its callers make); kind 3
 * is a tab's title (AnimatedItemList): [key] translated in [context], bold and centred.
 */
class ScreenContentLambda(
    private val key: String,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val context: Context,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ComposableCalls.run(composer, changed) {
        ThemedText(
            text = key.translate(context),
            textStyle = LocalAppTypography.current.bodyBold,
            textAlign = TextAlign.Center,
        )
    }
}
