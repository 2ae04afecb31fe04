package rows

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.text.ThemedText
import theme.LocalAppColors

/**
 * A price line of a sheet: [label] on the left, [value] on the right in [valueColor] (else the text's
 * colour), both in [textStyle] and bold on [isBold], larger on [isLarge]; [showBackground] puts the row
 * on the theme's field colour.
 */
@Composable
fun PriceRow(
    label: String,
    value: String,
    isBold: Boolean = false,
    isLarge: Boolean = false,
    textStyle: TextStyle? = null,
    showBackground: Boolean = false,
    valueColor: Color? = null,
) {
    val colors = LocalAppColors.current
    val size = if (isLarge) 18f else 0f
    Row(
        Modifier.fillMaxWidth()
            .then(if (showBackground) Modifier.background(colors.fieldBackground) else Modifier)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ThemedText(text = label, textStyle = textStyle, bold = isBold, fontSize = size, color = colors.textPrimary)
        ThemedText(text = value, textStyle = textStyle, bold = isBold, fontSize = size, color = valueColor ?: colors.textPrimary)
    }
}
