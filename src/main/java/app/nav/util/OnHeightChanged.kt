package app.nav.util

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** Calls [onChange] with the element's height in dp each time its measured height changes. */
fun Modifier.onHeightChanged(onChange: (Dp) -> Unit): Modifier = composed {
    val density = LocalDensity.current
    var last = -1
    onSizeChanged { size ->
        if (size.height != last) {
            last = size.height
            onChange(with(density) { size.height.toDp() })
        }
    }
}
