/*
 * Builds composable content lambdas for two places: a count badge whose color is resolved from a
 * hex string or an asset type, and the bottom button of the add vehicle screen. Each function
 * returns a lambda with a receiver scope, so the caller chooses where it is placed. The inputs are
 * captured when the function is called and read each time the lambda composes.
 */
package app.compose.screens

import android.content.Context
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.ui.compose.ToggleButton
import app.ui.util.defaultAssetColor
import app.translation.translate
import app.util2.ColoredIconButton
import app.vehicleadd.VehicleAddLambda
import app.vehicleadd.VehicleAddViewModel
import lt.torvabex.data.local.type.AssetType
import lt.torvabex.presentation.base.components.checkbox.model.CheckboxContentModel
import lt.torvabex.presentation.core.vehicle_add.data.VehicleAddState

/**
 * Count badge content colored by [colorHex], or by the asset type's color when no hex is given.
 */
fun assetCountBadgeContent(
    count: Int?,
    colorHex: String?,
    assetType: AssetType?,
    fallbackColorHex: String?,
    isSelected: Boolean,
    isOutlined: Boolean
): @Composable ColumnScope.() -> Unit = {
    val resolvedHex = colorHex ?: (
        if (assetType != null) {
            // colorHex wins whenever it is non-null. Otherwise, colorHex null with CHARGE gives
            // defaultAssetColor(CHARGE), and another type with fallback null gives "#000000". A
            // null assetType yields null here, so the outer "#000000" applies.
            var typeHex = fallbackColorHex ?: "#000000"
            when (assetType) {
                AssetType.WASH, AssetType.CHARGE -> typeHex = defaultAssetColor(assetType)
                else -> {}
            }
            typeHex
        } else {
            null
        }
    ) ?: "#000000"

    ColoredIconButton(
        count = count,
        iconColor = Color(android.graphics.Color.parseColor(resolvedHex)),
        isSelected = isSelected,
        isOutlined = isOutlined
    )
}

/**
 * Bottom button of the add vehicle screen. It is enabled once a licence plate is entered
 * and the selected vehicle type is among the offered checkboxes.
 */
fun addVehicleButtonContent(
    state: VehicleAddState,
    isEditMode: Boolean,
    context: Context,
    viewModel: VehicleAddViewModel,
    isReadOnly: Boolean,
    checkboxModels: State<List<CheckboxContentModel>?>
): @Composable BoxScope.() -> Unit = {
    val canSubmit = if (state.licencePlate.length > 0) {
        // A null checkbox list, or no model whose id equals state.vehicleTypeNumber, keeps the
        // button disabled even after a plate is entered.
        checkboxModels.value?.firstOrNull { it.id == state.vehicleTypeNumber } != null
    } else {
        false
    }
    val textKey = if (isEditMode) "addVehicle_button_continue" else "addVehicle_button_add"
    val text = translate(textKey, context)
    val onClick = remember(viewModel, isEditMode, isReadOnly) {
        // Rebuilt only when viewModel, isEditMode or isReadOnly changes; changes to state alone
        // reuse the same handler.
        VehicleAddLambda(0, viewModel, isEditMode, isReadOnly)
    }
    ToggleButton(
        enabled = canSubmit,
        text = text,
        onClick = onClick
    )
}
