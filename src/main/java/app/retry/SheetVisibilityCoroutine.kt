package app.retry

import app.nav.destinations.BaseViewModel

/**
 * Presents the sheet through [sheetHost]; when [shouldAnimate] is set, the
 * presentation is wrapped in begin/end update calls on [sheetState].
 */
suspend fun SheetVisibilityCoroutine(
    sheetState: BaseViewModel,
    shouldAnimate: Boolean,
    sheetHost: ApiHelper,
    showScrim: Boolean,
    allowSwipe: Boolean,
    isDismissible: Boolean,
    onDismiss: (Any?) -> Unit,
    contentSlot: (Any?, Any?) -> Unit,
    footerSlot: (Any?, Any?) -> Unit,
) {
    // beginUpdate and endUpdate depend on the same flag, so they stay paired whenever presentSheet
    // returns normally.
    if (shouldAnimate) sheetState.beginUpdate()
    // When shouldAnimate is false, presentSheet runs without update calls.
    sheetHost.presentSheet(
        sheetState,
        shouldAnimate,
        showScrim,
        allowSwipe,
        isDismissible,
        onDismiss,
        contentSlot,
        footerSlot,
    )
    if (shouldAnimate) sheetState.endUpdate()
}
