package app.compose

import androidx.compose.ui.layout.MeasurePolicy

/**
 * Lays popup content out at the top start: every child measured with the incoming constraints
 * (minimums dropped), the layout as large as the largest child.
 */
val ContentMeasurePolicy = MeasurePolicy { measurables, constraints ->
    val loose = constraints.copy(minWidth = 0, minHeight = 0)
    val placeables = measurables.map { it.measure(loose) }
    val width = (placeables.maxOfOrNull { it.width } ?: 0).coerceIn(constraints.minWidth, constraints.maxWidth)
    val height = (placeables.maxOfOrNull { it.height } ?: 0).coerceIn(constraints.minHeight, constraints.maxHeight)
    layout(width, height) {
        placeables.forEach { it.place(0, 0) }
    }
}

