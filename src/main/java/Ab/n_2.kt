package Ab

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.compose.ComposableCalls

/**
 * The label of UiUtils.ParkingActionButton in its box: [text] (with the [suffix] already appended)
 * in [color] (packed) and [style], centred inside [padding], on one line when [singleLine]. The
 * invisible measuring text beside it keeps [lineCount]; [fontSize] and [plainText] are the
 * button's other inputs.
 */
class n_2(
    private val padding: PaddingValues?,
    private val suffix: String?,
    private val text: AnnotatedString,
    private val color: Long,
    private val style: TextStyle,
    private val singleLine: Boolean,
    private val lineCount: MutableIntState,
    private val fontSize: MutableState<Any?>,
    private val plainText: String,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) = ComposableCalls.run(composer, 0) {
        with(scope) {
            Text(
                text,
                Modifier.align(Alignment.Center).let { if (padding != null) it.padding(padding) else it },
                color = Color(color.toULong()),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (singleLine) 1 else Int.MAX_VALUE,
                style = style,
            )
        }
    }
}
