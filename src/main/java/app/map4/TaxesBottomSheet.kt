/*
 * Draws one part of a tax bottom sheet for the given Taxes: case 0 draws the tax card with name,
 * zone and colour, and any other case draws the description.
 */
package app.map4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import sheet.BottomSheetScope
import lt.torvabex.R
import lt.torvabex.data.local.model.Taxes

class TaxesBottomSheet(private val case: Int, private val taxes: Taxes) {

    /**
     * Because invoke is an extension on BottomSheetScope, it can only be called with a bottom
     * sheet scope as receiver.
     */
    @Composable
    operator fun BottomSheetScope.invoke() {
        if (case == 0){
            TaxCard(modifier = Modifier.padding(top = 16.dp),
                name = taxes.name, zoneName = taxes.zoneName, color = taxes.color, iconRes = R.drawable.tax_bottom_sheet_icon)
        } else  {
            // A null or blank description draws nothing, so the sheet shows no empty text block.
            taxes.description?.takeIf { it.isNotBlank() }?.let {
                DescriptionText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(DescriptionPadding.contentPadding),
                    text = it,
                )
            }
        }
    }
}
