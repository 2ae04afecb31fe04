package app.nav.result

/** The saved-state keys under which screens hand a result back to the screen below them. */
object NavResultKeys {
    /** What a screen opened from the map's drawer hands back: the general transfer key ([app.ui.support.AppHelper.showTransferKeyAction]'s). */
    const val DrawerAction = "general_transfer_key"
}
