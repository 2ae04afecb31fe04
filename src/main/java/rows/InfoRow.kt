/*
 * Lays out a label and an optional value in one full-width row. Both texts share one line limit
 * and one overflow mode, both taken from singleLine.
 */
package rows

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.text.ThemedText

/**
 * A label on the left and its value on the right of one row, both in [textStyle] and [color]; a null
 * value leaves the right side empty. [alignValueEnd] right-aligns the value's text.
 */
@Composable
fun InfoRow(
    modifier: Modifier = Modifier,
    label: String,
    value: String?,
    boldLabel: Boolean = false,
    boldValue: Boolean = false,
    textStyle: TextStyle? = null,
    singleLine: Boolean = false,
    alignValueEnd: Boolean = false,
    color: Color? = null,
) {
    // With singleLine, both texts stop at one line; otherwise Int.MAX_VALUE leaves them without a
    // limit.
    val maxLines = if (singleLine) 1 else Int.MAX_VALUE
    // A cut single line ends in an ellipsis, while unlimited text uses Clip.
    val overflow = if (singleLine) TextOverflow.Ellipsis else TextOverflow.Clip
    // SpaceBetween pushes the value to the row's right edge.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label only the width the value leaves, so a long label wraps or is
        // cut instead of pushing the value out.
        ThemedText(
            modifier = Modifier.weight(1f), text = label, color = color, textStyle = textStyle, bold = boldLabel,
            maxLines = maxLines, overflow = overflow,
        )
        // A null value draws nothing, so the label alone fills the row.
        if (value != null) {
            // The 8dp start padding keeps the value apart from the label; textAlign is null unless
            // alignValueEnd is set.
            ThemedText(
                modifier = Modifier.padding(start = 8.dp), text = value, color = color, textStyle = textStyle,
                bold = boldValue, maxLines = maxLines, overflow = overflow,
                textAlign = if (alignValueEnd) TextAlign.End else null,
            )
        }
    }
}
