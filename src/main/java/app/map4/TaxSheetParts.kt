package app.map4

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.nav.util.ColorUtils.toHexColor
import app.ui.text.ThemedText
import androidx.core.graphics.toColorInt
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.type.AssetType
import sheet.BottomSheetScope
import theme.LocalAppColors
import theme.LocalAppTypography

/*
 * The parts of the map's tax sheet (TaxDetailsComposables.TaxDetailsSheet, TaxesBottomSheet), written
 * from those callers.
 */

/** The tax sheet's body: [tax]'s card, then its description (TaxesBottomSheet's two cases). */
@Composable
fun BottomSheetScope.TaxesBottomSheet(tax: Taxes) {
    val scope = this
    Column(Modifier.fillMaxWidth()) {
        with(TaxesBottomSheet(0, tax)) { scope.invoke() }
        with(TaxesBottomSheet(1, tax)) { scope.invoke() }
    }
}

/** The tax's card: its icon [iconRes] on its colour [color] (else the tax type's), its [name] and [zoneName]. */
@Composable
fun TaxCard(modifier: Modifier, name: String?, zoneName: String?, color: String?, iconRes: Int) {
    val tint = Color(AssetType.POLLUTION.toHexColor(color).toColorInt())
    Row(
        modifier.fillMaxWidth().padding(horizontal = contentPadding.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)).background(tint).padding(6.dp),
        )
        Column {
            name?.let { ThemedText(text = it, style = LocalAppTypography.current.bodyBold, color = LocalAppColors.current.textPrimary) }
            zoneName?.let { ThemedText(text = it, color = LocalAppColors.current.textSecondary) }
        }
    }
}

/** A sheet's description paragraph. */
@Composable
fun DescriptionText(modifier: Modifier, text: String) =
    ThemedText(modifier = modifier, text = text, color = LocalAppColors.current.textSecondary)

/** The description's padding in the tax sheet. */
object DescriptionPadding {
    val contentPadding = app.map4.contentPadding.dp
}
