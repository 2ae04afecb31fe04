package app.map4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.ComposableCalls
import lt.torvabex.presentation.core.map.MapViewModel
import lt.torvabex.presentation.core.map.components.bottom_sheet.model.BottomSheetContentModel

/** The service sheet (BottomSheetComposables.kt) as its compiled callers reach it (app.map4.BottomSheetContent, mode 1). */
object BottomSheetComposables {
    /** [app.map4.BottomSheetContent] the compiled way: the flags and composer first, the arguments in that caller's order. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun BottomSheetContent(
        changed: Int,
        composer: Composer,
        onDismiss: Function0<*>?,
        onTabChanged: Function1<*, *>?,
        onSelected: Function1<*, *>?,
        onExpandedChanged: Function1<*, *>?,
        state: BottomSheetContentModel?,
        modifier: Modifier,
        viewModel: MapViewModel?,
        expanded: Boolean,
    ) = ComposableCalls.run(composer, changed) {
        app.map4.BottomSheetContent(
            modifier, viewModel, onDismiss as (() -> Unit)?, expanded, state, onTabChanged as ((Int) -> Unit)?,
            onSelected as ((Int) -> Unit)?, onExpandedChanged as ((Boolean) -> Unit)?,
        )
    }
}
