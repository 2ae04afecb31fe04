/*
 * Lays out a label and a value as one full-width row, with the two texts pushed to opposite ends.
 * It can copy the value to the clipboard on tap and can hold both texts to one ellipsized line.
 * Null texts are drawn as empty strings.
 */
package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import app.ui.text.ThemedText

/**
 * One line of a details sheet: [label] at the start, [value] at the end. A [copyable] value is put
 * on the clipboard when the row is tapped; [singleLine] keeps both texts to one line.
 */
@Composable
fun DetailRow(
    label: String?,
    value: String?,
    copyable: Boolean = false,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    singleLine: Boolean = false,
    boldLabel: Boolean = false,
    boldValue: Boolean = false,
    labelColor: Color? = null,
    valueColor: Color? = null,
) {
    // The clipboard has to be read here during composition, because the click lambda below cannot
    // read a composition local itself.
    val clipboard = LocalClipboardManager.current
    // A null value gets no click handler even when copyable is set. For example, copyable true
    // with value null gives a plain full-width row.
    val modifier = if (copyable && value != null) {
        Modifier.fillMaxWidth().clickable { clipboard.setText(AnnotatedString(value)) }
    } else {
        Modifier.fillMaxWidth()
    }
    // Int.MAX_VALUE sets no line limit, so the ellipsis can only appear when singleLine is true.
    val maxLines = if (singleLine) 1 else Int.MAX_VALUE
    // SpaceBetween keeps the label at the start and the value at the end. verticalAlignment lines
    // the two up when one of them wraps taller.
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = verticalAlignment) {
        ThemedText(text = label.orEmpty(), color = labelColor, bold = boldLabel, maxLines = maxLines, overflow = TextOverflow.Ellipsis)
        // End alignment keeps a wrapped value flush with the row's end edge.
        ThemedText(
            text = value.orEmpty(),
            color = valueColor,
            bold = boldValue,
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.End,
        )
    }
}
