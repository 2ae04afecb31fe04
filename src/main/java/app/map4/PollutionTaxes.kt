/*
 * Composes the pollution-taxes section, with a row of tax groups above a list of taxes that can be
 * narrowed to one group. selectedGroupId starts at the all-taxes key and is handed to the group
 * row content. ToggleAction turns that state into a Boolean, which decides whether every tax or
 * only the selected group's taxes are shown. The resulting list feeds ComposeSlotLambda, drawn in
 * a Box that animates size changes over 400 ms.
 */
package app.map4

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import lt.torvabex.presentation.core.map.MapViewModel
import additionalservices.ToggleAction
import app.effects.ComposeSlotLambda
import com.google.android.gms.internal.measurement.A1_2
import lt.torvabex.data.local.model.Taxes
import lt.torvabex.data.local.model.TicketGroup

@Composable
fun PollutionTaxes(mapViewModel: MapViewModel?, taxes: List<Taxes>, groupedTaxes: List<TicketGroup>) {
    var shownTaxes = taxes
    // This is true only when preferredLanguage is exactly "ru". A null view model, account or
    // settings gives false. Downstream it becomes the row's isCompact flag, so "ru" makes each
    // group tile 90dp wide instead of 80dp.
    val isLanguage = mapViewModel?.accountState?.value?.settings?.preferredLanguage?.let { it == "ru" } ?: false
    val hasActiveTaxes = mapViewModel?.mapState?.value?.hasActiveTaxes ?: false
    // remember has no keys here, so the selection survives recomposition and is reset only when
    // this composable leaves the composition.
    val selectedGroupId = remember { mutableStateOf("additionalServices_icon_text_allTaxes") }

    // The block is keyed on the selected id, so a new derived state, using ToggleAction mode 3, is
    // built each time the selection changes.
    val derivedStateRememberValue = remember(selectedGroupId.value) { derivedStateOf(ToggleAction(selectedGroupId, 3)) }
    val derivedStateOfBooleanValue = derivedStateRememberValue.value

    // Show only the taxes of the selected group
    if (!derivedStateOfBooleanValue) {
        // If no group has the selected id, or the group's taxes are null, the list becomes empty
        // and the first argument passed to A1_2.b becomes false.
        shownTaxes = groupedTaxes.firstOrNull { it.id == selectedGroupId.value }?.taxes ?: emptyList()
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            A1_2.f(
                Modifier.fillMaxWidth().padding(top = 16.dp),
                null,
                null,
                null,
                null,
                null,
                false,
                remember(groupedTaxes, isLanguage, mapViewModel) {
                    // The keys leave out selectedGroupId because the MutableState object itself is
                    // passed, so the content reads the current value without being rebuilt.
                    TaxGroupsLazyRowContent(groupedTaxes, isLanguage, mapViewModel, selectedGroupId)
                }
            )
            Box(modifier = Modifier.animateContentSize(tween(400)), contentAlignment = Alignment.TopStart) {
                // The filtered list and hasActiveTaxes are read at this composition, so each
                // recomposition builds a fresh ComposeSlotLambda.
                A1_2.b(
                    shownTaxes.isNotEmpty(),
                    null,
                    "Pollution Taxes",
                    ComposeSlotLambda(
                        shownTaxes,
                        hasActiveTaxes,
                        mapViewModel
                    ), currentComposer, 0, 0
                )
            }
        }
    )
}
