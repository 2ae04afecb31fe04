package app.selector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.ComposableCalls
import checkbox.CheckboxWithInfo
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel

/**
 * The ticket's vehicle type choices (app.additionalservices.ComposeContentLambda kind 0): the app's
 * checkbox row per option (the CheckboxContentModels that app.additionalservices.CaseSupplier kind 0
 * builds from the ticket's pricesPerVehicle, as ViewDragCallback.checkboxGroup shows such lists),
 * the option whose id is the selected value checked in the selection colour, spacing dp apart; a
 * tap hands the option's id to onSelect.
 */
object TypeSelector {
    /**
     * The compiled form the ticket content calls. Its third to sixth arguments are left at their
     * defaults by that only caller, so nothing tells what they set: they are not read.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun typeSelector(
        modifier: Modifier?,
        selectedColor: Color,
        third: Any?,
        fourth: Any?,
        fifth: Boolean,
        sixth: Boolean,
        options: List<*>?,
        selectedValue: String?,
        tint: Color?,
        spacing: Float,
        onSelect: Function1<*, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = ComposableCalls.run(composer, changed) {
        TypeOptions(modifier ?: Modifier, selectedColor, options.orEmpty(), selectedValue, tint, spacing, onSelect as (Any?) -> Any?)
    }
}

@Composable
private fun TypeOptions(
    modifier: Modifier,
    selectedColor: Color,
    options: List<*>,
    selectedValue: String?,
    tint: Color?,
    spacing: Float,
    onSelect: (Any?) -> Any?,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(spacing.dp)) {
        options.filterIsInstance<CheckboxContentModel>().forEach { option ->
            CheckboxWithInfo(
                checked = option.id == selectedValue,
                title = option.text,
                checkboxColor = tint,
                subtitle = option.subText,
                iconRes = option.icon,
                enabled = option.enabled,
                checkedColor = selectedColor,
                onChange = { onSelect(option.id) },
            )
        }
    }
}
