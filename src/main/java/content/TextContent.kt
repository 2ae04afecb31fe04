package content

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import app.compose.ComposableCalls

/**
 * The search bar's closed-field text (kind 2, the content of its "Ellipsis alpha" crossfade),
 * written from its caller: the query on one line in the field's style, cut with an ellipsis, shown
 * while the unfocused field fades out. The crossfade's target and the context are not needed here.
 */
class TextContent(
    private val textStyle: TextStyle,
    @Suppress("unused") private val context: Context,
    private val query: String?,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(target: Any?, composer: Any?, changed: Any?): Any? {
        ComposableCalls.run(composer as Composer, 0) {
            Text(query.orEmpty(), style = textStyle, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        return Unit
    }
}
