package app.mapsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel

/**
 * The map's bottom-sheet body as app.map2.BottomSheetScaffoldContent calls it: the sheet [MapSheet]
 * shows for [content]'s type. [onHeightChanged] gets the body's measured height and [onSelect] the
 * sheets' own pixel reports of a height, both as Dp. MapSheet's onHeightChanged report is no height:
 * the frame (app.map4.BottomSheetKt) sends its height less the screen's height and spacing, below 0
 * for any sheet shorter than the screen, so nothing takes it.
 */
@Composable
fun showBottomSheetContent(
    onClose: () -> Unit,
    onHeightChanged: (Dp) -> Unit,
    onSelect: (Dp) -> Unit,
    onExpandedChanged: ((Boolean) -> Unit)?,
    content: BottomSheetContentModel,
    modifier: Modifier,
    viewModel: MapViewModel,
    expanded: Boolean,
) {
    val density = LocalDensity.current
    val onPixels: (Int) -> Unit = { pixels -> onSelect(with(density) { pixels.toDp() }) }
    Box(Modifier.fillMaxWidth().onSizeChanged { onHeightChanged(with(density) { it.height.toDp() }) }) {
        MapSheet(onClose, {}, onPixels, onExpandedChanged, content, modifier, viewModel, expanded)
    }
}
