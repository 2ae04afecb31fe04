package K5

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls

/**
 * Statics that R8 merged into one class. `e` is the app's text button as its callers call it
 * compiled: [text] in [style] (the current text style when null) in [color] (the theme's when 0),
 * followed by [value] when one is given (a stopping time beside "change"); [onClick] on a tap.
 * The two flags and [icon] are left at their defaults by every caller.
 */
object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun e(
        modifier: Modifier?,
        flag1: Boolean,
        color: Long,
        text: String,
        style: TextStyle?,
        value: String?,
        flag2: Boolean,
        icon: Any?,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        ComposableCalls.run(composer, changed) {
            TextButton(onClick = { onClick.invoke() }, modifier = modifier ?: Modifier) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    val textColor = if (color == 0L) Color.Unspecified else Color(color.toULong())
                    Text(text, color = textColor, style = style ?: LocalTextStyle.current)
                    if (value != null) {
                        Spacer(Modifier.width(8.dp))
                        Text(value, color = textColor, style = style ?: LocalTextStyle.current)
                    }
                }
            }
        }
    }

    /** The app's screen scaffold (UiUtils.ActionScreenContent) under the name oc/DialogUtils' screens call it by. */
    @JvmStatic
    fun i(
        modifier: t0.p_2?, onBack: Function0<Unit>?, viewModel: app.nav.destinations.A_2?, navController: D2.B_2?,
        topBar: Vb.a_2?, backgroundColor: Long, contentColor: A0.w_2?, isLoading: Boolean, padding: n1.e_2?,
        showDivider: Boolean, showTopBar: Boolean, isScrollable: Boolean, topContent: V8.l<*, *, *, Any?>?, imePadding: Boolean,
        centerContent: Boolean, content: V8.l<*, *, *, Any?>?, composer: h0.o_2, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui.util.UiUtils.ActionScreenContent(modifier, onBack, viewModel, navController, topBar, backgroundColor, contentColor,
        isLoading, padding, showDivider, showTopBar, isScrollable, topContent, imePadding, centerContent, content, composer, changed,
        changed1, defaults)
}
