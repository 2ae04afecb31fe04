package app.actions

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.compose.ComposableCalls
import theme.LocalAppColors
import topbar.TopBarState

/**
 * A crossfade's content over the top bar's state and two remembered holders, by [kind]. Kind 9: the
 * title the crossfade is at, on one line in the held style; while it does not fit, the style's
 * font shrinks a step (10 %) and the text stays undrawn, until it fits and [ready] turns true.
 */
class ActionsContentLambda(
    private val state: TopBarState,
    private val ready: MutableState<Any?>,
    private val style: MutableState<Any?>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        if (kind != 9) throw IllegalArgumentException("kind $kind")
        val title = p1 as String?
        ComposableCalls.run(p2 as Composer, (p3 as Number).toInt()) {
            val textStyle = style.value as TextStyle
            Text(
                text = title ?: "",
                modifier = Modifier.fillMaxWidth().drawWithContent { if (ready.value == true) drawContent() },
                color = state.textColor ?: LocalAppColors.current.titleColor.value,
                style = textStyle,
                maxLines = 1,
                softWrap = false,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = { layout ->
                    if (layout.didOverflowWidth && textStyle.fontSize.isSp) {
                        style.value = textStyle.copy(fontSize = textStyle.fontSize * 0.9f)
                    } else {
                        ready.value = true
                    }
                },
            )
        }
        return Unit
    }
}
