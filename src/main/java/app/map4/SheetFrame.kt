package app.map4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import sheet.BottomSheetScope

/**
 * The map sheets' frame as the service, ticket and tax sheets call it by name: the first commit's sheet
 * ([BottomSheetContent] of BottomSheetKt, which Java calls BottomSheetKt.BottomSheet) with its slots
 * named as those sheets name them. [stickyContent] and [headerContent] stay on top, always shown;
 * [bodyContentCollapsed] shows while the sheet is collapsed and [bodyContentExpanded] fades in when it
 * is [expanded]. The sheet's reports (pixels) go to [onTabChanged] (its height less the screen's height
 * and spacing) and [onSelected] (its header's height). [onExpandedChanged] is not called: the frame has
 * no expanded state of its own.
 */
@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    showCloseButton: Boolean = false,
    draggable: Boolean = true,
    backgroundColor: Color? = null,
    onClose: (() -> Unit)? = null,
    expanded: Boolean = false,
    isTaxesSelected: Boolean = false,
    @Suppress("UNUSED_PARAMETER") onExpandedChanged: ((Boolean) -> Unit)? = null,
    onTabChanged: ((Int) -> Unit)? = null,
    onSelected: ((Int) -> Unit)? = null,
    stickyContent: (@Composable () -> Unit)? = null,
    headerContent: (@Composable () -> Unit)? = null,
    bodyContentExpanded: (@Composable BottomSheetScope.() -> Unit)? = null,
    bodyContentCollapsed: (@Composable BottomSheetScope.() -> Unit)? = null,
) {
    val top: (@Composable BottomSheetScope.() -> Unit)? =
        if (stickyContent == null && headerContent == null) null
        else { { Column(Modifier.fillMaxWidth()) { stickyContent?.invoke(); headerContent?.invoke() } } }
    BottomSheetContent(
        modifier = modifier,
        showCloseIcon = showCloseButton,
        showDragHandle = draggable,
        backgroundColor = backgroundColor,
        onDismiss = { onClose?.invoke() },
        expanded = expanded,
        compact = isTaxesSelected,
        onHeightChanged = { onTabChanged?.invoke(it) },
        onDrag = { onSelected?.invoke(it.toInt()) },
        header = bodyContentCollapsed,
        handle = top,
        content = { if (bodyContentExpanded != null) Box(Modifier.fillMaxWidth()) { bodyContentExpanded() } },
    )
}
