package e0

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Compose Material 3's bottom sheet scaffold (the map's scaffold state is Material 3's [BottomSheetScaffoldState]),
 * in the form of the app's one call: sheet content, modifier, state, top bar, FAB position (Material 3's scaffold
 * has no FAB), sheet gestures, shape, elevation, colours, peek height, background colours and content. A null
 * shape or a colour of 0 is the default one, as the call leaves them; the sheet has no drag handle.
 */
@OptIn(ExperimentalMaterial3Api::class)
object S_2 {
    /** BottomSheetScaffold(sheetContent, modifier, scaffoldState, sheetPeekHeight, sheetShape, colours, elevation, sheetSwipeEnabled, topBar, content). */
    @JvmStatic
    fun a(
        sheetContent: Function3<Any?, Composer, Int, Any?>, modifier: Modifier?, scaffoldState: BottomSheetScaffoldState,
        topBar: Function2<Composer, Int, Any?>?, @Suppress("UNUSED_PARAMETER") floatingActionButtonPosition: Int,
        sheetGesturesEnabled: Boolean, sheetShape: Shape?, sheetElevation: Float, sheetBackgroundColor: Long,
        sheetContentColor: Long, sheetPeekHeight: Float, backgroundColor: Long, contentColor: Long,
        content: Function3<Any?, Composer, Int, Any?>, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int,
    ) {
        val scaffold: @Composable () -> Unit = {
            val sheetColor = Color(sheetBackgroundColor.toULong())
            val color = Color(backgroundColor.toULong())
            BottomSheetScaffold(
                sheetContent = { sheetContent(this as ColumnScope, currentComposer, 0) },
                modifier = modifier ?: Modifier,
                scaffoldState = scaffoldState,
                sheetPeekHeight = sheetPeekHeight.dp,
                sheetShape = sheetShape ?: BottomSheetDefaults.ExpandedShape,
                sheetContainerColor = sheetColor,
                sheetContentColor = if (sheetContentColor == 0L) contentColorFor(sheetColor) else Color(sheetContentColor.toULong()),
                sheetTonalElevation = sheetElevation.dp,
                sheetShadowElevation = sheetElevation.dp,
                sheetDragHandle = null,
                sheetSwipeEnabled = sheetGesturesEnabled,
                topBar = topBar?.let { bar -> { bar(currentComposer, 0) } },
                containerColor = color,
                contentColor = if (contentColor == 0L) contentColorFor(color) else Color(contentColor.toULong()),
                content = { padding: PaddingValues -> content(padding, currentComposer, 0) },
            )
        }
        // The changed flags given are the library call's own, not this block's: it always runs.
        @Suppress("UNCHECKED_CAST")
        (scaffold as (Composer, Int) -> Unit)(composer, 0)
    }
}
