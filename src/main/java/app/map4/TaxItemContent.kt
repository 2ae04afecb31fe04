/*
 * Draws one tax row as a dialog-style entry with the tax's name, themed icon, color and an action
 * label. isPaying switches that label between the pay and additional-information texts and adds a
 * "!" marker. The click handler is remembered per view model and tax.
 */
package app.map4

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.additionalservices.ClickAction
import app.base.ThemeColorsLocal
import core.ui.spacing.VerticalSpacer as DividerVertical
import app.compose.screens.DialogDefaults
import lt.torvabex.presentation.core.map.MapViewModel
import core.ui.translate
import core.ui.themedIconId
import lt.torvabex.data.local.model.Taxes

class TaxItemContent(val taxes: List<Taxes>, val isPaying: Boolean, val mapViewModel: MapViewModel?, val groupTaxes: List<Taxes>) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must fall within taxes, since items are looked up directly without a bounds
        // check.
        val item = taxes[index]
        val modifier = Modifier
            .padding(vertical = 7.dp)
            .heightIn(min = 80.dp)
        val name = item.name
        val text = translate(if (isPaying) "taxesDetails_button_text_pay" else "taxes_tab_text_additionalInformation")
        val taxType = item.taxType
        val icon = taxType?.themedIconId()
        val color = item.color
        val s = if (isPaying) "!" else null
        // The handler is rebuilt only when the view model or the tax item changes, not on every
        // recomposition.
        val clickAction = remember(mapViewModel, item) { ClickAction(mapViewModel, 7, item) }
        DialogDefaults.DialogContent(modifier, name, text, null, icon, true, color, s, true, clickAction, currentComposer, 0, 0)
        // Extra space below the last tax of the list
        if (groupTaxes.size == index + 1)
            // This compares against groupTaxes, not taxes. With three group taxes only index 2
            // gets the spacer, and its height is contentPadding minus the 7dp vertical row padding
            // already applied.
            DividerVertical(height = ThemeColorsLocal.LocalDimens.current.contentPadding - 7.dp)
    }
}
