/*
 * Wraps ActiveServiceContent for use inside a bottom sheet column, applying the sheet's shared
 * padding, centring it horizontally and passing the transaction data of the current sheet content,
 * which is null when no sheet content is set.
 */
package app.map3

import lt.torvabex.presentation.core.map.MapViewModel
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.sheet.SheetDimens
import lt.torvabex.presentation.core.map.data.MapState

@Composable
internal fun ColumnScope.ActiveServiceSheetContent(
    viewModel: MapViewModel?,
    mapState: MapState
) {
    // The bottom inset reuses the horizontal value, so the side and bottom paddings are always
    // equal.
    val horizontalPadding = SheetDimens.horizontalPadding
    val topPadding = SheetDimens.topPadding
    ActiveServiceContent(
        Modifier
            .padding(
                start = horizontalPadding,
                top = topPadding,
                end = horizontalPadding,
                bottom = horizontalPadding
            )
            .align(Alignment.CenterHorizontally)
            .fillMaxWidth(1.0f),
        true,
        viewModel,
        mapState.bottomSheetContent?.transactionData
    )
}
