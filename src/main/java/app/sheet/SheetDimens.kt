package app.sheet

import androidx.compose.ui.unit.Dp
import dimens.Dimensions

/** Paddings of the map sheet's session card (app.map3.ActiveServiceSheetContent): the screens' [Dimensions] ones. */
object SheetDimens {
    private val dimensions = Dimensions()
    val horizontalPadding: Dp get() = dimensions.horizontalPadding
    val topPadding: Dp get() = dimensions.topPadding
}
