package viewmodel

import app.nav.destinations.AlertDialogHost

/** The view models' base: the map view model reaches it under this name. */
typealias BaseViewModel = app.nav.destinations.BaseViewModel

/** Asks the view model to close the alert dialog it shows. */
object CloseDialogEvent

/** The host this view model's alert dialogs show on. */
val BaseViewModel.dialogHost: AlertDialogHost
    get() = alertDialog()

fun BaseViewModel.emitEvent(@Suppress("UNUSED_PARAMETER") event: CloseDialogEvent) {
    hideAlertDialog()
}

/** Ends every request's loader at once. */
fun BaseViewModel.clearLoading() {
    repeat(baseState.value.loaderCount) { endUpdate() }
}
