package app.ui.dialog2

/**
 * The sheets' remembered default dismiss actions that R8 merged into one class, picked by [kind]
 * (written from its callers): 12 is the ticket filter panel's, 13 the list sheet's. A sheet given
 * no onDismiss has nothing to tell, so each does nothing.
 */
class ListSheetDismissAction(private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            12, 13 -> Unit
        }
    }
}
