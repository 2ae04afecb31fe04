/*
 * Composable row inside a Column scope with a fixed 30 dp height and start-aligned content. It
 * shows the translated information label in upper case, in the theme's button style. The label has
 * 18 dp horizontal padding and is centred vertically in the row.
 */
package app.additionalservices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.LocalThemeTypography as ThemeTypographyLocal
import app.ui.text.ThemedText
import app.translation.translate

@Composable
fun ColumnScope.ExpandableBorderContent() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(30.dp),
        horizontalArrangement = Arrangement.Start
    ) {
        ThemedText(
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .padding(horizontal = 18.dp),
            text = translate("additionalServices_button_information", null).uppercase(),
            style = ThemeTypographyLocal.current.button
        )
    }
}
