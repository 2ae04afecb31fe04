package footers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import theme.LocalAppColors
import theme.LocalAppShapes

/** The two-button footer of a form, as its callers call it compiled (app.ui.service.ComposeContentLambda case 7). */
object ButtonFooters {
    /**
     * [primaryText] on a filled button, tappable while [primaryEnabled], above [secondaryText] on a
     * text button; the secondary action comes first (the profile footer passes its forget-user
     * action, the one given its activity, before its focus-clearing continue action). The two flags
     * and [extra] are left at their defaults by every caller.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun buttonFooter(
        modifier: Modifier?,
        primaryText: String,
        secondaryText: String,
        flag1: Boolean,
        primaryEnabled: Boolean,
        flag2: Boolean,
        extra: Any?,
        onSecondary: Function0<*>,
        onPrimary: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, 0) {
        Column((modifier ?: Modifier).fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            Button(
                onClick = { onPrimary.invoke() },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                enabled = primaryEnabled,
                shape = LocalAppShapes.current.button,
                colors = LocalAppColors.current.buttonColors(),
            ) { Text(primaryText) }
            TextButton(onClick = { onSecondary.invoke() }) { Text(secondaryText) }
        }
    }
}
